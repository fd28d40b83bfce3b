/*
 * Calls the app's login service against the stub backend under Robolectric and checks both
 * outcomes. A known account gets return code "0", a non-empty token and its user and community
 * ids. A wrong password gets code "1", no data and the server's message shown as a toast.
 */
package com.fennotec.ponetexlifepro;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.model.login.ReturnLoginBean;
import com.fennotec.ponetexlifepro.module.service.LogingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    /**
     * JUnit builds a new instance of this field for every test method.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void seededAccountLogsInWithTokenAndUserData() {
        ReturnLoginBean bean = LogingService.loging("zhangwei", "123456");

        assertEquals("0", bean.getRetCode());
        // validateData has to agree with the return code: true here, false for the refused login
        // below.
        assertTrue(SystemUtils.validateData(bean));
        assertFalse(bean.getData().getToken().isEmpty());
        assertEquals("1001", bean.getData().getUserId());
        assertEquals("张伟", bean.getData().getUserName());
        assertEquals("3001", bean.getData().getCommunityId());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        ReturnLoginBean bean = LogingService.loging("zhangwei", "wrong");

        assertEquals("1", bean.getRetCode());
        assertNull(bean.getData());
        assertFalse(SystemUtils.validateData(bean));
        // The service shows the refusal to the user as a toast, not only in the returned bean.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
