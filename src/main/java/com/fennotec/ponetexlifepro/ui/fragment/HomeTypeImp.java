/*
 * Maps the string keys of home-screen items to numeric view types, then to a view holder class and
 * a layout resource for each type. A caller passes an item to type, which records the result in
 * the static mType and returns it; View then picks the layout from whichever type was recorded
 * last, so it must follow the type call for the same item. Create builds the holder for a given
 * view type, handing most holders the shared HomeBean data and click listener, and the work-bill
 * holders the key list as well. Because mType is static, every instance shares it.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.view.View;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.module.intefce.ViewTypeInterface;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.ui.viewhodler.AppealHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.CleanHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.ComplaintHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.CustomerAdminHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.CustomerCareHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.FinancialStatementsHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.InspectionAdminHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.InventoryHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.RenovationAdminHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.RentalHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.RepairHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.SbrecordHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.WatchHolder;
import com.fennotec.ponetexlifepro.ui.viewhodler.WorkBillHolder;
import com.fennotec.ponetexlifepro.ui.viewhodler.leadershipViewHolder;

import java.util.List;

public class HomeTypeImp implements ViewTypeInterface {

    /**
     * View type codes returned by viewtype; each must stay distinct, since Create and View branch
     * on them, and BIGDATA_OTHER is the fallback for any unmatched key.
     */
    private static final int CUSTOMERCARE = 12;
    private static final int SHARE = 2;
    private static final int RENTAL = 4;
    private static final int APPEAL = 1;
    private static final int REPAIR = 3;
    private static final int COMPLAINT = 5;
    private static final int CLEAN = 6;
    private static final int INVENTORY = 7;
    private static final int SBRECORD = 8;
    private static final int FINANCIAL_STATEMENTS = 9;
    private static final int WATCH = 10;
    private static final int LEADERSHIPVIEW = 11;
    private static final int CHECKHOUSE = 23;
    private static final int CUSTOMERADMIN =15;
    private static final int INSPECTIONADMIN =13;
    private static final int RENOVATIONADMIN =14;
    private static final int CUSTMANAGE =21;
    private static final int CUSTCARE =22;
    private static final int FIXHOUSE =24;
    private static final int BIGDATA_WY =20;
    private static final int BIGDATA_REPAIR =16;
    private static final int BIGDATA_PRAISE =19;
    private static final int BIGDATA_COMPLAINT =17;
    private static final int BIGDATA_CONSULTATION =18;
    private static final int CUSTOMERMANAGEMENT = 25;
    private static final int VISITRECORD = 26;

    private static final int BIGDATA_OTHER =99999;

    /**
     * Passed unchanged to every holder that Create builds.
     */
    private onBaseOnclickLister onclickLister;
    private HomeBean.DataBean data;
    /**
     * Type of the item most recently passed to type, read by View; it starts at -1, which View
     * maps to item_home_role.
     */
    private static int mType = -1;
    /**
     * Key list given to the constructor; only WorkBillHolder receives it.
     */
    private List<Object> mStrs;

    /**
     * Stores the references as given; none is checked for null here.
     */
    public HomeTypeImp(List<Object> ts, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        this.mStrs = ts;
        this.data = data;
        this.onclickLister = onclickLister;
    }

    /**
     * viewtype runs twice on the same input and yields the same code both times; the first result
     * feeds mType and the second is returned. Example: o = "BX" stores and returns 16.
     */
    @Override
    public int type(Object o) {
        mType = viewtype(o);
        return viewtype(o);
    }

    /**
     * Builds the holder for viewType by switching on the codes; keys with their own card get their
     * own holder class, while every work-bill and big-data code, including the fallback 99999,
     * shares WorkBillHolder. A code with no assigning case returns null.
     */
    @Override
    public BaseViewHolder Create(View view, int viewType) {
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case APPEAL:
                baseViewHolder = new AppealHodler(view,data,onclickLister);
                break;
            case SHARE:
                break;
            case RENTAL:
                baseViewHolder = new RentalHodler(view,data,onclickLister);
                break;
            case REPAIR:
                baseViewHolder = new RepairHodler(view,data,onclickLister);
                break;
            case COMPLAINT:
                baseViewHolder = new ComplaintHodler(view,data,onclickLister);
                break;
            case CLEAN:
                baseViewHolder = new CleanHodler(view,data,onclickLister);
                break;
            case CUSTOMERCARE:
                baseViewHolder = new CustomerCareHodler(view,data,onclickLister);
                break;
            case INSPECTIONADMIN:
                baseViewHolder = new InspectionAdminHodler(view,data,onclickLister);
                break;
            case RENOVATIONADMIN:
                baseViewHolder = new RenovationAdminHodler(view,data,onclickLister);
                break;
            case CUSTOMERADMIN:
                baseViewHolder = new CustomerAdminHodler(view,data,onclickLister);
                break;
            case INVENTORY:
                baseViewHolder = new InventoryHodler(view,data,onclickLister);
                break;
            case SBRECORD:
                baseViewHolder = new SbrecordHodler(view,data,onclickLister);
                break;
            case FINANCIAL_STATEMENTS:
                // FinancialStatementsHodler and leadershipViewHolder are built without the
                // HomeBean data, unlike the other holders.
                baseViewHolder = new FinancialStatementsHodler(view,onclickLister);
                break;
            case WATCH:
                baseViewHolder = new WatchHolder(view,data,onclickLister);
                break;
            case LEADERSHIPVIEW:
                baseViewHolder = new leadershipViewHolder(view,onclickLister);
                break;
            // Twelve codes fall through to one holder: for example "WY" gives 20 and "BF" gives
            // 26, and both create a WorkBillHolder.
            case CHECKHOUSE:
            case FIXHOUSE:
            case CUSTMANAGE:
            case CUSTCARE:
            case CUSTOMERMANAGEMENT:
            case VISITRECORD:
            case BIGDATA_REPAIR:
            case BIGDATA_WY:
            case BIGDATA_OTHER:
            case BIGDATA_PRAISE:
            case BIGDATA_COMPLAINT:
            case BIGDATA_CONSULTATION:
                baseViewHolder = new WorkBillHolder(view,mStrs,data,onclickLister);
                break;
        }
        return baseViewHolder;
    }

    /**
     * Chooses the layout from mType, not from an argument, so it reflects the last type call. Four
     * codes have their own layouts, the twelve codes that Create sends to WorkBillHolder all use
     * item_home_workbill, and everything else, such as 1 from "appeal" or the initial -1, falls to
     * item_home_role.
     */
    @Override
    public int View() {
        if (mType == CUSTOMERCARE) {
            return R.layout.item_home_khgh;
        } else if (mType == INSPECTIONADMIN){
            return R.layout.item_home_jyf;
        } else if (mType == RENOVATIONADMIN){
            return R.layout.item_home_zx;
        } else if (mType == CUSTOMERADMIN){
            return R.layout.item_home_customeradmin;
        } else if (mType == CHECKHOUSE){
            return R.layout.item_home_workbill;
        } else if (mType == FIXHOUSE){
            return R.layout.item_home_workbill;
        } else if (mType == CUSTMANAGE){
            return R.layout.item_home_workbill;
        }else if (mType == CUSTCARE){
            return R.layout.item_home_workbill;
        }else if (mType == CUSTOMERMANAGEMENT){
            return R.layout.item_home_workbill;
        }else if (mType == VISITRECORD){
            return R.layout.item_home_workbill;
        }else if (mType == BIGDATA_REPAIR){
            return R.layout.item_home_workbill;
        }else if (mType == BIGDATA_WY){
            return R.layout.item_home_workbill;
        }else if (mType == BIGDATA_PRAISE){
            return R.layout.item_home_workbill;
        }else if (mType == BIGDATA_OTHER){
            return R.layout.item_home_workbill;
        }else if (mType == BIGDATA_COMPLAINT){
            return R.layout.item_home_workbill;
        }else if (mType == BIGDATA_CONSULTATION){
            return R.layout.item_home_workbill;
        } else {
            return R.layout.item_home_role;
        }
    }

    /**
     * Compares the object against fixed keys with equals, case-sensitively, so "bx" does not match
     * "BX" and lands on BIGDATA_OTHER; a null argument throws NullPointerException because equals
     * is called on it. Similar keys reach different codes: "checkHouseStrategy" gives CUSTOMERCARE
     * (12) while "CheckHouse" gives CHECKHOUSE (23).
     */
    private int viewtype(Object str) {
        if (str.equals("appeal")) {
            return APPEAL;
        } else if (str.equals("rental")) {
            return RENTAL;
        } else if (str.equals("repair")) {
            return REPAIR;
        } else if (str.equals("complaint")) {
            return COMPLAINT;
        } else if (str.equals("sbrecord")) {
            return SBRECORD;
        } else if (str.equals("inventory")) {
            return INVENTORY;
        } else if (str.equals("clean")) {
            return CLEAN;
        } else if (str.equals("fReport")) {
            return FINANCIAL_STATEMENTS;
        }else if (str.equals("watch")) {
            return WATCH;
        }else if (str.equals("leadershipView")) {
            return LEADERSHIPVIEW;
        }else if (str.equals("checkHouseStrategy")) {
            return CUSTOMERCARE;
        }else if (str.equals("checkHouse000")) {
            return INSPECTIONADMIN;
        }else if (str.equals("checkHouseRenovation")) {
            return RENOVATIONADMIN;
        }else if (str.equals("custList")) {
            return CUSTOMERADMIN;
        }else if (str.equals("BX")) {
            return BIGDATA_REPAIR;
        }else if (str.equals("TS")) {
            return BIGDATA_COMPLAINT;
        }else if (str.equals("ZX")) {
            return BIGDATA_CONSULTATION;
        }else if (str.equals("BY")) {
            return BIGDATA_PRAISE;
        }else if (str.equals("WY")) {
            return BIGDATA_WY;
        }else if (str.equals("CustManage")) {
            return CUSTMANAGE;
        }else if (str.equals("CustCare")) {
            return CUSTCARE;
        }else if (str.equals("CheckHouse")) {
            return CHECKHOUSE;
        }else if (str.equals("FixHouse")) {
            return FIXHOUSE;
        }else if (str.equals("CustWorkbench")) {
            return CUSTOMERMANAGEMENT;
        }else if (str.equals("BF")) {
            return VISITRECORD;
        } else {
            return  BIGDATA_OTHER;
        }
    }
}
