package com.bz.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.base.netcore.utils.AppUtils
import com.google.gson.Gson
import com.yh.td.net.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the backend for the latest version of the app and, when its version code is above the
 * installed one, offers to open the download.
 */
object UpdateManager {
    private val scope = MainScope()
    private var job: Job? = null
    private var dialog: AlertDialog? = null

    /**
     * type tells the backend which app is asking. A check that is still running, or an offer still
     * on screen, is not repeated; a failed check offers nothing.
     */
    fun update(activity: Activity, url: String, type: String) {
        if (job?.isActive == true || dialog?.isShowing == true) return
        job = scope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiManager.instanceApiService.getApi(url, mapOf("type" to type))
                }
                val data = result.data
                if (!result.isCodeValid || data == null || data.isJsonNull) return@launch
                val version = Gson().fromJson(data, VersionBean::class.java)
                if (version.versionCode > AppUtils.getVerCode(activity) && !activity.isFinishing) {
                    show(activity, version)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun show(activity: Activity, version: VersionBean) {
        dialog = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version.versionName ?: ""}")
            .setMessage(version.content)
            .setNegativeButton("以后再说", null)
            .setPositiveButton("立即更新") { _, _ ->
                if (!version.downloadUrl.isNullOrBlank()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
                }
            }
            .show()
    }

    /**
     * Stops a running check and closes the offer, e.g. when the screen that asked goes away.
     */
    fun cancel() {
        job?.cancel()
        job = null
        dialog?.dismiss()
        dialog = null
    }
}
