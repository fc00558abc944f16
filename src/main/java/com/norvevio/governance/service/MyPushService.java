package com.norvevio.governance.service;

import com.igexin.sdk.PushService;

// 个推服务
public class MyPushService extends PushService {

}
