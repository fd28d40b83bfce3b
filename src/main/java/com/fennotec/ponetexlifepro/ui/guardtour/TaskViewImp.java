/*
 * Acts as the view-type strategy for a task list adapter. type turns an item object into an int
 * type. Create builds a MyTaskListHolder for type 1 or a DirectorCommunityHolder for type 2, and
 * both share one click listener. Every type inflates the same item_task layout. The most recently
 * created holder is remembered, so setBocPosition and getAssign can reach it.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.view.View;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.ViewTypeInterface;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.ui.viewhodler.DirectorCommunityHolder;
import com.fennotec.ponetexlifepro.ui.viewhodler.MyTaskListHolder;

import java.util.List;

public class TaskViewImp implements ViewTypeInterface {

    /**
     * Holds only the latest holder built by Create; earlier holders are not tracked.
     */
    BaseViewHolder baseViewHolder = null;
    private  onBaseOnclickLister onclickLister;

    public TaskViewImp(onBaseOnclickLister onclickLister){
        this.onclickLister = onclickLister;
    }

    @Override
    public int type(Object o) {
        LogUtils.i("???",o);
        // The item must be an Integer: another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        return   (int)o;
    }

    @Override
    public BaseViewHolder Create(View view, int viewType) {
        LogUtils.i("类型",viewType);
        switch (viewType){
            case 1:
                baseViewHolder = new MyTaskListHolder(view,onclickLister);
                break;
            case 2:
                baseViewHolder = new DirectorCommunityHolder(view,onclickLister);
                break;
        }
        // For an unhandled type such as 3, the field is unchanged, so the previous holder, or
        // null, is returned.
        return baseViewHolder;
    }

    @Override
    public int View() {
        return R.layout.item_task;
    }

    private boolean boxPosition = false;

    public void setBocPosition(boolean boxPosition){
        this.boxPosition = boxPosition;
        // The flag reaches only the last created holder, and only when that holder is a
        // DirectorCommunityHolder.
        if(baseViewHolder instanceof DirectorCommunityHolder){
            ((DirectorCommunityHolder) baseViewHolder).setBoxPosition(this.boxPosition);
        }
    }

    public List<String> getAssign(){
        if(baseViewHolder instanceof DirectorCommunityHolder){
           return  ((DirectorCommunityHolder) baseViewHolder).getAssign();
        }
        // Null whenever the last holder is not a DirectorCommunityHolder, including before any
        // holder exists.
        return null;
    }
}
