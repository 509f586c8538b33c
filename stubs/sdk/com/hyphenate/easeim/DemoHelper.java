// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// holds the app and the IM settings and starts the IM client.
package com.hyphenate.easeim;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.model.DemoModel;

public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();

    private final DemoModel model = new DemoModel();
    private IApplication application;
    private boolean autoLogin;

    public static DemoHelper getInstance() {
        return instance;
    }

    public void setContext(IApplication application) {
        this.application = application;
    }

    public void init() {
        EMClient.getInstance().init(application.getInstance());
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public DemoModel getModel() {
        return model;
    }
}
