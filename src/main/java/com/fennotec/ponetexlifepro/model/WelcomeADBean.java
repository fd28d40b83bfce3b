/*
 * An empty class with no fields, constructors or methods, so every instance carries no data.
 */
package com.fennotec.ponetexlifepro.model;

public class WelcomeADBean {
}
