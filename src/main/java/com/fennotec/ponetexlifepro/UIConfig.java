/*
 * Holds one shared set of bottom-tab settings: parallel arrays indexed by tab position give each
 * tab's layout view ids, selected and unselected icons, label and fragment for three tabs. String
 * constants name keys. Callers reach the shared object through getInstance. The images, texts and
 * linears slots start empty and are filled with views from outside this class.
 */
package com.fennotec.ponetexlifepro;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.fragment.CommunityFrgament;
import com.fennotec.ponetexlifepro.ui.fragment.HomeFragment;
import com.fennotec.ponetexlifepro.ui.fragment.MessageFragment;
import com.fennotec.ponetexlifepro.ui.fragment.MineFragment;

public class UIConfig {
    public static UIConfig instance;
    /**
     * Creates the object on first call; the second null check inside the class lock stops two
     * threads that both saw null from each building one.
     */
    public static UIConfig getInstance() {
        if (instance == null) {
            synchronized (UIConfig.class) {
                if (instance == null) {
                    instance = new UIConfig();
                }
            }
        }
        return instance;
    }

    public static final String TAG = "weiju_sdk";
    /**
     * 获取云门密匙
     */  
	public static final	String KEY_MONITOR = "monitor";
    /**
     * 获取房屋号
     */

    public static final String KEY_APARTMENT_ID = "apartment_id";
    /**
     * 紧急开锁按钮
     */
    public static final String KEY_BTN_UNLOCK_VISIBLE = "btn_unlock_visible";
    /**
     * sip号
     */
    public static final String KEY_SIP_NUMBER = "sip_number";

    /**
     * Sizes the view-holder arrays below at the moment the instance is built, so changing it later
     * does not resize them; index 0 to 2 of every per-tab array must describe the same tab.
     */
    public static int viewNum = 3;


    public int[] images_id = {R.id.messageImg, R.id.comImg,
            R.id.contactsImg};
    public int[] texts_id = {R.id.messageText, R.id.comText,
            R.id.contactsText};
    public int[] linears_id = {R.id.messageLayout, R.id.comLayout,
            R.id.contactsLayout};

    /**
     * Slots hold null until code stores the matching views in them.
     */
    public ImageView images[] = new ImageView[viewNum];

    public TextView[] texts = new TextView[viewNum];
    public LinearLayout[] linears = new LinearLayout[viewNum];


    public int[] images_selected = {R.drawable.icon_home_on,
            R.mipmap.icon_message, R.drawable.icon_mine_on,};
    public int[] images_unselected = {R.drawable.icon_home_off,
            R.mipmap.community_on, R.drawable.icon_mine_off,};

    public String tab_name[] = {"首页", "消息", "我的"};

    private HomeFragment deginHome = new HomeFragment();
    private CommunityFrgament communityFrgament = new CommunityFrgament();
    private MessageFragment messageFragment = new MessageFragment();
    private MineFragment mineFragment = new MineFragment();
    /**
     * Lists three fragments in the same order as tab_name and the id arrays, so a tab index
     * selects its fragment directly.
     */
    public BaseFragment[] fragment = {deginHome,
            messageFragment, mineFragment};


}
