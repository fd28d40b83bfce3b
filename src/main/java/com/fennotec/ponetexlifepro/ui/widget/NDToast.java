/*
 * Builds and shows short toasts with custom layouts through the application context in AppMgr, so
 * callers need no Activity. Each call inflates a new view and creates a new Toast, so rapid calls
 * queue separate toasts. Overloads taking an icon use the picture layout at default gravity,
 * text-only overloads sit at the bottom raised 200 px, and the no-argument one shows a fixed
 * layout with no text.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;

public class NDToast {

    /**
     * The icon is a drawable resource id and the message is shown verbatim.
     */
    public static void  showToast(String msg,int icon) {
        Toast toast = new Toast(AppMgr.getContext());
        View view = LayoutInflater.from(AppMgr.getContext()).inflate(R.layout.toast_msg_pic, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.tips_icon);
        imageView.setImageResource(icon);
        TextView layout_msg= (TextView) view.findViewById(R.id.tips_msg);
        layout_msg.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * The message is a string resource id, resolved against the application context before
     * display.
     */
    public static void  showToast(int msg, int icon) {
        Toast toast = new Toast(AppMgr.getContext());
        View view = LayoutInflater.from(AppMgr.getContext()).inflate(R.layout.toast_msg_pic, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.tips_icon);
        imageView.setImageResource(icon);
        TextView layout_msg= (TextView) view.findViewById(R.id.tips_msg);
        layout_msg.setText(AppMgr.getContext().getString(msg));
        toast.setView(view);
        toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Shows the toast_end_in layout as it is, setting no text or image.
     */
    public static void  showToast() {
        Toast toast = new Toast(AppMgr.getContext());
        View view = LayoutInflater.from(AppMgr.getContext()).inflate(R.layout.toast_end_in, null);
        toast.setView(view);
        toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void  showToast(String msg) {
        Toast toast = new Toast(AppMgr.getContext());
        View view = LayoutInflater.from(AppMgr.getContext()).inflate(R.layout.toast_msg, null);
        TextView layout_msg= (TextView) view.findViewById(R.id.tips_msg);
        layout_msg.setText(msg);
        toast.setView(view);
        // Anchored to the bottom of the screen and lifted 200 px.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void  showToast(int res) {
        Toast toast = new Toast(AppMgr.getContext());
        View view = LayoutInflater.from(AppMgr.getContext()).inflate(R.layout.toast_msg, null);
        TextView layout_msg= (TextView) view.findViewById(R.id.tips_msg);
        layout_msg.setText(AppMgr.getContext().getString(res));
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
