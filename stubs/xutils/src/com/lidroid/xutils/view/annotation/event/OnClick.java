/*
 * Stand-in for the xUtils library, which no registry here serves: marks a method as the click
 * handler of the views with these ids. Nothing in the app reads it (no xUtils injection runs).
 */
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
