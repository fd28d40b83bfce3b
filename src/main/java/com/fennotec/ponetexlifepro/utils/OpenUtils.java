package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.model.ReturnAddDoorBean;
import com.fennotec.ponetexlifepro.model.ReturnOpenBean;
import com.fennotec.ponetexlifepro.module.intefce.OpenService;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

/**
 * Door permission of the signed-in staff member: looks it up and, when the staff member has none
 * yet, adds it.
 */
public class OpenUtils {

    private static OpenUtils instances;

    /**
     * The lookup needs no context of its own (replies are shown as toasts), so the argument is
     * not kept.
     */
    public static OpenUtils getInstances(Context context) {
        if (instances == null) {
            instances = new OpenUtils();
        }
        return instances;
    }

    /**
     * Queries the permission off the main thread. A successful reply means the staff member may
     * already open doors; otherwise the permission is requested, and the reply's message is
     * shown.
     */
    public void getOpenDoor() {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                ReturnOpenBean openBean = OpenService.getOpenDoor();
                if (openBean != null && SystemUtils.validateData2(openBean)) {
                    return openBean;
                }
                return OpenService.addOpenDoor();
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof ReturnOpenBean) {
                    NDToast.showToast("已开通开门权限");
                } else if (SystemUtils.validateData((ReturnAddDoorBean) result)) {
                    NDToast.showToast(SystemUtils.isEmpty(((ReturnAddDoorBean) result).getRetMsg()) ? "开门权限已添加" : ((ReturnAddDoorBean) result).getRetMsg());
                }
            }
        }.execute();
    }
}
