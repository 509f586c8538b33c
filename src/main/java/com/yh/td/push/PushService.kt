package com.yh.td.push

import cn.jpush.android.service.JCommonService

/**
 * Empty JCommonService subclass that gives the JPush SDK an app-declared service.
 */
class PushService : JCommonService()
