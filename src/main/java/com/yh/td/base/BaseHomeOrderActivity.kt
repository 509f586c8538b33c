/*
 * Runs a two-step vehicle-type choice and routes photo results to subclasses. The parent dialog
 * shows a list of CarBean items. A parent with sub-types opens the child dialog. Otherwise the
 * parent is reported at once through onSelectedCarType with a null child. mCarTypeParentBean
 * carries the parent from the first dialog to the second. Camera and album results from
 * ImagePickerHelper go to separate abstract handlers.
 */
package com.yh.td.base

import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarType
import com.yh.td.bean.SingleSelectBean
import com.yh.td.dialog.BottomSelectBeanDialog
import com.yh.td.utils.ImagePickerHelper

abstract class BaseHomeOrderActivity<T : ViewBinding>: BasePhotoActivity<T>() {

    /**
     * Holds the parent between the two dialogs. The child listener reads it with !!, so the child
     * dialog must be opened through showChildCarTypeDialog, which sets it first.
     */
    var mCarTypeParentBean: CarBean? = null

    // ---------------------------------------------- 获取车型对话框-------------------------------------------------------------------
    val mCarTypeParentDialog: BottomSelectBeanDialog by lazy {
        BottomSelectBeanDialog.newInstance().selectedListener(object :
            BottomSelectBeanDialog.SelectedClickListener() {
            override fun onSelected(selectBean: SingleSelectBean, position: Int) {
                // Assumes the list given to setupData holds CarBean items. Any other
                // SingleSelectBean here throws a ClassCastException.
                val mCarBean = selectBean as CarBean
                // A null or empty typeList skips the second dialog. For example, a parent with no
                // sub-types yields onSelectedCarType(parent, null).
                if (null != mCarBean.typeList && mCarBean.typeList!!.isNotEmpty()) {
                    showChildCarTypeDialog(mCarBean)
                } else {
                    onSelectedCarType(mCarBean, null)
                }
            }
        })
    }

    fun showCarTypeParentDialog(list: List<CarBean>) {
        // The lazy dialog instance is reused, so each call replaces its data before showing it.
        mCarTypeParentDialog.setupData(list).show(supportFragmentManager)
    }

    internal fun showChildCarTypeDialog(mCarBean: CarBean) {
        mCarTypeParentBean = mCarBean
        mCarTypeChildDialog.setupData(mCarBean.typeList!!).show(supportFragmentManager)
    }

    val mCarTypeChildDialog: BottomSelectBeanDialog by lazy {
        BottomSelectBeanDialog.newInstance().selectedListener(object :
            BottomSelectBeanDialog.SelectedClickListener() {
            override fun onSelected(selectBean: SingleSelectBean, position: Int) {
                // The items here come from the parent's typeList, which is why the cast to CarType
                // holds.
                onSelectedCarType(mCarTypeParentBean!!, selectBean as CarType)
            }
        })
    }
    // ---------------------------------------------- 获取车型对话框-------------------------------------------------------------------

    /**
     * 拍照返回后处理图片
     */
    abstract fun handlerPhotoTakeResult(requestCode: Int, list: MutableList<LocalMedia>)

    abstract fun onSelectedCarType(carParent: CarBean, carChild: CarType?)

    /**
     * 从相册选择照片返回后处理图片
     */
    abstract fun handlerPhotoSelectedResult(requestCode: Int, list: MutableList<LocalMedia>)

    /**
     * Keeps the camera and album paths apart. requestCode is passed through unchanged so a
     * subclass can tell which of its picker requests returned.
     */
    private val onImageSelect = object :
        ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
            handlerPhotoSelectedResult(requestCode, list)
        }

        override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
            handlerPhotoTakeResult(requestCode, list)
        }
    }

    /**
     * Gives the base class this one listener object rather than a new one on each call.
     */
    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect {
        return onImageSelect
    }
}
