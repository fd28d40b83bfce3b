package com.fennotec.ponetexlifepro.ui.widget.decoration;

import android.view.View;

/**
 * Tells PowerfulStickyDecoration which group a list position belongs to and what its header looks
 * like. A null name means the position belongs to no group and gets no header.
 */
public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
