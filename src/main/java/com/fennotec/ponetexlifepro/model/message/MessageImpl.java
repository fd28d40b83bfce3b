package com.fennotec.ponetexlifepro.model.message;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.contract.MessageContract;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.module.service.MessageNumService;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Message model: each call runs one request on a new cached thread pool and reports to the
 * presenter from onPostExecute on the main thread.
 */
public class MessageImpl implements MessageMobel {
    private MessageContract.Presenter presenter;

    public MessageImpl(MessageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void MessageList(final String userid, final String comid) {
        new AsyncTask<Void, Void, ReturnMessageList>() {
            @Override
            protected ReturnMessageList doInBackground(Void... voids) {
                // Runs on the worker thread; the presenter is touched only in onPostExecute.
                return MessageNumService.getMessageList(userid,comid);
            }

            @Override
            protected void onPostExecute(ReturnMessageList returnMessageList) {
                super.onPostExecute(returnMessageList);
                // When the response is invalid or has no message groups, the presenter is never
                // called, so the view keeps its previous state.
                if(SystemUtils.validateData(returnMessageList) &&
                        returnMessageList.getData() != null &&returnMessageList.getData().getListMessage()!=null
                        && returnMessageList.getData().getListMessage().size()>0) {
                    // Unread counts come from shared preferences, not from this response.
                    RetuernMessageNum.DataBean.RfvoBean data = NDSharedPref.getMessagesort();
                    //未读消息总数
                    List<String> Messagenum = new ArrayList<>();
                    String sysnum = data.getSysMsg();
                    String ordernum = data.getOrderMsg();
                    String activitynum = data.getActMsg();
                    String costnum = data.getFeeMsg();
                    // Order is system, order, activity, fee. Index i of the Constact arrays must
                    // name the same category, since message_num is taken as Messagenum.get(i).
                    Messagenum.add(sysnum);
                    Messagenum.add(ordernum);
                    Messagenum.add(activitynum);
                    Messagenum.add(costnum);

                    //消息分类总数
                    int nums = Constact.MESSAGE_ICON.length;
                    List<Map<String, Object>> messagelist = new ArrayList<>();
                    // Messagenum has four entries, so MESSAGE_ICON, MESSAGE_TEXT and CLASSNBR must
                    // have at most four entries each.
                    for (int i = 0; i < nums; i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("message_icon", Constact.MESSAGE_ICON[i]);
                        map.put("message_text", Constact.MESSAGE_TEXT[i]);
                        map.put("message_attribute", Constact.CLASSNBR[i]);
                        for (int j = 0; j < returnMessageList.getData().getListMessage().size(); j++) {
                            // Only the first message of a non-empty group with the matching class
                            // number supplies the subtitle and time.
                            if (TextUtils.equals(Constact.CLASSNBR[i], returnMessageList.getData().getListMessage().get(j).getClassNbr())
                                    && returnMessageList.getData().getListMessage().get(j).getListMessage().size() > 0) {
                                map.put("message_subtitle", returnMessageList.getData().getListMessage().get(j).getListMessage().get(0).getMessageText());
                                String datestr = returnMessageList.getData().getListMessage().get(j).getListMessage().get(0).getCreateDate();
                                //判断是否是今天
                                if (DataUtil.JudgeToday(datestr)) {
                                    map.put("message_time", DataUtil.getRequstDatahm(datestr));
                                } else {
                                    map.put("message_time", DataUtil.Anydata(datestr, "MM-dd"));
                                }
                            } else if ((i + 1 + "").equals(returnMessageList.getData().getListMessage().get(j).getClassNbr()) && returnMessageList.getData().getListMessage().get(j).getListMessage().size() == 0) {
                                map.put("message_subtitle", "暂无消息");
                            }
                        }
                        map.put("message_num", Messagenum.get(i));

                        messagelist.add(map);
                    }
                    // The presenter gets the raw response plus one map per category, in Constact
                    // order.
                    presenter.RslatMessagedata(returnMessageList,messagelist);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Reports only through a toast of retMsg; the presenter gets no callback, and nothing is shown
     * on failure.
     */
    @Override
    public void cleanAllMsg(final String userid, final String commid, final String numnbr) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return MessageNumService.AllMessageSee(userid,commid,numnbr);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnMessageBean) {
                super.onPostExecute(returnMessageBean);
                if(SystemUtils.validateData(returnMessageBean)){
                    NDToast.showToast(returnMessageBean.getRetMsg());
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
