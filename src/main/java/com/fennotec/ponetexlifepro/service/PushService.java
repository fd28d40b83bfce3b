/*
 * Subclasses the push SDK's common service with no added members.
 */
package com.fennotec.ponetexlifepro.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
