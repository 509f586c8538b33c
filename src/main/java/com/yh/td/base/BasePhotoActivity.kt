/*
 * Runs the permission checks and picker launches for camera capture and gallery selection in
 * subclassing activities, then routes the results back to the subclass. A screen usually calls
 * showSelectDialog, which stores a caller-chosen code in currentRequest and then goes through
 * selectPhotos, selectSinglePhoto or takePhoto depending on the tapped row. Each of these asks
 * RxPermissions for access before handing off to the lazily built ImagePickerHelper. The picker's
 * answer arrives in onActivityResult and goes to the OnImageSelect callback tagged with
 * currentRequest. Refusals, cancelled dialogs and cancelled pickers end in handlePhotoCancled.
 */
package com.yh.td.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.dialog.BottomPhotoSelectDialog
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.utils.IntentUtils
import com.yh.td.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 *处理本地图片获取、相机拍照等
 */
abstract class BasePhotoActivity<T: ViewBinding>:ViewBindingActivity<T>() {
    /**
     * Created lazily so that getOnImageSelect(), an abstract function supplied by the subclass, is read
     * after construction and not during this base class's initialisation.
     */
    private val imagePickerHelper:ImagePickerHelper by lazy {
        ImagePickerHelper.newInstance(
            this,
            getOnImageSelect()
        )
    }
    companion object{
        /**
         * Used as the activity request code for the picker and matched again in onActivityResult
         * to tell gallery results from camera results; the callbacks receive currentRequest, not
         * these values.
         */
        const val REQUEST_CODE_CHOOSE = 2000 //相册选择
        const val REQUEST_CODE_CAMERA = 3000 //拍照
    }
    /**
     * Caller-defined tag set only by showSelectDialog and echoed to onImageTake/onImageSelect;
     * calling takePhoto or the select methods directly leaves its previous value, or 0 if no
     * dialog has been shown yet.
     */
    private var currentRequest = 0

    /**
     * Read once when the lazy helper is built and again on every result in onActivityResult.
     */
    abstract fun getOnImageSelect(): ImagePickerHelper.OnImageSelect

    /**
     * 如果对应界面手动点了取消弹窗，则做对应处理
     */
    open fun handlePhotoCancled(){}

    /**
     * 从相机中直接选取图片
     */
    fun takePhoto() {
        // requestEachCombined emits one Permission summarising all three: granted only if every
        // permission is granted, and shouldShowRequestPermissionRationale if at least one was
        // denied without "don't ask again".
        RxPermissions(this).requestEachCombined(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { permission ->
            when {
                permission.granted -> {//已授权
                    imagePickerHelper.takePhoto(REQUEST_CODE_CAMERA)
                }
                permission.shouldShowRequestPermissionRationale -> {//拒绝授权，但没有选择不在询问
                    Toast.makeText(
                        this,
                        resources.getString(R.string.permission_refused),
                        Toast.LENGTH_LONG
                    ).show()
                    nonePermissions()
                }
                else -> {//拒绝授权，且选择不再询问
                    // Reached after a permanent refusal; the settings dialog is shown and
                    // handlePhotoCancled runs immediately, without waiting for the user's choice
                    // in that dialog.
                    askForPermission(resources.getString(R.string.permission_take_photo))
                    nonePermissions()
                }
            }
        }
    }

    /**
     * 选择多张图片
     */
    fun selectPhotos(maxSize:Int, selectList: List<LocalMedia> = arrayListOf()) {
        // Same flow as takePhoto without the camera permission; on grant the helper opens the
        // gallery for up to maxSize items and is handed selectList as the media already chosen.
        RxPermissions(this).requestEachCombined(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(object : Consumer<Permission> {
            override fun accept(permission: Permission) {
                when {
                    permission.granted -> {//已授权
                        imagePickerHelper.selectPictures(
                            REQUEST_CODE_CHOOSE,
                            maxSize,
                            selectList
                        )
                    }
                    permission.shouldShowRequestPermissionRationale -> {//拒绝授权，但没有选择不在询问
                        Toast.makeText(
                            this@BasePhotoActivity,
                            resources.getString(R.string.permission_refused),
                            Toast.LENGTH_LONG
                        ).show()
                        nonePermissions()
                    }
                    else -> {//拒绝授权，且选择不再询问
                        askForPermission(resources.getString(R.string.permission_selelct_photo))
                        nonePermissions()
                    }
                }
            }
        })
    }

    /**
     * 选择单张图片
     */
    fun selectSinglePhoto() {
        RxPermissions(this).requestEachCombined(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(object : Consumer<Permission> {
            override fun accept(permission: Permission) {
                when {
                    permission.granted -> {//已授权
                        imagePickerHelper.selectPicture(REQUEST_CODE_CHOOSE)
                    }
                    permission.shouldShowRequestPermissionRationale -> {//拒绝授权，但没有选择不在询问
                        Toast.makeText(
                            this@BasePhotoActivity,
                            resources.getString(R.string.permission_refused),
                            Toast.LENGTH_LONG
                        ).show()
                        nonePermissions()
                    }
                    else -> {//拒绝授权，且选择不再询问
                        askForPermission(resources.getString(R.string.permission_selelct_photo))
                        nonePermissions()
                    }
                }
            }
        })
    }

    private fun nonePermissions() {
        handlePhotoCancled()
    }

    protected fun showSelectDialog(mRequestCode:Int,maxCount:Int,selectList: List<LocalMedia> = arrayListOf()){
        currentRequest = mRequestCode
        val titleArray =
            resources.getStringArray(R.array.select_take_photo)
        BottomPhotoSelectDialog.newInstance(titleArray.toList() as ArrayList<String>)
            .selectedListener(object :BottomPhotoSelectDialog.SelectedClickListener{
                override fun onSelected(content: String, position: Int) {
                    // Row positions follow the select_take_photo array: 0 opens the gallery, 1 the
                    // camera, and any other position counts as a cancel.
                    when (position) {
                        0 -> {
                            // Example: maxCount 3 calls selectPhotos(3, selectList), and maxCount
                            // 1 calls selectSinglePhoto. A maxCount of 0 or less matches neither
                            // branch, so nothing happens, not even the cancel callback.
                            if (maxCount> 1) {
                                selectPhotos(maxCount,selectList)
                            } else if (maxCount == 1) {
                                selectSinglePhoto()
                            }
                        }
                        1 -> {
                            // Only the camera path checks whether the list is full. With maxCount
                            // 3 and three items, the toast shows and the method returns; with two
                            // items, takePhoto proceeds.
                            if (maxCount <= selectList.size){
                                ToastUtils.toast("图片数目已经到达最大值")

                                return
                            }
                            takePhoto()
                        }
                        else ->                         //取消
                            handlePhotoCancled()
                    }
                }
            }).show(supportFragmentManager)
    }


    /**
     * Offers the app's system settings page, where a permanently denied permission can still be
     * granted because the runtime prompt no longer appears.
     */
    private fun askForPermission(info:String){
        CommonMessageDialog.newInstance(1)
            .buttonLeft(resources.getString(R.string.setting))
            .buttonRight(resources.getString(R.string.try_cancle))
            .content(info)
            .clickListener(object :CommonMessageDialog.Listener{
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft){
                        IntentUtils.openAppSetting(this@BasePhotoActivity)
                    }
                }
            }).show(supportFragmentManager)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check comes before the request code, so a cancelled or data-less result from any
        // launch by this activity triggers handlePhotoCancled.
        if (resultCode == Activity.RESULT_CANCELED || data == null){
            handlePhotoCancled()
            return
        }
        when(requestCode){
            REQUEST_CODE_CAMERA ->{//拍照
                // Unpacks the picker's media from the Intent, copies it into a new list while
                // logging each path, and delivers it through onImageTake.
                val selectList = PictureSelector.obtainMultipleResult(data)
                val list = mutableListOf<LocalMedia>()
                for (item in selectList){
                    list.add(item)
                    LogUtils.logD("onActivityResult", "path:${item.path}")
                }
                getOnImageSelect().onImageTake(currentRequest,list)
            }
            REQUEST_CODE_CHOOSE ->{//选择图片
                // Same unpacking as the camera branch but delivered through onImageSelect; any
                // other request code gets no callback.
                val selectList = PictureSelector.obtainMultipleResult(data)
                val list = mutableListOf<LocalMedia>()
                for (item in selectList){
                    list.add(item)
                    LogUtils.logD("onActivityResult", "path:${item.path}")
                }
                getOnImageSelect().onImageSelect(currentRequest,list)
            }
        }
    }
}
