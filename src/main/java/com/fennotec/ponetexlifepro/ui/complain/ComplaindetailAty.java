/*
 * Shows the details of one complaint order and its handling stage. onCreate reads the "id" and
 * "_data" extras and calls getComplaindetailTask, which fetches a GetComplaindetailBean off the
 * main thread. The task turns the bean's status fields into the int state, stores the bean in
 * data, and calls initView. initView uses state to decide which sections are visible, fills them
 * from data, and makes each picture grid open an image pager. The buttons start the appoint or
 * reply screens with request codes 6 and 7, and onActivityResult reloads the same complaint when
 * either returns RESULT_OK.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.complain.ComplaindetaildataBean;
import com.fennotec.ponetexlifepro.model.complain.GetComplaindetailBean;
import com.fennotec.ponetexlifepro.module.service.ComplainService;
import com.fennotec.ponetexlifepro.ui.adpter.ComplainpicAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.ComplainprocessAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

//投诉单详情

public class ComplaindetailAty extends NewBaseAty {
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.complainmainlayout)
    ScrollView complainmainlayout;
    @BindView(R.id.complainnum)
    TextView complainnum;
    @BindView(R.id.complainname)
    TextView complainname;
    @BindView(R.id.complainphone)
    TextView complainphone;
    @BindView(R.id.complaintype)
    TextView complaintype;
    @BindView(R.id.complainadr)
    TextView complainadr;
    @BindView(R.id.complaindate)
    TextView complaindate;
    @BindView(R.id.complaindescribe)
    TextView complaindescribe;
    @BindView(R.id.describepic)
    NotScrollGridView describepic;
    @BindView(R.id.complainworker)
    TextView complainworker;
    @BindView(R.id.complainworkerphone)
    TextView complainworkerphone;
    @BindView(R.id.processlist)
    NotScrollListView processlist;
    /**
     * The same field is reassigned for each picture grid that initView fills, so after initView it
     * points at the adapter of the last grid built for the current state.
     */
    private ComplainpicAdapter complainpicAdapter;
    private ComplainprocessAdapter complainprocessAdapter;
    /**
     * Set in onPostExecute just before initView and read by initView and onClick. It stays null
     * until the first successful load, and each reload replaces it.
     */
    private ComplaindetaildataBean data;
    @BindView(R.id.handlestatelayout)
    LinearLayout handlestatelayout;
    @BindView(R.id.handledescribe)
    TextView handledescribe;
    @BindView(R.id.handledescribepic)
    NotScrollGridView handledescribepic;
    @BindView(R.id.buttonlayout1)
    LinearLayout buttonlayout1;
    @BindView(R.id.appointbtn)
    Button appointbtn;
    @BindView(R.id.replybtn1)
    Button replybtn1;
    @BindView(R.id.replybtn2)
    Button replybtn2;
    @BindView(R.id.bottomtext)
    TextView bottomtext;
    @BindView(R.id.handledlayout)
    LinearLayout handledlayout;
    @BindView(R.id.handleddescribe)
    TextView handleddescribe;
    @BindView(R.id.handleddescribepic)
    NotScrollGridView handleddescribepic;
    @BindView(R.id.reviewtitle)
    RelativeLayout reviewtitle;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.reviewtext)
    TextView reviewtext;
    @BindView(R.id.reviewcontenttext)
    TextView reviewcontenttext;
    @BindView(R.id.reviewcontent)
    TextView reviewcontent;
    @BindView(R.id.handlestatelayout1)
    LinearLayout handlestatelayout1;
    @BindView(R.id.handlestatelayout2)
    LinearLayout handlestatelayout2;
    @BindView(R.id.starlayout)
    LinearLayout starlayout;
    /**
     * State code 1 to 7, derived in onPostExecute from the status fields and used as the switch
     * key in initView. It is never reset, so a reload that matches no mapping keeps the previous
     * value (0 before the first load, which no initView case handles).
     */
    private int state;
    @BindView(R.id.house)
    TextView house;
    //推送消息传入的数据，非空时按推送数据获取详情
    private String messagedata="";
    /**
     * Runs the bind, the extra reads and the load in that order. The views must be bound before
     * the task finishes, because onPostExecute calls initView, which touches the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_complaindetail);
        // Fills every @BindView field and wires the @OnClick method. Any view access before this
        // line would find null fields.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        String id=intent.getStringExtra("id");
        // Either extra may be missing, so messagedata can be null here as well as empty or filled.
        // The branch in doInBackground treats null and "" the same way.
        messagedata=intent.getStringExtra("_data");
        LogUtils.i("接受id",id);
        LogUtils.i("接受messagedata",messagedata);
        // The first load runs with both values. onActivityResult later reuses this method with ""
        // as messagedata so that the by-id branch is chosen.
        getComplaindetailTask(id,messagedata);
    }

    /**
     * Both parameters are captured by the anonymous task rather than passed through execute. Each
     * call runs the task on a newly created cached thread pool.
     */
    private void getComplaindetailTask(final String id,final String messagedata) {
        new AsyncTask<String,Void,GetComplaindetailBean>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Paired with dismissLoading at the start of onPostExecute, so the indicator
                // closes on both the success path and the failure path.
                showLoading();
            }
            @Override
            protected GetComplaindetailBean doInBackground(String... STRING) {
                GetComplaindetailBean returnBean=null;
                // Source choice: the by-id service call runs only when id is non-null and
                // messagedata is null or "". Every other combination goes to the push-data call.
                // For example, "_data" set to a non-empty string uses the push call even when "id"
                // is also present. With id null and messagedata "", the push call receives "".
                if(id!=null&&(messagedata==null||messagedata.equals(""))){
                    returnBean= ComplainService.getComplainDetail(id);
                }else{
                    returnBean= ComplainService.getPuchComPaintTadails(messagedata);
                }
                return returnBean;
            }
            @Override
            protected void onPostExecute(GetComplaindetailBean getComplaindetailBean) {
                super.onPostExecute(getComplaindetailBean);
                // Called before the result is examined, so the loading indicator closes even when
                // the bean is null or invalid.
                dismissLoading();
                try{
                    // Both checks must pass before any status is read. Otherwise the else branch
                    // toasts getRetMsg(). When the bean itself is null, that call throws, the
                    // inner catch swallows it, and nothing is shown.
                    if (SystemUtils.validateData2(getComplaindetailBean)&&getComplaindetailBean.getData()!=null) {
                        LogUtils.i("ceshi",getComplaindetailBean.getData().getDisposeStatus());
                        // Mapping: "1" gives 1, "3" gives 6 and "4" gives 7, while "2" is split
                        // further below. A null status makes the String switch throw
                        // NullPointerException, which the outer catch swallows, so neither data
                        // nor the view is updated.
                        switch (getComplaindetailBean.getData().getDisposeStatus()) {
                            case "1":
                                state=1;
                                break;
                            // For status "2", the staff status and reply flag pairs map as
                            // follows: "1"/"0" gives 2, "2"/"1" gives 3, "1"/"1" gives 4, and
                            // "2"/"0" gives 5. The four pairs are distinct, so at most one
                            // assignment runs. A null in either field throws into the outer catch.
                            case "2":
                                //处理中，按处理人状态和回单状态细分
                                if(getComplaindetailBean.getData().getDisposeStaffStatus().equals("1")&&getComplaindetailBean.getData().getYnReply().equals("0")){
                                    state=2;
                                }
                                if(getComplaindetailBean.getData().getDisposeStaffStatus().equals("2")&&getComplaindetailBean.getData().getYnReply().equals("1")){
                                    state=3;
                                }
                                if(getComplaindetailBean.getData().getDisposeStaffStatus().equals("1")&&getComplaindetailBean.getData().getYnReply().equals("1")){
                                    state=4;
                                }
                                if(getComplaindetailBean.getData().getDisposeStaffStatus().equals("2")&&getComplaindetailBean.getData().getYnReply().equals("0")){
                                    state=5;
                                }
                                break;
                            case "3":
                                state=6;
                                break;
                            case "4":
                                state=7;
                                break;
                            // finish() only asks the activity to close. The lines after the switch
                            // still run, so data is stored and initView is called with whatever
                            // state already held.
                            default:
                                toast("获取数据失败，请稍后重试");
                                finish();
                                break;
                        }
                        // data has to be assigned before initView, because initView reads every
                        // displayed value from this field and not from the bean.
                        data=getComplaindetailBean.getData();
                        initView();
                    }else{
                        try {
                            toast(getComplaindetailBean.getRetMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Each case first sets the visibility of every optional section, then repeats the same
     * complaint block (fields, complaint pictures, worker, progress list). Cases 3 and 5 to 7 add
     * the reply section, and cases 6 and 7 add the result section. Case 7 adds the review. Click
     * listeners are attached to all three grids after the switch, whatever the state.
     */
    @Override
    protected void initView() {
        LogUtils.i("ceshi", "initView");
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("投诉订单");
        String buffer1;
        // A null data makes the getter throw, and the catch turns that into a null buffer. The
        // SystemUtils.isEmpty check later then leaves the matching photo array empty.
        try{
            buffer1=data.getCpImages();
        }catch(Exception e){
            e.printStackTrace();
            buffer1=null;
        }
        // Starts as an empty array so that the loops below and the click listeners after the
        // switch see length 0 when no pictures are listed. The same holds for photolist2 and
        // photolist3.
        String[] photolist1={};
        List<Map<String, Object>> complainpic = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> complainprocess = new ArrayList<Map<String, Object>>();
        String buffer2;
        try{
            buffer2=data.getReplyImages();
        }catch(Exception e){
            e.printStackTrace();
            buffer2=null;
        }
        String[] photolist2={};
        List<Map<String, Object>> handledcomplainpic = new ArrayList<Map<String, Object>>();
        String buffer3;
        try{
            buffer3=data.getDisposeImages();
        }catch(Exception e){
            e.printStackTrace();
            buffer3=null;
        }
        String[] photolist3={};
        List<Map<String, Object>> handledcomplainpic1 = new ArrayList<Map<String, Object>>();
        // No default branch: a state outside 1 to 7 leaves every view as the layout or an earlier
        // load set it, and only the click listeners are attached.
        switch (state) {
            // Pending: shows the action row with the appoint button and the first reply button,
            // and hides replybtn2. It also hides the status text, reply, result and review
            // sections.
            case 1://待处理
                handlestatelayout1.setVisibility(View.VISIBLE);
                buttonlayout1.setVisibility(View.VISIBLE);
                replybtn2.setVisibility(View.GONE);

                bottomtext.setVisibility(View.GONE);
                handlestatelayout2.setVisibility(View.GONE);
                handlestatelayout.setVisibility(View.GONE);
                handledescribepic.setVisibility(View.GONE);

                handledlayout.setVisibility(View.GONE);
                handleddescribepic.setVisibility(View.GONE);

                reviewtitle.setVisibility(View.GONE);
                starlayout.setVisibility(View.GONE);
                reviewtext.setVisibility(View.GONE);
                reviewcontenttext.setVisibility(View.GONE);
                reviewcontent.setVisibility(View.GONE);

                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                // The address line is filled from getPartnerName(), not from a separate address
                // field.
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                // The house number is set only in this case. In the other states, house keeps its
                // layout text or the value from an earlier load.
                house.setText(data.getHouseNbr());
                // The pattern "\\," matches a literal comma. Example: "a,b,c" splits into three
                // ids. Because String.split drops trailing empty strings, "a,b," gives two ids.
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        // Each map carries one picture id under the key "pics". Map order follows
                        // the split array, which keeps grid positions aligned with the pager URL
                        // list built on click.
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The complaint grid is always built with false as the third argument, while the
                // reply-picture grids use true.
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    // Each schedule entry becomes a row with its details under "statetext" and its
                    // creation date under "datetext". A null list throws on size(). The catch
                    // leaves the list empty, but the adapter is still set.
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                break;

            // In progress and not yet accepted: no action buttons, the bottom text reads "处理中" (in
            // progress), and the reply, result and review sections are hidden.
            case 2://处理中，待收单
                handlestatelayout1.setVisibility(View.VISIBLE);
                buttonlayout1.setVisibility(View.GONE);
                replybtn2.setVisibility(View.GONE);

                bottomtext.setVisibility(View.VISIBLE);
                bottomtext.setText("处理中");
                handlestatelayout2.setVisibility(View.GONE);
                handlestatelayout.setVisibility(View.GONE);
                handledescribepic.setVisibility(View.GONE);

                handledlayout.setVisibility(View.GONE);
                handleddescribepic.setVisibility(View.GONE);

                reviewtitle.setVisibility(View.GONE);
                starlayout.setVisibility(View.GONE);
                reviewtext.setVisibility(View.GONE);
                reviewcontenttext.setVisibility(View.GONE);
                reviewcontent.setVisibility(View.GONE);

                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                break;

            // Shows the staff reply section and its pictures together with replybtn2, so an
            // existing reply can be edited. The bottom text and the result and review sections
            // stay hidden.
            case 3://已预约，等待回单
                handlestatelayout1.setVisibility(View.VISIBLE);
                buttonlayout1.setVisibility(View.GONE);
                replybtn2.setVisibility(View.VISIBLE);

                bottomtext.setVisibility(View.GONE);
                handlestatelayout2.setVisibility(View.VISIBLE);
                handlestatelayout.setVisibility(View.VISIBLE);
                handledescribepic.setVisibility(View.VISIBLE);

                handledlayout.setVisibility(View.GONE);
                handleddescribepic.setVisibility(View.GONE);

                reviewtitle.setVisibility(View.GONE);
                starlayout.setVisibility(View.GONE);
                reviewtext.setVisibility(View.GONE);
                reviewcontenttext.setVisibility(View.GONE);
                reviewcontent.setVisibility(View.GONE);

                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                //物业人员回单信息
                if(!SystemUtils.isEmpty(data.getReplyResult())){
                    // Reply line format: staff name, a colon, then the reply. For example, staff
                    // "A" and reply "B" show as "A:B".
                    handledescribe.setText(data.getDisposeStaff()+":"+data.getReplyResult());
                }else{
                    // Only the reply text row is hidden when there is no reply. handlestatelayout
                    // stays visible, so reply pictures can still appear without the text.
                    handlestatelayout2.setVisibility(View.GONE);
                }
                // Reply pictures come from getReplyImages() and are split by comma the same way as
                // the complaint pictures.
                if (!SystemUtils.isEmpty(buffer2)) {
                    photolist2 = buffer2.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist2.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist2[i]);
                        handledcomplainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reply-picture grids pass true as the third argument. This assignment replaces
                // the complaint-grid adapter held in the field.
                complainpicAdapter = new ComplainpicAdapter(this,
                        handledcomplainpic, true);
                handledescribepic.setAdapter(complainpicAdapter);
                break;
            // Only replybtn2 is added to the common block. The reply section is hidden and no
            // reply pictures are built, so photolist2 stays empty and its grid listener builds an
            // empty list.
            case 4://已回单，等待物业人员回复/评价
                handlestatelayout1.setVisibility(View.VISIBLE);
                buttonlayout1.setVisibility(View.GONE);
                replybtn2.setVisibility(View.VISIBLE);

                bottomtext.setVisibility(View.GONE);
                handlestatelayout2.setVisibility(View.GONE);
                handlestatelayout.setVisibility(View.GONE);
                handledescribepic.setVisibility(View.GONE);

                handledlayout.setVisibility(View.GONE);
                handleddescribepic.setVisibility(View.GONE);

                reviewtitle.setVisibility(View.GONE);
                starlayout.setVisibility(View.GONE);
                reviewtext.setVisibility(View.GONE);
                reviewcontenttext.setVisibility(View.GONE);
                reviewcontent.setVisibility(View.GONE);


                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                break;

            // Same sections as case 3, except that replybtn2 is hidden and the bottom text reads
            // "处理中".
            case 5://处理中，已预约，待回单
                handlestatelayout1.setVisibility(View.VISIBLE);
                buttonlayout1.setVisibility(View.GONE);
                replybtn2.setVisibility(View.GONE);

                bottomtext.setVisibility(View.VISIBLE);
                bottomtext.setText("处理中");
                handlestatelayout2.setVisibility(View.VISIBLE);
                handlestatelayout.setVisibility(View.VISIBLE);
                handledescribepic.setVisibility(View.VISIBLE);

                handledlayout.setVisibility(View.GONE);
                handleddescribepic.setVisibility(View.GONE);

                reviewtitle.setVisibility(View.GONE);
                starlayout.setVisibility(View.GONE);
                reviewtext.setVisibility(View.GONE);
                reviewcontenttext.setVisibility(View.GONE);
                reviewcontent.setVisibility(View.GONE);

                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                //物业人员回单信息
                if(!SystemUtils.isEmpty(data.getReplyResult())){
                    handledescribe.setText(data.getDisposeStaff()+":"+data.getReplyResult());
                }else{
                    handlestatelayout2.setVisibility(View.GONE);
                }
                if (!SystemUtils.isEmpty(buffer2)) {
                    photolist2 = buffer2.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist2.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist2[i]);
                        handledcomplainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        handledcomplainpic, true);
                handledescribepic.setAdapter(complainpicAdapter);
                break;
            // Hides handlestatelayout1 and all buttons, and shows "已处理" (handled) with the reply
            // and result sections. The result line is "处理结果：" followed by getDisposeResult(), so a
            // null result appears as the text null.
            case 6://已处理，待评价
                handlestatelayout1.setVisibility(View.GONE);
                buttonlayout1.setVisibility(View.GONE);
                replybtn2.setVisibility(View.GONE);

                bottomtext.setVisibility(View.VISIBLE);
                bottomtext.setText("已处理");
                handlestatelayout2.setVisibility(View.VISIBLE);
                handlestatelayout.setVisibility(View.VISIBLE);
                handledescribepic.setVisibility(View.VISIBLE);

                handledlayout.setVisibility(View.VISIBLE);
                handleddescribepic.setVisibility(View.VISIBLE);

                reviewtitle.setVisibility(View.GONE);
                starlayout.setVisibility(View.GONE);
                reviewtext.setVisibility(View.GONE);
                reviewcontenttext.setVisibility(View.GONE);
                reviewcontent.setVisibility(View.GONE);
                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                //回单阶段，物业人员回单信息
                if(!SystemUtils.isEmpty(data.getReplyResult())){
                    handledescribe.setText(data.getDisposeStaff()+":"+data.getReplyResult());
                }else{
                    handlestatelayout2.setVisibility(View.GONE);
                }
                if (!SystemUtils.isEmpty(buffer2)) {
                    photolist2 = buffer2.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist2.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist2[i]);
                        handledcomplainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        handledcomplainpic, true);
                handledescribepic.setAdapter(complainpicAdapter);
                //处理结果
                handleddescribe.setText("处理结果："+data.getDisposeResult());
                if (!SystemUtils.isEmpty(buffer3)) {
                    photolist3 = buffer3.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist3.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist3[i]);
                        handledcomplainpic1.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Result pictures come from getDisposeImages() and go to the third grid with false
                // as the third argument.
                complainpicAdapter = new ComplainpicAdapter(this,
                        handledcomplainpic1, false);
                handleddescribepic.setAdapter(complainpicAdapter);
                break;
            // Shows every section, including the review, with "已完成" (completed) as the bottom
            // text. The reply, result and review rows can still be hidden below when their fields
            // are empty or fail.
            case 7://已完成，已评价
                handlestatelayout1.setVisibility(View.GONE);
                buttonlayout1.setVisibility(View.GONE);
                replybtn2.setVisibility(View.GONE);

                bottomtext.setVisibility(View.VISIBLE);
                bottomtext.setText("已完成");
                handlestatelayout2.setVisibility(View.VISIBLE);
                handlestatelayout.setVisibility(View.VISIBLE);
                handledescribepic.setVisibility(View.VISIBLE);

                handledlayout.setVisibility(View.VISIBLE);
                handleddescribepic.setVisibility(View.VISIBLE);

                reviewtitle.setVisibility(View.VISIBLE);
                starlayout.setVisibility(View.VISIBLE);
                reviewtext.setVisibility(View.VISIBLE);
                reviewcontenttext.setVisibility(View.VISIBLE);
                reviewcontent.setVisibility(View.VISIBLE);

                //投诉项
                complainnum.setText(data.getCpNbr());
                complainname.setText(data.getUserName());
                complainphone.setText(data.getUserPhone());
                complaintype.setText(data.getCpType());
                complainadr.setText(data.getPartnerName());
                complaindate.setText(data.getCreateDate());
                complaindescribe.setText(data.getCpDetails());
                if (!SystemUtils.isEmpty(buffer1)) {
                    photolist1 = buffer1.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist1.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist1[i]);
                        complainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        complainpic, false);
                describepic.setAdapter(complainpicAdapter);
                complainworker.setText(data.getDisposeStaff());
                complainworkerphone.setText(data.getDisposePhone());
                try {
                    for (int i = 0; i < data.getScheduleList().size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("statetext", data.getScheduleList().get(i)
                                .getDetails());
                        item.put("datetext", data.getScheduleList().get(i)
                                .getCreateDate());
                        complainprocess.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainprocessAdapter = new ComplainprocessAdapter(this,
                        complainprocess);
                processlist.setAdapter(complainprocessAdapter);
                //回单阶段，物业人员回单信息
                if(!SystemUtils.isEmpty(data.getReplyResult())){
                    handledescribe.setText(data.getDisposeStaff()+":"+data.getReplyResult());
                }else{
                    handlestatelayout2.setVisibility(View.GONE);
                }
                if (!SystemUtils.isEmpty(buffer2)) {
                    photolist2 = buffer2.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist2.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist2[i]);
                        handledcomplainpic.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        handledcomplainpic, true);
                handledescribepic.setAdapter(complainpicAdapter);
                //处理结果
                handleddescribe.setText("处理结果："+data.getDisposeResult());
                if (!SystemUtils.isEmpty(buffer3)) {
                    photolist3 = buffer3.split("\\,");
                }
                try {
                    for (int i = 0; i < photolist3.length; i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("pics", photolist3[i]);
                        handledcomplainpic1.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                complainpicAdapter = new ComplainpicAdapter(this,
                        handledcomplainpic1, false);
                handleddescribepic.setAdapter(complainpicAdapter);

                try{
                    // A null or non-numeric grade throws NumberFormatException before the switch,
                    // and the catch leaves the stars and review text as the layout set them. A
                    // number outside 1 to 5 matches no case and has the same effect.
                    LogUtils.i("ceshi", "star:"+Integer.parseInt(data.getCommentGrade()));
                    //评价
                    switch (Integer.parseInt(data.getCommentGrade())){
                        // Grade n fills stars 1 to n with star1 and the rest with star0. For
                        // example, grade 3 gives star1, star1, star1, star0, star0, together with
                        // its fixed review sentence.
                        case 1:
                            star1.setBackgroundResource(R.drawable.star1);
                            star2.setBackgroundResource(R.drawable.star0);
                            star3.setBackgroundResource(R.drawable.star0);
                            star4.setBackgroundResource(R.drawable.star0);
                            star5.setBackgroundResource(R.drawable.star0);
                            reviewtext.setText("非常不满意，再也不会找你了");
                            break;
                        case 2:
                            star1.setBackgroundResource(R.drawable.star1);
                            star2.setBackgroundResource(R.drawable.star1);
                            star3.setBackgroundResource(R.drawable.star0);
                            star4.setBackgroundResource(R.drawable.star0);
                            star5.setBackgroundResource(R.drawable.star0);
                            reviewtext.setText("不满意，差评");
                            break;
                        case 3:
                            star1.setBackgroundResource(R.drawable.star1);
                            star2.setBackgroundResource(R.drawable.star1);
                            star3.setBackgroundResource(R.drawable.star1);
                            star4.setBackgroundResource(R.drawable.star0);
                            star5.setBackgroundResource(R.drawable.star0);
                            reviewtext.setText("一般，有待提高");
                            break;
                        case 4:
                            star1.setBackgroundResource(R.drawable.star1);
                            star2.setBackgroundResource(R.drawable.star1);
                            star3.setBackgroundResource(R.drawable.star1);
                            star4.setBackgroundResource(R.drawable.star1);
                            star5.setBackgroundResource(R.drawable.star0);
                            reviewtext.setText("满意，给你4颗星");
                            break;
                        case 5:
                            star1.setBackgroundResource(R.drawable.star1);
                            star2.setBackgroundResource(R.drawable.star1);
                            star3.setBackgroundResource(R.drawable.star1);
                            star4.setBackgroundResource(R.drawable.star1);
                            star5.setBackgroundResource(R.drawable.star1);
                            reviewtext.setText("非常满意，给你32个赞");
                            break;
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                try{
                    //点评内容
                    if(SystemUtils.isEmpty(data.getCommentDetails())){
                        // With no comment text, both the label and the content view are hidden,
                        // leaving only the stars and the grade sentence.
                        reviewcontenttext.setVisibility(View.GONE);
                        reviewcontent.setVisibility(View.GONE);
                    }else{
                        reviewcontent.setText(data.getCommentDetails());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    // Any failure while reading the comment also hides both review views, so a
                    // half-filled review row is never left showing.
                    reviewcontenttext.setVisibility(View.GONE);
                    reviewcontent.setVisibility(View.GONE);
                }
                break;
        }
        // The photo arrays are reassigned inside the switch, so they are not effectively final and
        // cannot be captured by the anonymous listeners. These final copies hold the arrays as
        // they stand after the switch.
        final String[] pics1 = photolist1;
        // A tap builds a URL for every id in the grid, in grid order, using a fixed host prefix
        // followed by id + "/" + id + ".jpg". It passes the tapped position so the pager opens on
        // that picture. For example, ids ["x","y"] with position 1 start on the URL ending in
        // y/y.jpg.
        describepic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The list is rebuilt on every tap, so it always reflects the array captured when
                // initView last ran.
                List<String> photolist = new ArrayList<String>();
                try{
                    LogUtils.i("ceshi", "photolist1.length:"+pics1.length);
                    for (int i = 0; i < pics1.length; i++) {
                        LogUtils.i("ceshi", "photolist1[i]:"+pics1[i]);
                        photolist.add("https://images.example:81/wap_web/AttchMap/" + pics1[i]
                                + "/" + pics1[i] + ".jpg");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                // The measured width and height of the tapped cell are passed along as an
                // ImageSize.
                ImagePagerActivity.ImageSize img = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                        view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivityByHttpimg(
                        ComplaindetailAty.this, photolist, position, img);
            }

        });
        // Same as the complaint grid, but over the reply-picture ids. In states where no reply
        // pictures are parsed, the array is empty and the pager receives an empty list.
        final String[] pics2 = photolist2;
        handledescribepic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                List<String> photolist = new ArrayList<String>();
                try{
                    LogUtils.i("ceshi", "photolist1.length:"+pics2.length);
                    for (int i = 0; i < pics2.length; i++) {
                        LogUtils.i("ceshi", "photolist1[i]:"+pics2[i]);
                        photolist.add("https://images.example:81/wap_web/AttchMap/" + pics2[i]
                                + "/" + pics2[i] + ".jpg");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                ImagePagerActivity.ImageSize img = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                        view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivityByHttpimg(
                        ComplaindetailAty.this, photolist, position, img);
            }

        });
        // Same again for the result-picture ids, which are filled only in states 6 and 7.
        final String[] pics3 = photolist3;
        handleddescribepic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                List<String> photolist = new ArrayList<String>();
                try{
                    LogUtils.i("ceshi", "photolist1.length:"+pics3.length);
                    for (int i = 0; i < pics3.length; i++) {
                        LogUtils.i("ceshi", "photolist1[i]:"+pics3[i]);
                        photolist.add("https://images.example:81/wap_web/AttchMap/" + pics3[i]
                                + "/" + pics3[i] + ".jpg");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                ImagePagerActivity.ImageSize img = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                        view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivityByHttpimg(
                        ComplaindetailAty.this, photolist, position, img);
            }

        });
    }

    /**
     * One handler for the back button and the three action buttons. Both reply buttons use request
     * code 7 and the appoint button uses 6, and onActivityResult handles both codes the same way.
     */
    @butterknife.OnClick({R.id.appointbtn, R.id.replybtn1,R.id.replybtn2,R.id.btn_left})
    public void onClick(View view) {
        // A single empty Intent is created for every click. The branches that start a screen give
        // it a target class, and the back branch leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Reply with earlier content: passes the complaint id as "cpid", and passes the
            // existing pictures and text only when they are present.
            case R.id.replybtn2:
                //回复按钮2
                intent.setClass(ComplaindetailAty.this, ComplainReplyAty.class);
                intent.putExtra("cpid", data.getId());
                //判断如果有图片，则传递图片列表，没有则不传递
                if(!SystemUtils.isEmpty(data.getReplyImages())){
                    // The pictures are sent as the raw comma-separated string under "picurls", not
                    // as the split array.
                    String buffer=null;
                    try{
                        buffer=data.getReplyImages();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    String[] images={};
                    // The split runs only to count entries. For example, a value of just "," is
                    // not empty, but split returns zero entries, so "ishavepic" is false and
                    // "picurls" is not sent.
                    images=!SystemUtils.isEmpty(buffer)?buffer.split("\\,"):images;
                    if(images.length>=1){
                        intent.putExtra("ishavepic", true);
                        LogUtils.i("ceshi", "picurls::::"+buffer);
                        intent.putExtra("picurls", buffer);
                    }else{
                        intent.putExtra("ishavepic", false);
                    }
                }else{
                    intent.putExtra("ishavepic", false);
                }
                //传输已有回单内容给回单页面
                try{
                    // "ReplyResult" is added only when a reply exists. An exception from the
                    // getter is caught, and the screen still starts without that extra.
                    if(!SystemUtils.isEmpty(data.getReplyResult())){
                        intent.putExtra("ReplyResult", data.getReplyResult());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                startActivityForResult(intent, 7);
                break;
            // First reply: always sends "ishavepic" as false and only the id as "cpid", with no
            // earlier text or pictures.
            case R.id.replybtn1:
                //回复按钮1,第一次回单，不需要传递图片列表
                intent.setClass(ComplaindetailAty.this, ComplainReplyAty.class);
                intent.putExtra("ishavepic", false);
                intent.putExtra("cpid", data.getId());
                startActivityForResult(intent, 7);
                break;
            case R.id.appointbtn:
                //预约
                intent.setClass(ComplaindetailAty.this, ComplainAppointAty.class);
                // The appoint screen receives the id under "id", unlike the reply screen, which
                // receives it under "cpid".
                intent.putExtra("id", data.getId());
                startActivityForResult(intent, 6);
                break;
        }
    }


    /**
     * The Intent parameter named data hides the data field inside this method, so data here means
     * the returned Intent, not the complaint bean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs only for the appoint or reply codes and only on RESULT_OK. A cancelled
        // screen leaves the current view unchanged.
        if((requestCode == 6||requestCode==7) && resultCode == RESULT_OK)
        {
            String id = data.getStringExtra("cpid");
            // The id comes from the "cpid" extra of the returned Intent, and messagedata is "", so
            // a non-null id takes the by-id branch. If "cpid" is missing, id is null and the
            // push-data call receives "".
            getComplaindetailTask(id,"");
        }
    }

}
