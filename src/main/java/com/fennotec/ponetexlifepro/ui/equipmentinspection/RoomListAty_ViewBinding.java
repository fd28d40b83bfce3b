/*
 * Connects RoomListAty to its layout. It finds roomlist, layoutRoom, room_chcek_all and room_all
 * under source, casts each to its field's type, and routes clicks on the last two through
 * debounced listeners to onViewClicked. It implements Unbinder directly, so unbind only clears
 * these fields and listeners.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class RoomListAty_ViewBinding implements Unbinder {
  private RoomListAty target;

  private View roomChcekAllClick;
  private View roomAllClick;

  public RoomListAty_ViewBinding(RoomListAty target) {
    // Searches the activity's whole window, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomListAty_ViewBinding(final RoomListAty target, View source) {
    this.target = target;

    target.roomlist = Utils.findRequiredViewAsType(source, R.id.roomlist, "field 'roomlist'", ListView.class);
    target.layoutRoom = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'layoutRoom'", LinearLayout.class);
    View view;
    // Both the check-all box and the confirm view call the same onViewClicked, which tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.room_chcek_all, "field 'room_chcek_all' and method 'onViewClicked'");
    target.room_chcek_all = Utils.castView(view, R.id.room_chcek_all, "field 'room_chcek_all'", CheckBox.class);
    roomChcekAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_all, "field 'roomAll' and method 'onViewClicked'");
    target.roomAll = Utils.castView(view, R.id.room_all, "field 'roomAll'", TextView.class);
    roomAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomListAty target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomlist = null;
    target.layoutRoom = null;
    target.room_chcek_all = null;
    target.roomAll = null;

    // Detaching the listeners stops clicks from reaching the activity once its fields are cleared.
    roomChcekAllClick.setOnClickListener(null);
    roomChcekAllClick = null;
    roomAllClick.setOnClickListener(null);
    roomAllClick = null;
  }
}
