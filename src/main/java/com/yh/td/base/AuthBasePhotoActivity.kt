/*
 * Gives photo-taking activities a shared flow. showSelectDialog records a request code and lets
 * the user choose album or camera, and each path asks RxPermissions for its permissions before
 * handing off to ImagePickerHelper with REQUEST_CODE_CHOOSE or REQUEST_CODE_CAMERA.
 * onActivityResult collects the returned LocalMedia and passes them, tagged with the recorded
 * code, to the subclass's OnImageSelect. Denials, cancellations and empty results go to
 * handlePhotoCancled instead. currentRequest is the only state carried from the dialog to the
 * result.
 */
package com.yh.td.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.dialog.BottomPhotoSelectDialog
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.utils.IntentUtils
import com.yh.td.utils.LogUtils

/**
 * 针对权限使用的photo只知类
 */
abstract class AuthBasePhotoActivity<T : ViewBinding> : BaseLocationActivity<T>() {
    /**
     * 当前请求的code，多图图片
     */
    private var currentRequest: Int = 0

    /**
     * Built on first use with whatever getOnImageSelect returns at that moment. onActivityResult
     * calls getOnImageSelect again, so results reach the listener that is current at that time.
     */
    private val imagePickerHelper: ImagePickerHelper by lazy { ImagePickerHelper.newInstance(this, getOnImageSelect()) }

    /**
     * Subclasses supply the receiver for both album results (onImageSelect) and camera results
     * (onImageTake).
     */
    abstract fun getOnImageSelect(): ImagePickerHelper.OnImageSelect
    /**
     * Hook for every failed or abandoned pick; it does nothing unless overridden.
     */
    open fun handlePhotoCancled() {}

    /**
     * The camera path asks for storage access as well as the camera. requestEachCombined emits one
     * result for all three, and it is granted only when every permission is granted. This method
     * does not set currentRequest, so a direct call reports results under the last stored code,
     * which is 0 before any dialog has run.
     */
    @CallSuper
    fun takePhoto() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { permission ->
                when {
                    permission.granted -> {
                        // All permissions granted !
                        imagePickerHelper.takePhoto(REQUEST_CODE_CAMERA)
                    }
                    // Reached when at least one permission was denied but can still be asked for
                    // again, so only a toast is shown.
                    permission.shouldShowRequestPermissionRationale -> {
                        // Denied permission without ask never again
                        Toast.makeText(this, resources.getString(R.string.permission_refused), Toast.LENGTH_LONG)
                            .show()
                        nonePermissions()
                    }
                    else -> {
                        // Remaining case: some permission is permanently denied, so the user is
                        // pointed to the app settings instead.
                        val info = resources.getString(R.string.permission_take_photo)
                        askForPermission(info)
                        nonePermissions()
                    }
                }
            }
    }

    /**
     * 多图请求code
     * @param maxSize 最大的图片张数
     * @param selectList 初始的图片列表
     */
    @CallSuper
     fun selectPhotos(maxSize: Int, selectList: List<LocalMedia> = ArrayList()) {
        // Album access needs only the two storage permissions, and maxSize and selectList pass
        // straight through to ImagePickerHelper.selectPictures.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { permission ->
                when {
                    permission.granted -> {
                        // All permissions granted !
                        imagePickerHelper.selectPictures(REQUEST_CODE_CHOOSE,maxSize, selectList)
                    }
                    permission.shouldShowRequestPermissionRationale -> {
                        // Denied permission without ask never again
                        Toast.makeText(this, resources.getString(R.string.permission_refused), Toast.LENGTH_LONG)
                            .show()
                        nonePermissions()
                    }
                    else -> {
                        val info = resources.getString(R.string.permission_selelct_photo)
                        askForPermission(info)
                        nonePermissions()
                    }
                }
            }
    }
    /**
     * 单图选择
     */
    @CallSuper
    internal fun selectSinglePhoto() {
        // Uses the same permission handling as selectPhotos but opens the single-image picker; its
        // result also arrives under REQUEST_CODE_CHOOSE.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { permission ->
                when {
                    permission.granted -> {
                        // All permissions granted !
                        imagePickerHelper.selectPicture(REQUEST_CODE_CHOOSE)
                    }
                    permission.shouldShowRequestPermissionRationale -> {
                        // Denied permission without ask never again
                        Toast.makeText(this, resources.getString(R.string.permission_refused), Toast.LENGTH_LONG)
                            .show()
                        nonePermissions()
                    }
                    else -> {
                        val info = resources.getString(R.string.permission_selelct_photo)
                        askForPermission(info)
                        nonePermissions()
                    }
                }
            }
    }

    /**
     * Shared exit for the two denial branches of all three permission flows.
     */
    private fun nonePermissions() {
        handlePhotoCancled()
    }

    /**
     * 弹窗选择相册或者拍照
     * @param mRequestCode 相册请求code，去用来区分多图采集时候，需要知道是那个照片选择
     * @param maxCount 最大的图片数量，将决定是单图采集还是多图
     * @param selectList 已经根据code区分好的图片列表，
     */
    protected fun showSelectDialog(mRequestCode: Int,maxCount:Int,selectList: List<LocalMedia> = ArrayList()) {
        // Stored so that onActivityResult can tag the result with the code of the photo that asked
        // for it.
        currentRequest = mRequestCode
        val string = resources.getStringArray(R.array.select_take_photo)
        BottomPhotoSelectDialog.newInstance(ArrayList(string.toList()))
            .selectedListener(object : BottomPhotoSelectDialog.SelectedClickListener {
                override fun onSelected(content: String, position: Int) {
                    // Position 0 is the album path and 1 is the camera path; any other position
                    // counts as a cancel.
                    when (position) {
                        0 -> {
                            // Example: maxCount 3 opens the multi-picker and 1 opens the single
                            // picker, while 0 or less starts nothing and reports no cancel.
                            if (maxCount>1){
                            selectPhotos(maxCount,selectList)
                            }else if (maxCount ==1){
                            selectSinglePhoto()
                            }
                        }
                        1 ->{
                            //拍照
                            if (maxCount <= selectList.size){
                                ToastUtils.toast("图片数目已经到达最大值")
                                return
                            }
                            takePhoto()
                        }
                        else -> {
                            handlePhotoCancled()
                        }
                    }
                }
            })
            .show(supportFragmentManager)
    }


    /**
     * Only a click with isLeft false opens the app settings screen; the other button triggers
     * nothing here.
     */
    private fun askForPermission(info: String) {
        CommonMessageDialog.newInstance(1).buttonLeft(resources.getString(R.string.setting))
            .buttonRight(resources.getString(R.string.try_cancle)).content(info)
            .clickListener(object : CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        IntentUtils.openAppSetting(this@AuthBasePhotoActivity)
                    }
                }
            })
            .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or data-less result ends here for any request code, so handlePhotoCancled
        // fires even for codes this class did not start.
        if (resultCode == Activity.RESULT_CANCELED || data == null){
            handlePhotoCancled()
            return
        }
        when (requestCode) {
            REQUEST_CODE_CHOOSE -> {
                    // Album results are copied into a fresh list, and each path is logged before
                    // the list goes to onImageSelect under currentRequest.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val selectMediaList = mutableListOf<LocalMedia>()
                    for (media in selectList) {
                        selectMediaList.add(media)
                        LogUtils.logD(
                            "onActivityResult",
                            "path:${media.path}")
                    }
                getOnImageSelect().onImageSelect(currentRequest, selectMediaList)
            }
            REQUEST_CODE_CAMERA -> {
                // Camera results are read the same way as album results but are delivered through
                // onImageTake.
                val selectList = PictureSelector.obtainMultipleResult(data)
                val selectMediaList = mutableListOf<LocalMedia>()
                for (media in selectList) {
                    selectMediaList.add(media)
                    LogUtils.logD(
                        "onActivityResult",
                        "path:${media.path}"
                    )
                }
                getOnImageSelect().onImageTake(currentRequest, selectMediaList)
            }
            else -> {
            }
        }
    }

    /**
     * Set to true for all subclasses of this class.
     */
    override fun needLocationPermission(): Boolean {
        return true
    }

    companion object {
        /**
         * Both codes are shared: every album pick uses 2000 and every camera shot uses 3000, and
         * currentRequest tells the caller's photos apart.
         */
        const val REQUEST_CODE_CHOOSE = 2000
        const val REQUEST_CODE_CAMERA = 3000

    }
}
