/*
 * Empty JCommonService subclass; all behaviour comes from the JPush SDK.
 */
package io.dcloud.clgyykfq.sdk.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
