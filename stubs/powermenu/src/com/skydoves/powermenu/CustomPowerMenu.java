/*
 * Stand-in for the PowerMenu library, which no registry here serves: a popup list (a PopupWindow
 * holding a ListView over a MenuBaseAdapter) shown under an anchor view; a tapped entry goes to
 * the OnMenuItemClickListener, and the rest of the activity dims while it shows. Written from the
 * app's calls.
 */
package com.skydoves.powermenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

public class CustomPowerMenu<T> {

    private final Context context;
    private final MenuBaseAdapter<T> adapter;
    private final PopupWindow popupWindow;
    private final float backgroundAlpha;
    private final MenuAnimation animation;
    private final ListView listView;

    private CustomPowerMenu(final Builder<T> builder) {
        context = builder.context;
        adapter = builder.adapter;
        backgroundAlpha = builder.backgroundAlpha;
        animation = builder.animation;

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(builder.menuRadius);
        listView.setBackground(background);
        listView.setClipToOutline(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (builder.listener != null) {
                    builder.listener.onItemClick(position, (T) adapter.getItem(position));
                }
            }
        });

        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(builder.menuShadow);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1f);
            }
        });
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        if (animation == MenuAnimation.DROP_DOWN) {
            listView.setPivotY(0);
            listView.setScaleY(0);
            listView.animate().scaleY(1).setDuration(200).start();
        }
        dim(backgroundAlpha);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setSelectedPosition(int position) {
        adapter.setSelectedPosition(position);
    }

    private void dim(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final MenuBaseAdapter<T> adapter;
        private OnMenuItemClickListener<T> listener;
        /**
         * Left null unless set, so the menu shows without animation; the library defaults to
         * DROP_DOWN.
         */
        private MenuAnimation animation;
        private float menuRadius;
        private float menuShadow;
        /**
         * Defaults to 1, so the activity does not dim unless an alpha is set, whereas the library
         * dims its background by default.
         */
        private float backgroundAlpha = 1f;

        public Builder(Context context, MenuBaseAdapter<T> adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public Builder<T> addItemList(List<T> items) {
            adapter.addItemList(items);
            return this;
        }

        public Builder<T> setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> setAnimation(MenuAnimation animation) {
            this.animation = animation;
            return this;
        }

        /**
         * Corner radius of the menu, in pixels.
         */
        public Builder<T> setMenuRadius(float radius) {
            this.menuRadius = radius;
            return this;
        }

        /**
         * Elevation of the menu, in pixels.
         */
        public Builder<T> setMenuShadow(float shadow) {
            this.menuShadow = shadow;
            return this;
        }

        /**
         * Alpha of the activity's window while the menu shows (1 leaves it as it is).
         */
        public Builder<T> setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public CustomPowerMenu<T> build() {
            return new CustomPowerMenu<>(this);
        }
    }
}
