// Stand-in for the CPCN pay SDK (billing, not rebuilt). It lets the app's code run and always
// answers unpaid: no payment is started, the result is false and the callback reports a payment
// that did not complete.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;
import android.content.Context;

public class CPCNPay {
    public static boolean weixinPay(Context context, String appId, String authCode) {
        return false;
    }

    public static boolean zhifubaoPay(Activity activity, String authCode, ZhifubaoCallback callback) {
        callback.onResult(false);
        return false;
    }
}
