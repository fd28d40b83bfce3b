/*
 * Replaces the stock Toolbar contents with an inflated custom layout holding a centred title, left
 * and right icons, a round left avatar, a right text button and a badge icon. Only the
 * two-argument constructor inflates that layout at once; setTitle and the right-text setters
 * inflate it on demand through initView. The icon and visibility setters do nothing until the
 * views exist, and the click-listener setters need them to exist. Setting content shows the
 * matching view, and the Hide/Show methods toggle it afterwards.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;

public class MyToolbar extends Toolbar {
    private View mView;
    private LayoutInflater mInflater;
    private TextView mTextTitle;
    private ImageView mRightButton;
    private ImageView mLeftButton;
    private TextView mtn_right;
    private RelativeLayout baselayout;
    private CircleImageView mLeftRounButton;
    private BGABadgeImageView mRigthBGA;
    private EditText mEditSearchView;

    public MyToolbar(Context context) {
        super(context, null);
    }
    /**
     * Used when inflating from XML: builds the custom layout, sets start and end content insets of
     * 10 px, then reads the LetToolBar attributes, index 1 as the left icon and index 2 as the
     * right icon. A missing icon attribute yields a null drawable, which still makes that button
     * visible with no image. recycle hands the TypedArray back and must come after the last read.
     */
    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
        setContentInsetsRelative(10, 10);

        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.LetToolBar);
        setLeftButtonIcon(a.getDrawable(1));
        setRightButtonIcon(a.getDrawable(2));
        a.getBoolean(0,false);
        LogUtils.i("toolbarhight",a.getDimension(3,0));
        a.recycle();
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The mView null check makes repeated calls cheap and stops the layout from being added twice;
     * it fills the toolbar width and is centred horizontally.
     */
    private void initView() {
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            mView = mInflater.inflate(R.layout.view_top_toolbar, null);
            mTextTitle = (TextView) mView.findViewById(R.id.tv_title);
            mLeftButton = (ImageView) mView.findViewById(R.id.img_left);
            mRightButton = (ImageView) mView.findViewById(R.id.img_right);
            baselayout= (RelativeLayout) mView.findViewById(R.id.base_layout);
            mLeftRounButton= (CircleImageView) mView.findViewById(R.id.img_left_head);
            mtn_right = (TextView) mView.findViewById(R.id.tn_right);
            mRigthBGA= (BGABadgeImageView) mView.findViewById(R.id.home_message);

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(mView, lp);
        }
    }

    @Override
    public void setTitle(int resId) {
        // Routes through the CharSequence overload, so the text goes into the custom title view
        // rather than the Toolbar's own title.
        setTitle(getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Inflates the layout on demand, so titles work even on an object built by a constructor
        // that skipped initView.
        initView();
        if (mTextTitle != null) {
            mTextTitle.setText(title);
            showTitleView();
        }
    }

    public void setRightText(CharSequence title) {
        initView();
        if (mtn_right != null) {
            mtn_right.setText(title);
            showRightText();
        }
    }

    public void setRightTextColor(int colorid) {
        initView();
        if (mtn_right != null) {
            // Colour ids are resolved against the application context from AppMgr, not this view's
            // context.
            mtn_right.setTextColor(ContextCompat.getColor(AppMgr.getContext(),colorid));
            showRightText();
        }
    }

    public void setRightTextSize(int Size) {
        initView();
        if (mtn_right != null) {
            // The size is taken in sp, as TextView.setTextSize(float) does.
            mtn_right.setTextSize(Size);
            showRightText();
        }
    }

    public void showTitleView() {
        if (mTextTitle != null)
            mTextTitle.setVisibility(View.VISIBLE);
    }

    public void showRightText() {
        if (mtn_right != null)
            mtn_right.setVisibility(View.VISIBLE);
    }
    /**
     * Returns the field as it is; null only when the layout has not been inflated.
     */
    public BGABadgeImageView getRigthBGA() {
        if(mRigthBGA!=null){
            return mRigthBGA;
        }
        return null;
    }

    public TextView getRightText(){
        if(mtn_right!=null){
            return mtn_right;
        }
        return null;
    }

    public void setRightButtonIcon(Drawable drawable) {
        if (mRightButton != null) {
            mRightButton.setImageDrawable(drawable);
            mRightButton.setVisibility(View.VISIBLE);
        }
    }


    public void setRightButtonIcon(int resource) {
        if (mRightButton != null) {
            mRightButton.setImageResource(resource);
            mRightButton.setVisibility(View.VISIBLE);
        }
    }
    public void setLeftButtonIcon(Drawable drawable) {
        if (mLeftButton != null) {
            mLeftButton.setImageDrawable(drawable);
            mLeftButton.setVisibility(View.VISIBLE);
        }
    }
    public void setLeftButtonIcon(int resource) {
        if (mLeftButton != null) {
            mLeftButton.setImageResource(resource);
            mLeftButton.setVisibility(View.VISIBLE);
        }
    }
    public void setLeftButtonIcon(Bitmap bitman) {
        if (mLeftButton != null) {
            mLeftButton.setImageBitmap(bitman);
            mLeftButton.setVisibility(View.VISIBLE);
        }
    }

    public void HiedRigutImage(){
        if (mRightButton != null) {
            mRightButton.setVisibility(View.GONE);
        }
    }
    public void HideLifteImage(){
        if (mLeftButton != null) {
            mLeftButton.setVisibility(View.GONE);
        }
    }
    public void ShowLifteImage(){
        if (mLeftButton != null) {
            mLeftButton.setVisibility(View.VISIBLE);
        }
    }
    public void HiedRoundLifet(){
        if(mLeftRounButton!=null){
            mLeftRounButton.setVisibility(GONE);
        }
    }
    public void ShowRoundLift(){
        if (mLeftRounButton!=null){
            mLeftRounButton.setVisibility(VISIBLE);
        }
    }
    /**
     * Unlike the other icon setters, the round-avatar setters leave visibility as it is, so
     * ShowRoundLift is needed to reveal it.
     */
    public void SetRoundLifet(Bitmap bitman) {
        if (mLeftRounButton != null) {
            mLeftRounButton.setImageBitmap(bitman);
        }
    }
    public void SetRoundLifet(Drawable drawable) {
        if (mLeftRounButton != null) {
            mLeftRounButton.setImageDrawable(drawable);
        }
    }
    public void SetRoundLifet(int drawable) {
        if (mLeftRounButton != null) {
            mLeftRounButton.setImageResource(drawable);
        }
    }
    public TextView ReturnTvtiv(){
        if (mTextTitle!=null){
            return mTextTitle;
        }
        return null;
    }
    public void setToolbaeColor(int i){
        if (baselayout!=null){
            baselayout.setBackgroundResource(i);
        }
    }
    /**
     * Uses mRightButton directly, so the layout must be inflated first, as with the other listener
     * setters below.
     */
    public void setRightButtonOnClickLinster(OnClickListener listener){
        mRightButton.setOnClickListener(listener);
    }

    public void setRightTextOnClickLinster(OnClickListener onClickListener) {
        mtn_right.setOnClickListener(onClickListener);
    }

    public ImageView ReturinRightButton(){
        if(mRightButton!=null){
            return mRightButton;
        }
        return null;
    }
    public void setLeftButtonOnClickLinster(OnClickListener listener){
        mLeftButton.setOnClickListener(listener);
    }
    public void setLiftRoundButtonOnclickLinster(OnClickListener listener){
        mLeftRounButton.setOnClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds nothing to the Toolbar's own measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
