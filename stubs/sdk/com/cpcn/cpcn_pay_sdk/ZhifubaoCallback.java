// Stand-in for the CPCN pay SDK's ZhifubaoCallback: told how an Alipay payment ended.
package com.cpcn.cpcn_pay_sdk;

public interface ZhifubaoCallback {
    void onResult(boolean paid);
}
