/*
 * Shows the rooms of a new inspection task as a checklist that the caller places on screen, and
 * returns the chosen rooms. "roomdata" supplies the list, and "top", "left" and "weigth" set its
 * margins and width. The adapter callbacks and the select-all box keep each item's checked flag
 * and the mcheck list of {name, id} maps in step. Select-all is re-synced whenever the count
 * changes. Confirming posts a RoomBus carrying mcheck on the default EventBus and closes the
 * screen.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;
import com.fennotec.ponetexlifepro.module.eventbus.RoomBus;
import com.fennotec.ponetexlifepro.module.intefce.CheckOnClickListenter;
import com.fennotec.ponetexlifepro.module.intefce.OnChangeCheckBoxNumListener;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.SpinnerRoomAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:机房列表
 */

public class RoomListAty extends NewBaseAty implements CheckOnClickListenter,AdapterView.OnItemClickListener,OnChangeCheckBoxNumListener {

    ListView roomlist;
    LinearLayout layoutRoom;
    SpinnerRoomAdpter adpter;
    private ReturnNewTaskBean data;
    private int top;
    private int weigth;
    private int left;
    /**
     * Keys of each map in mcheck.
     */
    private final String ID="id";
    private final String NAME="name";
    /**
     * Chosen rooms as maps holding NAME and ID; this list is what the RoomBus carries.
     */
    private List<Map<Object,Object>> mcheck;
    CheckBox room_chcek_all;
    TextView roomAll;
    /**
     * Scratch counter for CheckOnClickListenter; it must be 0 on entry, and that method resets it
     * before returning.
     */
    private int datasize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_roomlist);
        // ButterKnife.bind fills the view fields from the layout, so it must come after
        // setContentView and before initView uses them.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void initView() {
        mcheck=new ArrayList<Map<Object,Object>>();
        data = (ReturnNewTaskBean) getIntent().getSerializableExtra("roomdata");
        top = getIntent().getIntExtra("top",0);
        weigth = getIntent().getIntExtra("weigth",0);
        left = getIntent().getIntExtra("left",0);
        // The cast requires layoutRoom to sit in a LinearLayout; the caller's offsets become its
        // top and left margins and its width.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) layoutRoom.getLayoutParams();
        layoutParams.setMargins(left,top,0,0);
        layoutParams.width=weigth;
        layoutRoom.setLayoutParams(layoutParams);
        // Requires the "roomdata" extra; the adapter is given the same macro list object whose
        // flags this class sets.
        adpter =new SpinnerRoomAdpter(data.getData().getMacroList(),this);
        roomlist.setAdapter(adpter);
        roomlist.setOnItemClickListener(this);
        adpter.setOnClickListenter(this);
        adpter.setBoxNumListener(this);
    }

    @Override
    public void CheckOnClickListenter(boolean b, int posion) {
        Map<Object,Object> map2=new HashMap<Object,Object>();
        LogUtils.i("????",b);
        data.getData().getMacroList().get(posion).setIschexk(b);
        if(b){
            map2.put(NAME,adpter.getItem(posion));
            // The adapter's long item id is narrowed to int so it compares with the ids stored in
            // mcheck.
            map2.put(ID,(int)adpter.getItemId(posion));
            mcheck.add(map2);
            LogUtils.i("添加",mcheck.size());
        }else {
            for (int i=0;i<mcheck.size();i++){
                if((int)mcheck.get(i).get(ID)==(int)adpter.getItemId(posion)){
                    mcheck.remove(i);
                    LogUtils.i("删除",mcheck.size());
                }
            }
        }
        // Counts checked items and syncs select-all: with 4 rooms, 4 checked ticks it and 3 clears
        // it. The count can never exceed the list size, so one branch always runs and resets
        // datasize.
        for(int i=0;i<data.getData().getMacroList().size();i++){
            if(data.getData().getMacroList().get(i).ischexk()){
                datasize++;
            }
        }
        LogUtils.i("状态监听2",mcheck.size());
        if(datasize==data.getData().getMacroList().size()){
            room_chcek_all.setChecked(true);
            datasize=0;
        }else if(datasize<data.getData().getMacroList().size()){
            room_chcek_all.setChecked(false);
            datasize=0;
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The click has already toggled the box, so isChecked is its new state; mcheck is
            // rebuilt from scratch and the rows are redrawn.
            case R.id.room_chcek_all:
                LogUtils.i("总数据", data.getData().getMacroList().size());
                if (room_chcek_all.isChecked()) {
                    mcheck.clear();
                    for (int i = 0; i < data.getData().getMacroList().size(); i++) {
                        Map<Object, Object> map2 = new HashMap<Object, Object>();
                        data.getData().getMacroList().get(i).setIschexk(true);
                        map2.put(NAME, data.getData().getMacroList().get(i).getName());
                        map2.put(ID, data.getData().getMacroList().get(i).getId());
                        mcheck.add(map2);
                    }
                    adpter.notifyDataSetChanged();
                } else {
                    mcheck.clear();
                    for (int i = 0; i < data.getData().getMacroList().size(); i++) {

                        data.getData().getMacroList().get(i).setIschexk(false);
                    }
                    adpter.notifyDataSetChanged();
                }
                break;
            case R.id.room_all:
                // Confirming with nothing chosen only shows a toast and keeps the screen open.
                if(mcheck.size()==0){
                    NDToast.showToast("请选择巡检机房");
                }else {
                    // The event carries the mcheck list itself, then this screen closes.
                    EventBus.getDefault().post(new RoomBus(mcheck));
                    finish();
                }

                break;
        }
    }

    @Override
    public void OnChangeNum(int chcecknum) {
        LogUtils.i("点击",chcecknum);
        if(chcecknum==data.getData().getMacroList().size()){
            room_chcek_all.setChecked(true);
        }else if(chcecknum<data.getData().getMacroList().size()){
            room_chcek_all.setChecked(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
