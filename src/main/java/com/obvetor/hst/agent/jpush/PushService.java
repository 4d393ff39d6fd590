/*
 * Empty subclass of JCommonService; all its behavior comes from the superclass.
 */
package com.obvetor.hst.agent.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
