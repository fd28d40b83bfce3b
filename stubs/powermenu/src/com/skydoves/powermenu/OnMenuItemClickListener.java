/*
 * Stand-in for the PowerMenu library, which no registry here serves: called with the position and
 * item of a tapped menu entry.
 */
package com.skydoves.powermenu;

public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
