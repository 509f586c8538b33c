/*
 * Sets up the JPush SDK and ties the logged-in user's id to it as both alias and tag, so pushes
 * can target that user, and removes the binding again on unregister. Each alias and tag request
 * first increments a shared sequence number and passes it to the SDK. The SDK reports results
 * asynchronously to MyReceiver, which forwards them to onTagOperatorResult and
 * onAliasOperatorResult, where the sequence is logged. init calls JPushInterface.init before
 * binding, so it must run before the other calls.
 */
package com.yh.td.push

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage

import com.yh.lib_ui.db.AppFileStore
import com.yh.td.Application
import com.yh.td.BuildConfig
import com.yh.td.utils.LocUser
import com.yh.td.utils.LogUtils

object JupshHelper {

    const val TAG = "JupshHelper"
    /**
     * Pre-incremented before every SDK request, so the first request sends 2; the result callbacks
     * log the same number.
     */
    private var sequence = 1
    /**
     * MyReceiver.onRegister sets this to true when the SDK reports a registration id.
     */
    var registerSuccess = true

    fun init() {
        JPushInterface.setDebugMode(BuildConfig.DEBUG)

        JPushInterface.init(Application.instance)

        registJpush()
        LogUtils.logD(TAG, "getRegistrationID = ${JPushInterface.getRegistrationID(Application.instance)}")
    }

    fun registJpush() {
        // Binding is skipped when no user is logged in or when the "push_open" preference is
        // false; an unset preference counts as true.
        if (!LocUser.isLogin() || !AppFileStore.fileStore()
                .decodeBoolean("push_open", true)
        )
            return
        // A stopped push service is resumed before the user is bound, so pushes can arrive again.
        if (JPushInterface.isPushStopped(Application.instance)) {
            JPushInterface.resumePush(Application.instance)
        }

        LogUtils.logD(TAG, "userId = ${LocUser.getLoginBean().userId}")
        setAlias(LocUser.getLoginBean().userId)

        // The same userId is sent as the alias and as a single tag.
        val tag = LocUser.getLoginBean().userId
        this.addTags(tag)
    }

    /**
     * This does not check login state, so it can run after logout to drop the alias and all tags.
     */
    fun unRegistJpush() {
        if (JPushInterface.isPushStopped(Application.instance)) {
            JPushInterface.resumePush(Application.instance)
        }
        deleteAlias()
        clearTags()
    }

    //批量增加标签
    fun addTags(vararg tags: String) {
        ++sequence
        val set = tags.toSet()
        JPushInterface.addTags(Application.instance, sequence, set)
    }

    fun setAlias(alias: String) {
        ++sequence
        JPushInterface.setAlias(Application.instance, sequence, alias)
    }

    //删除别名
    fun deleteAlias() {
        ++sequence
        JPushInterface.deleteAlias(Application.instance, sequence)
    }

    //删除标签
    fun deleteTag(vararg delTags: String) {
        ++sequence
        val set = delTags.toSet()
        JPushInterface.deleteTags(Application.instance, sequence, set)
    }

    //清空所有标签
    fun clearTags() {
        ++sequence
        JPushInterface.cleanTags(Application.instance, sequence)
    }

    /**
     * Returns true when push is stopped.
     */
    fun checkJpush(): Boolean {
        return JPushInterface.isPushStopped(Application.instance)
    }

    fun onTagOperatorResult(jPushMessage: JPushMessage){
        val sequence = jPushMessage.sequence
        LogUtils.logD(TAG, "action - onTagOperatorResult, sequence:$sequence,tags:" + jPushMessage.tags)
    }

    fun onAliasOperatorResult(jPushMessage: JPushMessage){
        val sequence = jPushMessage.sequence
        LogUtils.logD(TAG, "action - onAliasOperatorResult, sequence:$sequence,alias:" + jPushMessage.alias)
        // Only errorCode 0 logs success; any other code appears only in the sequence log above.
        if (jPushMessage.errorCode == 0) {
            LogUtils.logD(TAG, "别名设置成功")
        }
    }
}
