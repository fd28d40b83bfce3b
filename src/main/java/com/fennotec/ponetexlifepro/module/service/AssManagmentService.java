/*
 * Wraps the asset-inventory endpoints: load the overview, list the barcodes of an inventory by
 * state and page, look up a scanned asset, confirm it, end the inventory and query its state. Each
 * method except the overview builds a JSON parameter string from a ManagementBean or a one-key
 * map. It stores that string in a ParamBean, puts the bean's toString() text under "data", posts
 * through NDApi and parses the reply with Gson. The inventory code is the value passed from call
 * to call, and a parse failure returns null, so every caller must check for null.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.assmanagment.ManagementBean;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmenNumBean;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmentMainBean;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnZxingBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnQuryInBean;

import java.util.HashMap;
import java.util.Map;

public class AssManagmentService {
    public static ReturnManagmentMainBean ManagmentMain() {     // 盘点首页数据
        ReturnManagmentMainBean returnManagmentMainBean=null;
        Gson gson = new Gson();
        // No parameters are sent; this uses the NDApi overload that takes no form map.
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/iAsset/inventoryData.shtml");
        try {
            // If parsing fails, null is returned, and callers must treat it as a failed load.
            returnManagmentMainBean = gson.fromJson(returnJson, ReturnManagmentMainBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnManagmentMainBean;
    }

    /**
     *  条码列表
     */
    public static ReturnManagmenNumBean HttpManagmenNum(String InventoryCode,
                                                        String InventoryState,
                                                        String Pageindex,
                                                        String Pagesize) {
        ReturnManagmenNumBean returnManagmenNumBean=null;
        Gson gson = new Gson();
        // Only the four listing fields are set here; any other field left null is omitted under
        // Gson's default settings.
        ManagementBean managementBean = new ManagementBean();
        managementBean.setInventoryCode(InventoryCode);
        managementBean.setInventoryState(InventoryState);
        managementBean.setPageNum(Pageindex);
        managementBean.setPageSize(Pagesize);

        String ParamJson = gson.toJson(managementBean);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(ParamJson);

        HashMap<Object, Object> map = new HashMap<Object, Object>();
        // Unlike the announcement and banner services, no "key" entry is added, and the value
        // comes from ParamBean.toString() rather than gson.toJson.
        map.put("data", paramBean.toString());

        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/iAsset/inventoryList.shtml", map);

        try {
            returnManagmenNumBean = gson.fromJson(returnJson, ReturnManagmenNumBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnManagmenNumBean;

    }

    /**
     * 扫码盘点
     */

    public static ReturnZxingBean HttpZxingDdtil(String Inspection,
                                                 String AssetCode) {
        ReturnZxingBean returnZxingBean = null;
        Gson gson = new Gson();
        ManagementBean managementBean = new ManagementBean();
        // The Inspection argument is sent as the inventory code, which ties the scanned asset to
        // the inventory being counted.
        managementBean.setInventoryCode(Inspection);
        managementBean.setAssetCode(AssetCode);      // 扫码的条码
        // The paging setters are not called here, so this request carries only the inventory code
        // and the scanned asset code.
        String ParamJson = gson.toJson(managementBean);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(ParamJson);

        HashMap<Object, Object> map = new HashMap<Object, Object>();
        map.put("data", paramBean.toString());

        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/iAsset/detailInventory.shtml", map);
        try {
            returnZxingBean = gson.fromJson(returnJson, ReturnZxingBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnZxingBean;
    }

    /**
     *  确认盘点
     */
    public static ReturnMessageBean HttpSumbitAess(String InventoryCode,
                                                        String DatailAssetCode) {
        ReturnMessageBean returnMessageBean=null;
        Gson gson = new Gson();
        ManagementBean managementBean = new ManagementBean();
        managementBean.setInventoryCode(InventoryCode);
        // Sends the same two fields as HttpZxingDdtil, but to the submit endpoint, and reads back
        // only a ReturnMessageBean status.
        managementBean.setAssetCode(DatailAssetCode);
        String ParamJson = gson.toJson(managementBean);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(ParamJson);

        HashMap<Object, Object> map = new HashMap<Object, Object>();
        map.put("data", paramBean.toString());

        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/iAsset/submitInventory.shtml", map);

        try {
            returnMessageBean = gson.fromJson(returnJson, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnMessageBean;
    }


    /**
     *  结束盘点
     */
    public static ReturnMessageBean End_Inspection(String InventoryCode) {
        ReturnMessageBean returnMessageBean=null;
        Gson gson = new Gson();
        // A plain map replaces ManagementBean here, so the JSON key "inventoryCode" is spelled out
        // by hand and must stay in step with the bean's field name.
        Map<String,String> map = new HashMap<>();
        map.put("inventoryCode",InventoryCode);
        String s = gson.toJson(map);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> sourceMap = new HashMap<Object, Object>();
        sourceMap.put("data",paramBean.toString());
        // The reply to ending an inventory is only a status message; null means the post or the
        // parse failed.
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/iAsset/endInventory.shtml", sourceMap);
        try {
            returnMessageBean = gson.fromJson(returnJson, ReturnMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnMessageBean;
    }

    /**
     *  查询盘点状态
     */
    public static ReturnQuryInBean Select_Inspection(String InventoryCode) {
        ReturnQuryInBean bean=null;
        Gson gson = new Gson();
        Map<String,String> map = new HashMap<>();
        map.put("inventoryCode",InventoryCode);
        // This is the same one-key request as End_Inspection, but it goes to the state query and
        // is parsed into ReturnQuryInBean.
        String s = gson.toJson(map);
        ParamBean paramBean = new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> sourceMap = new HashMap<Object, Object>();
        sourceMap.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/iAsset/selectInventoryState.shtml", sourceMap);

        try {
            bean = gson.fromJson(returnJson, ReturnQuryInBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


}
