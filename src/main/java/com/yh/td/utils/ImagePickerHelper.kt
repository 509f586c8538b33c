package com.yh.td.utils

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.R

/**
 * Launches PictureSelector screens for one activity. The activity's own onActivityResult must
 * forward to onActivityResult here, or the callback never fires.
 */
class ImagePickerHelper private constructor(
    private val activity: Activity,
    private val mOnImageSelect: OnImageSelect
) {

    companion object {
        const val IMG = 10000

        fun newInstance(activity: Activity, mOnImageSelect: OnImageSelect): ImagePickerHelper =
            ImagePickerHelper(activity, mOnImageSelect)
    }

    /**
     * 调用选择器
     *
     * @param mRequestCode
     */
    fun selectSinglePictureCrop(mRequestCode: Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .theme(R.style.pictureWhite)//主题样式设置 具体参考 values/styles
            .selectionMode(PictureConfig.SINGLE)//多选or单选
            .isCamera(true)//是否显示拍照按钮
            .imageEngine(ImagePickerGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isPreviewImage(true) //是否可预览图片
            .isEnableCrop(false)// 是否裁剪
            .freeStyleCropEnabled(true)//裁剪框是否可拖拽
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true) //是否显示裁剪网格
            .withAspectRatio(1, 1) //1比1裁剪
            .isDragFrame(true)
            .isCompress(true)// 是否压缩
            .compressQuality(80) // 图片压缩后输出质量 0~ 100
            .forResult(mRequestCode)//结果回调onActivityResult code
    }

    /**
     * 调用选择器
     *
     * @param mRequestCode
     */
    fun selectPicture(mRequestCode: Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .theme(R.style.pictureWhite)//主题样式设置 具体参考 values/styles
            .selectionMode(PictureConfig.SINGLE)//多选or单选
            .isCamera(true)//是否显示拍照按钮
            .imageEngine(ImagePickerGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isPreviewImage(true) //是否可预览图片
            .isCompress(true)// 是否压缩
            .compressQuality(80) // 图片压缩后输出质量 0~ 100
            .forResult(mRequestCode)//结果回调onActivityResult code
    }

    /**
     * 调用相机
     *
     * @param mRequestCode
     */
    fun takePhoto(mRequestCode: Int) {
        // Camera only: no gallery or theme is set. The photo is compressed at quality 80.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(ImagePickerGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .compressQuality(80)
            .isCompress(true)// 是否压缩
            .forResult(mRequestCode)//结果回调onActivityResult code
    }


    /**
     * 调用多选器
     *
     * @param mRequestCode
     */
    fun selectPictures(mRequestCode: Int, maxCount: Int, selectList: List<LocalMedia> = ArrayList()) {
        // Camera button is hidden here. minSelectNum(0) lets the user confirm with nothing picked.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//相册 媒体类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .theme(R.style.pictureWhite)//主题样式设置 具体参考 values/styles
            .maxSelectNum(maxCount)//maxSelectNum 最大图片选择数量
            .selectionMode(PictureConfig.MULTIPLE)//多选or单选
            .isCamera(false)//是否显示拍照按钮
            .imageEngine(ImagePickerGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .minSelectNum(0)// 最小选择数量
            .isPreviewImage(true) //是否可预览图片
            .isCompress(true)// 是否压缩
            .compressQuality(80) // 图片压缩后输出质量 0~ 100
            .selectionData(selectList)// 是否传入已选图片
            .forResult(mRequestCode)//结果回调onActivityResult code
    }

    /**
     * 回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        LogUtils.logD("onActivityResult", "path:")
        // Cancelled or failed results are dropped, so neither callback method runs.
        if (resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Copies the result into a fresh ArrayList before handing it to the callback.
            val list = ArrayList<LocalMedia>()
            for (item in selectList) {
                list.add(item)
                LogUtils.logD("onActivityResult", "path:" + item.path)
            }
            // Every OK result goes through onImageSelect, including one started by takePhoto.
            // Callers tell them apart by requestCode.
            mOnImageSelect.onImageSelect(requestCode, list)
        }
    }

    /**
     * Receives picked images keyed by the request code that started the picker. Both methods
     * default to an empty list.
     */
    interface OnImageSelect {
        /**
         * 选择图片返回
         */
        fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia> = ArrayList<LocalMedia>())

        /**
         * 拍摄照片返回
         */
        fun onImageTake(requestCode: Int, list: MutableList<LocalMedia> = ArrayList<LocalMedia>())
    }
}
