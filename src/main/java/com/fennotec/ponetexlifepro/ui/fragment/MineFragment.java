/*
 * The "My" tab shows the signed-in user's name, department, account and avatar above a list of
 * seven feature rows, and handles avatar changes and logout. onCreateView binds the views, sets a
 * MinePresenter and runs initView. initView builds the rows into mdata, hands them to MineAdpter
 * with the role id, loads the avatar, and asks the server in the background whether the video row
 * applies. Row taps map each row's tag to a screen. A picked photo is sent to the presenter. The
 * MineContract.View methods at the end let the presenter toggle loading, redraw the avatar and
 * report a failed upload.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.MineContract;
import com.fennotec.ponetexlifepro.model.exitlogin.ReturnexitLogin;
import com.fennotec.ponetexlifepro.model.login.ReturnLoginData;
import com.fennotec.ponetexlifepro.model.mine.ReturnVideoBean;
import com.fennotec.ponetexlifepro.module.service.ExitLoginService;
import com.fennotec.ponetexlifepro.module.service.StewardService;
import com.fennotec.ponetexlifepro.presenter.MinePresenter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.jpgj.BoardAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.mine.MyShareAty;
import com.fennotec.ponetexlifepro.ui.mine.MyevaluationAty;
import com.fennotec.ponetexlifepro.ui.mine.RankListAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.setting.SettingAty;
import com.fennotec.ponetexlifepro.ui.udptepwd.UdptePwdAty;
import com.fennotec.ponetexlifepro.ui.adpter.MineAdpter;
import com.fennotec.ponetexlifepro.ui.videosurveillance.VideoSurveillanceAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 我的：用户信息、修改头像、功能列表、退出登录
 */
public class MineFragment extends BaseFragment implements MineContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name_mine)
    TextView nameMine;
    @BindView(R.id.role_name)
    TextView roleName;
    @BindView(R.id.mine_list)
    ListView mineList;
    @BindView(R.id.layout_exit)
    RelativeLayout layoutExit;
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;

    /**
     * Kept because LoadPic looks up the avatar view inside it; it is set in onCreateView before
     * initView calls LoadPic.
     */
    private View view;
    private MineContract.Presenter presenter;
    private MineAdpter adpter;
    /**
     * Each row is a map with "tag", "mine_icon" and "mine_text", and rows are added in display
     * order.
     */
    private final List<Map<Object, Object>> mdata = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_mine, container, false);
        // Binding comes first so the @BindView fields used by initListener and initView are
        // already set.
        ButterKnife.bind(this, view);
        setPresenter(new MinePresenter(this));
        findViewById();
        initListener();
        initView();
        return view;
    }

    @Override
    protected void findViewById() {
    }

    @Override
    protected void initListener() {
        mineList.setOnItemClickListener(this);
    }

    @Override
    protected void initView() {
        mineToolbar.setTitle("我的");
        nameMine.setText(NDSharedPref.getUserName());
        roleName.setText(NDSharedPref.getDepartment());
        // Scans the stored logins for the current user id. If several entries match, the last
        // one's account wins; if none match, the phone text is left as the layout sets it.
        for (ReturnLoginData user : NDSharedPref.getLogin()) {
            if (TextUtils.equals(user.getUserId(), NDSharedPref.getuserid())) {
                phone.setText(user.getAccount());
            }
        }
        // Each tag is what onItemClick switches on, so a new row needs a matching case there.
        addItem("setting", R.drawable.mine_setting, "设置");
        addItem("pwd", R.drawable.mine_password, "修改密码");
        addItem("share", R.drawable.mine_share, "我的分享");
        addItem("rank", R.drawable.mine_rank, "积分排名");
        addItem("pj", R.drawable.mine_evaluate, "我的评价");
        addItem("board", R.drawable.mine_board, "管家看板");
        addItem("video", R.drawable.mine_video, "视频监控");
        // The adapter receives the role id and, later, the video flag, in addition to the rows.
        adpter = new MineAdpter(mdata, NDSharedPref.getroleId(), getActivity());
        mineList.setAdapter(adpter);
        LoadPic();
        showVideoRow();
    }

    /**
     * 视频监控：有视频权限才显示这一行
     */
    private void showVideoRow() {
        new AsyncTask<Void, Void, ReturnVideoBean>() {
            @Override
            protected ReturnVideoBean doInBackground(Void... voids) {
                return StewardService.getVideo();
            }

            @Override
            protected void onPostExecute(ReturnVideoBean result) {
                // The video flag is 1 when the response passes validateData2, otherwise 0.
                adpter.setVideo(SystemUtils.validateData2(result) ? 1 : 0);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void addItem(String tag, int icon, String text) {
        Map<Object, Object> map = new HashMap<>();
        map.put("tag", tag);
        map.put("mine_icon", icon);
        map.put("mine_text", text);
        mdata.add(map);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Taps that ButtonUtils judges to be a fast repeat on the same view id are ignored.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        Class<?> target;
        // The tag is taken from the adapter at the clicked position rather than by indexing mdata
        // directly.
        switch (adpter.getTag(position)) {
            case "setting":
                target = SettingAty.class;
                break;
            case "pwd":
                target = UdptePwdAty.class;
                break;
            case "share":
                target = MyShareAty.class;
                break;
            case "rank":
                target = RankListAty.class;
                break;
            case "pj":
                target = MyevaluationAty.class;
                break;
            case "board":
                target = BoardAty.class;
                break;
            // Any tag other than the six named above, "video" included, opens the video
            // surveillance screen.
            default:
                target = VideoSurveillanceAty.class;
                break;
        }
        startActivity(new Intent(getActivity(), target));
    }

    @OnClick({R.id.name_mine, R.id.layout_exit, R.id.pic_image})
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.pic_image:
                // Request code 4 is what onActivityResult checks for to recognise the picked
                // photo.
                startActivityForResult(new Intent(getActivity(), SelectPicAty.class), 4);
                break;
            case R.id.layout_exit:
                exitLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result that carries data; cancelling the picker changes nothing.
        if (requestCode == 4 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // The path from "photo_path" is decoded with a requested size of 400 by 400. If
            // decoding yields no bitmap, nothing is sent. Otherwise the presenter gets the Base64
            // of the bitmap bytes with the width and height as strings.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(data.getStringExtra("photo_path"), 400, 400);
            if (bitmap != null) {
                presenter.ChangePic(Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)), bitmap.getWidth() + "", bitmap.getHeight() + "");
            }
        }
    }

    /**
     * 退出登录：清空登录信息，回到登录页
     */
    private void exitLogin() {
        new AsyncTask<Void, Void, ReturnexitLogin>() {
            @Override
            protected void onPreExecute() {
                showLoading();
            }

            @Override
            protected ReturnexitLogin doInBackground(Void... voids) {
                return ExitLoginService.exitlogin();
            }

            @Override
            protected void onPostExecute(ReturnexitLogin result) {
                dismissLoading();
                // The token and login data are cleared and the login screen opened only when the
                // response validates. Otherwise the dialog just closes and the user stays signed
                // in.
                if (SystemUtils.validateData(result)) {
                    NDSharedPref.clerLoginToken();
                    NDSharedPref.clerLogin();
                    startActivity(new Intent(getActivity(), LoginAty.class));
                    AtyMgr.getAppManager().finishAllActivity();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 显示头像：没有头像id时显示默认头像
     */
    @Override
    public void LoadPic() {
        ImageView picImage = (ImageView) view.findViewById(R.id.pic_image);
        String picid = NDSharedPref.getLocalpicid();
        // Without a stored id the default head image is shown. Otherwise the id is used both as
        // the folder name and as the file name before ".jpg".
        if (SystemUtils.isEmpty(picid)) {
            picImage.setImageResource(R.drawable.default_head);
        } else {
            ImageLoader.getInstance().displayImage("https://attach.example:81/wap_web/AttchMap/" + picid + "/" + picid + ".jpg", picImage);
        }
    }

    @Override
    public void UdptePicfailure(boolean failure) {
        // A false value does nothing; only a reported failure shows the toast.
        if (failure) {
            NDToast.showToast("头像上传失败，请重新修改");
        }
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ShowDialog() {
        // ShowDialog and DissDialog map the presenter's loading calls onto the base fragment's
        // loading dialog.
        showLoading();
    }

    @Override
    public void DissDialog() {
        dismissLoading();
    }
}
