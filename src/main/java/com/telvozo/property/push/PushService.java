package com.telvozo.property.push;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送所需的公共服务
 */
public class PushService extends JCommonService {
}
