package com.fennotec.ponetexlifepro.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import org.json.JSONObject;

/**
 * 平台接口(/platproxy/)返回校验：head.respCode为0且success为true才算成功（与直接判断respCode==0的调用方一致）
 */
public class ResponseVerificationUtils {

    private static final int RESP_CODE_SUCCESS = 0;

    /**
     * True when the reply exists, its head says 0 and its success flag is set; otherwise the reply's
     * message is shown, as SystemUtils.validateData does.
     */
    public static boolean isResultDataSuccess(ReturnFMBean bean) {
        if (bean == null) {
            return false;
        }
        ReturnFMBean.HeadBean head = bean.getHead();
        return head != null && head.getRespCode() == RESP_CODE_SUCCESS && bean.isSuccess() || refused(head == null ? null : head.getRespMsg());
    }

    /**
     * The same check on a raw reply string, for calls whose reply has no bean of its own.
     */
    public static boolean isResultDataSuccess(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            JSONObject head = object.optJSONObject("head");
            return head != null && head.optInt("respCode") == RESP_CODE_SUCCESS && object.optBoolean("success") || refused(head == null ? null : head.optString("respMsg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Shows a refused reply's message (if it has one) and answers false. */
    private static boolean refused(String respMsg) {
        if (!TextUtils.isEmpty(respMsg)) {
            Toast.makeText(AppMgr.getContext(), respMsg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
