// Stand-in for the JPush SDK (cn.jpush.android, a push service not rebuilt); it only lets the app's code run: the
// service the app subclasses for JPush, with nothing to do here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
