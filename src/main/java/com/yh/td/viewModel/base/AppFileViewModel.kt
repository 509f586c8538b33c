/*
 * Uploads local media files as multipart requests to resource/file/upload under the field name
 * multipartFile. upLoadFile hands one upload to the inherited launchApi. launchUploadFiles starts
 * a coroutine in viewModelScope that uploads each media's compressed path through uploadSingleFile
 * and collects the returned ids. Only the combined id list reaches the caller, and failed files
 * are left out without notice.
 */
package com.yh.td.viewModel.base

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.base.netcore.bean.HttpResult
import com.base.netcore.exception.DealException
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.bean.FileUploadResult
import com.yh.td.net.RequestHelper
import com.yh.td.net.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 包含 文件批量上传功能 的AppViewModel
 */
open class AppFileViewModel : AppLoadingViewModel() {

    //默认 multipartFile  图片名称
    // 执行单个文件上传请求 带返回结果 singleCallBack
    fun upLoadFile(path: String, callBack: CallBack<FileUploadResult>) {
        launchApi(
            "resource/file/upload",
            RequestHelper.makeFileRequest(arrayOf("multipartFile"), arrayOf(path)),
            callBack
        )
    }

    //同时上传文件路径s netCB
    fun launchUploadFiles(pathes: List<LocalMedia>, callBack: CallBack<List<String>>) {
        //使用viewModelScope 可取消内部请求
        viewModelScope.launch {
            val resultUpLoad = ArrayList<String>()
            // Uploads run one after another, because each uploadSingleFile suspends until its
            // request ends. Media with a null or empty compressPath are skipped.
            for (media in pathes) {
                if (!TextUtils.isEmpty(media.compressPath)) {
                    //仅向外层回调一个总的结果，不回调单个文件的成功or失败
                    uploadSingleFile(media.compressPath, object : CallBack<FileUploadResult>() {
                        override fun onSuccess(result: FileUploadResult) {
                            resultUpLoad.add(result.id)
                        }

                        override fun onError(resultException: ResultException) {
                            super.onError(resultException)
                        }
                    })
                }
            }
            // This is reached even when every upload failed. For example, three files with one
            // failure give a two-element list.
            callBack.onSuccess(resultUpLoad)
            callBack.onFinished()
        }
    }

    //单文件上传
    private suspend fun uploadSingleFile(path: String, callBack: CallBack<FileUploadResult>) {
        try {
            // The request runs on the IO dispatcher, and the code below resumes on the launching
            // coroutine's context.
            val result: HttpResult = withContext(Dispatchers.IO) {
                ApiManager.instanceApiService.postApi(
                    "resource/file/upload",
                    RequestHelper.makeFileRequest(arrayOf("multipartFile"), arrayOf(path))
                )
            }

            if (handleResult(result)) {
                // A response that handleResult accepts but that has a missing or JSON-null data
                // field still counts as a failed upload, with code -1.
                if (result.data == null || result.data!!.isJsonNull) {
                    callBack.onError(ResultException("-1", "上传失败！"))
                } else {
                    callBack.onSuccess(callBack.parseResult(result))
                }
            } else {
                callBack.onError(ResultException(result.code, result.msg))
            }
        } catch (throwable: Throwable) {
            // Any thrown error, from the network or from parsing, becomes a ResultException passed
            // to onError instead of escaping the coroutine.
            val resultException = DealException.handlerException(throwable)
            callBack.onError(resultException)
        }
    }

}
