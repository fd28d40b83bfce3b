/*
 * Shows a full-screen popup where the user picks a shift type and a start and end hour, then hands
 * the choice to a caller-supplied listener as a map of strings. The constructor inflates
 * window_watch, binds the views through ButterKnife and sets up the window. Every later
 * interaction goes through onViewClicked, which updates the shared fields type, startTimes and
 * endTimes and restyles the shift buttons. Hours come from a bottom wheel of 0 to 23. The
 * determine button reports only when a listener is set and the start is not after the end.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchPopupWindow extends PopupWindow {

    private Context context;

    private WatchPopupWindow.OnWatchClickLefter lefter;

    private int type = 0;//0为初始值 1为白班 2为夜班
    /**
     * Whole hours from 0 to 23 chosen on the wheels. Both start at 0 and go back to 0 on reset, so
     * a popup the user has not touched reports 0 to 0.
     */
    private int startTimes;
    private int endTimes;
    /**
     * Filled by ButterKnife.bind in the second constructor, and set to null again when the binding
     * is unbound.
     */
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.day_shift)
    TextView dayShift;
    @BindView(R.id.night_shift)
    TextView nightShift;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.determine)
    TextView determine;

    private View view;

    /**
     * Sets neither context nor lefter, and inflates and binds no layout; only the other
     * constructor does that setup.
     */
    public WatchPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 自定义的构造函数，初始化pop布局
     */
    public WatchPopupWindow(Context context,  WatchPopupWindow.OnWatchClickLefter lefter) {
        super(context);
        this.lefter = lefter;
        this.context = context;
        // Inflated with no parent, so the root's layout params are dropped; the window size is set
        // explicitly below instead.
        view = LayoutInflater.from(context).inflate(R.layout.window_watch, null);
        setContentView(view); //弹框窗体内容

        // Binding has to come after inflation, since it looks up the annotated ids inside view.
        ButterKnife.bind(this, view);

        setFocusable(true); // 让popwindow获取焦点
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽度设置
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//高度设置

        // The colour resource fills the full-screen window around the inflated content.
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent_background));
        setBackgroundDrawable(dw); // 给窗口设置背景
    }


    /**
     * A single handler serves all six clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.day_shift, R.id.night_shift, R.id.reset, R.id.start_time, R.id.end_time, R.id.determine})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.day_shift:
                // Selecting a shift colours it blue with white text and greys the other one, so at
                // most one shift looks selected.
                type = 1;
                dayShift.setBackgroundResource(R.drawable.base_10_blue);
                dayShift.setTextColor(context.getResources().getColor(R.color.white));
                nightShift.setBackgroundResource(R.drawable.base_10_grag_grag);
                nightShift.setTextColor(context.getResources().getColor(R.color.text));
                break;
            case R.id.night_shift:
                type = 2;
                nightShift.setBackgroundResource(R.drawable.base_10_blue);
                nightShift.setTextColor(context.getResources().getColor(R.color.white));
                dayShift.setBackgroundResource(R.drawable.base_10_grag_grag);
                dayShift.setTextColor(context.getResources().getColor(R.color.text));
                break;
            case R.id.reset:
                // Reset sets the shift back to 0 and both hours to 0, and rewrites both labels to
                // match the cleared values.
                type = 0;
                dayShift.setBackgroundResource(R.drawable.base_10_grag_grag);
                dayShift.setTextColor(context.getResources().getColor(R.color.text));
                nightShift.setBackgroundResource(R.drawable.base_10_grag_grag);
                nightShift.setTextColor(context.getResources().getColor(R.color.text));
                startTimes = 0;
                endTimes = 0;
                startTime.setText("开始   0:00");
                endTime.setText("结束   0:00");
                break;
            case R.id.start_time:
                // The options are the strings 0 to 23, so a wheel position equals the hour. For
                // example, position 7 shows 7:00 and sets startTimes to 7.
                List<String> mListedu = new ArrayList();
                for (int i = 0; i < 24; i++) {
                    mListedu.add("" + i);
                }
                Utils.alertBottomWheelOption(getContentView().getContext(), mListedu, new Utils.OnWheelViewClick() {
                    @Override
                    public void onClick(android.view.View view, int postion) {
                        startTime.setText("开始   " + mListedu.get(postion) + ":00");
                        startTimes = Integer.parseInt(mListedu.get(postion));
                    }
                });
                break;
            case R.id.end_time:
                List<String> edTime = new ArrayList();
                for (int i = 0; i < 24; i++) {
                    edTime.add("" + i);
                }
                Utils.alertBottomWheelOption(getContentView().getContext(), edTime, new Utils.OnWheelViewClick() {
                    @Override
                    public void onClick(android.view.View view, int postion) {
                        // An end hour before the current start is refused with a toast and leaves
                        // endTimes unchanged. With a start of 9, picking 8 is rejected while 9 is
                        // accepted. A start picked afterwards can still pass the end, which
                        // determine checks.
                        if (Integer.parseInt(edTime.get(postion)) < startTimes) {
                            NDToast.showToast("结束时间不能小于开始时间");
                            return;
                        }
                        endTime.setText("结束   " + edTime.get(postion) + ":00");
                        endTimes = Integer.parseInt(edTime.get(postion));
                    }
                });
                break;
            case R.id.determine:
                if (lefter != null) {
                    // Checks the order again because the start may have been moved after the end
                    // was chosen; equal hours pass.
                    if (startTimes > endTimes) {
                        NDToast.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    // Every value goes in as a string. A night shift from 8 to 20 yields type "2",
                    // startTime "8" and endTime "20".
                    Map map = new HashMap();
                    map.put("type", String.valueOf(type));
                    map.put("startTime", String.valueOf(startTimes));
                    map.put("endTime", String.valueOf(endTimes));
                    lefter.click(map);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the raw Map built in onViewClicked, holding the keys type, startTime and endTime.
     */
    public interface OnWatchClickLefter {
        void click(Map bean);
    }

}
