/*
 * Keeps the chat client's login state in step with a stored flag: each start command resets the
 * retry counter and runs checkStatus, which reads the boolean "huanxin_login" from AppFileStore
 * and then logs in or out through EMClientRepository. Login goes ahead only when LocUser reports a
 * logged-in user whose emUserName and emPassword are both non-empty, and it first enables
 * auto-login and message notification, sound and vibration. Each result is watched with
 * observeForever, and the shared flag logined is set on a SUCCESS status.
 */
package com.yh.td.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.common.enums.Status
import com.hyphenate.easeim.common.repositories.EMClientRepository
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.utils.LocUser
import com.yh.td.utils.LogUtils

class HuanXinService : Service() {



    companion object {
        const val TIP = "正在链接聊天服务器"
        /**
         * Process-wide, and written only by the login and logout observers below, each time on
         * success.
         */
        var logined = false
    }

    val TAG = "HuanXinService"

    private val maxCount = 10 //最大重试次数
    private var count = 0;

    private val mRepository = EMClientRepository();

    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }


    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With maxCount 10, calls 1 to 10 go ahead and the eleventh returns early, so resetting
        // here gives every start command a fresh allowance.
        count = 0
        checkStatus()
        // START_STICKY has the system recreate the service after it is killed, and it may then
        // pass a null intent, which this method never reads.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

    }




    fun checkStatus(){
        count++

        if(count>maxCount){
            //到了最大的次数
            return
        }

        try {
            var  b= AppFileStore.fileStore().decodeBoolean("huanxin_login",false)
            if(b){
                login()
            }else{
                loginOut()
            }
        }catch (e:Exception){

        }




    }


    fun login(){

        if(!LocUser.isLogin()){
            //未登录不执行
            return
        }

        DemoHelper.getInstance().setAutoLogin(true);
        val settings = DemoHelper.getInstance().getModel();
        settings.setSettingMsgNotification(true);
        settings.setSettingMsgSound(true);
        settings.setSettingMsgVibrate(true);
        if(!TextUtils.isEmpty(LocUser.getLoginBean().emUserName) && !TextUtils.isEmpty(LocUser.getLoginBean().emPassword)){
            LogUtils.logD(TAG,"user info = ${LocUser.getLoginBean().emUserName}")
            mRepository.loginToServer(LocUser.getLoginBean().emUserName!!, LocUser.getLoginBean().emPassword!!, false).observeForever() {
                LogUtils.logD(TAG,"login = ${it}")
                if( it.status == Status.SUCCESS){
                    //成功了
                    logined = true;
                }
            }
        }

    }

    fun loginOut(){
        mRepository.logout(true).observeForever {

            if(it.status == Status.SUCCESS ){
                //成功了
                logined = false;
            }
            LogUtils.logD(TAG,"loginOut =  ${it}")
        }
    }


}
