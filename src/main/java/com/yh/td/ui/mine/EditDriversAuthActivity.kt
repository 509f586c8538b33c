/*
 * Prefills the driver certification form from an existing CertDetailsBean so a submitted
 * application can be edited. The bean arrives as an intent extra read in initVariables, and
 * initData then runs the parent setup before copying company, personal and first-car details into
 * the view binding and view model. Each stored image id becomes a LocalMedia pointing at the
 * address GlideEngine resolves for it, and the raw id is kept in a matching view model field. When
 * the label list loads, labels already on the bean are marked checked.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.bean.Car
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.CertDetailsBean
import com.yh.td.bean.CompanyBeanItemBean
import com.yh.td.bean.DlPicture
import com.yh.td.bean.DriverLabelBeanItem
import com.yh.td.utils.GlideEngine

class EditDriversAuthActivity : DriversAuthActivity() {
    private lateinit var mCertDetailsBean: CertDetailsBean

    override fun initVariables() {
        // The !! throws if the activity was started without the "p_bean" extra; openEdit puts it
        // under this same key.
        mCertDetailsBean = intent.getParcelableExtra("p_bean")!!
    }

    override fun initData() {
        // The parent's initData runs first, so the prefilled values are written after its setup.
        super.initData()
        initCompany()
        initPersonInfo()
        initCarInfo()
    }

    private fun initCarInfo() {
        // Only the first car in carList is used; a null or empty list leaves every car field
        // blank.
        if (mCertDetailsBean.carList != null && mCertDetailsBean.carList!!.isNotEmpty()) {
            val car: Car = mCertDetailsBean.carList!![0]
            getViewBinding().mCarNum.setText(car.carNumber)
            getViewBinding().mCarColor.setText(car.carColor)
            val mCarBrand: CarBrand = CarBrand()
            mCarBrand.code = car.bandTypeCode
            mCarBrand.name = car.bandType
            getViewModel().mCarBrand = mCarBrand
            getViewBinding().mCarBrand.setText(mCarBrand.name);
            // The type is restored only when both its code and its name are present. The subtype
            // check sits inside it, so a subtype without a parent type is dropped. For type "Van"
            // with subtype "Box", the field first shows "Van" and is then overwritten with
            // "Van(Box)".
            if (!TextUtils.isEmpty(car.carTypeCode) && !TextUtils.isEmpty(car.carType)) {
                val mCarTypeParentBean = CarBean()
                mCarTypeParentBean.code = car.carTypeCode!!
                mCarTypeParentBean.carTypeName = car.carType!!
                getViewModel().mCarTypeParentBean = mCarTypeParentBean
                getViewBinding().mCarType.setText(mCarTypeParentBean.carTypeName);
                if (!TextUtils.isEmpty(car.carSubType) && !TextUtils.isEmpty(car.carSubTypeCode)) {
                    val mCarTypeChildBean = CarType()
                    mCarTypeChildBean.type = car.carSubTypeCode!!
                    mCarTypeChildBean.typeName = car.carSubType!!
                    getViewModel().mCarTypeChildBean = mCarTypeChildBean
                    getViewBinding().mCarType.setText("${mCarTypeParentBean.carTypeName}(${mCarTypeChildBean.typeName})")
                }
            }
            getViewBinding().mCarVolume.setText(car.carriageSize)
            getViewBinding().mCarLength.setText(car.carriageLong)
            getViewBinding().mCarWide.setText(car.carriageWide)
            getViewBinding().mCarHigh.setText(car.carriageHeight)

            // A missing picture still yields a LocalMedia, built from getRealImageAdd(null), while
            // the stored id falls back to "".
            getViewModel().mCarPhoto.value = getLocalMedia(car.carPicturePath?.id)
            getViewModel().mCarPhotoId = car.carPicturePath?.id ?: ""
            // Only the first driving licence picture is loaded.
            if (car.dlPicturePath != null && car.dlPicturePath!!.isNotEmpty()) {
                getViewModel().mLicense.value = getLocalMedia(car.dlPicturePath!![0].id)
                getViewModel().mLicenseId = car.dlPicturePath!![0].id ?: ""
            }
        }
    }

    private fun initPersonInfo() {
        getViewBinding().mUserName.setText(mCertDetailsBean.userName)
        getViewModel().mDHeader.value = getLocalMedia(mCertDetailsBean.avatarPath?.id)
        getViewModel().mDHeaderId = mCertDetailsBean.avatarPath?.id ?: ""
        getViewBinding().mCardNum.setText(mCertDetailsBean.dlCard)
        getViewModel().mFront.value = getLocalMedia(mCertDetailsBean.icFrondPicturePath?.id)
        getViewModel().mFrontId = mCertDetailsBean.icFrondPicturePath?.id ?: ""
        getViewModel().mBack.value = getLocalMedia(mCertDetailsBean.icBackPicturePath?.id)
        getViewModel().mBackId = mCertDetailsBean.icBackPicturePath?.id ?: ""
        // getLocalMedias and getIds skip the same empty ids. The media list and the id list
        // therefore keep the same length and order.
        getViewModel().mList.value = getLocalMedias(mCertDetailsBean.dlPicture)
        getViewModel().mListFileIds = getIds(mCertDetailsBean.dlPicture)
    }

    private fun initCompany() {
        // A null company name becomes "", and the third argument is always passed as true.
        val mCompanyBeanItemBean = CompanyBeanItemBean(
            mCertDetailsBean.companyName ?: "",
            mCertDetailsBean.companyId,
            true
        )
        getViewModel().mCompanyBeanItemBean = mCompanyBeanItemBean
        getViewBinding().mCompany.setText(mCompanyBeanItemBean.companyName)
    }

    private fun getLocalMedia(id: String?): LocalMedia {
        val loc: LocalMedia = LocalMedia()
        // The mime type is fixed as image/jpeg whatever the real image format is.
        loc.path = GlideEngine.getRealImageAdd(id)
        loc.mimeType = "image/jpeg"
        return loc
    }

    private fun getLocalMedias(list: List<DlPicture>?): List<LocalMedia> {
        val result: MutableList<LocalMedia> = mutableListOf()
        if (list != null) {
            for (picture in list) {
                if (!TextUtils.isEmpty(picture.id)) result.add(getLocalMedia(picture.id))
            }
        }
        return result
    }

    private fun getIds(list: List<DlPicture>?): MutableList<String> {
        val result: MutableList<String> = mutableListOf()
        if (list != null) {
            for (picture in list) {
                if (!TextUtils.isEmpty(picture.id)) result.add(picture.id!!)
            }
        }
        return result
    }

    /**
     * Each loaded item whose code equals the code of any label on the bean is set checked, in
     * place, and the same list is returned. Items are never unchecked here, and a null bean label
     * list changes nothing.
     */
    override fun onLoadLabelSuccess(itList: List<DriverLabelBeanItem>): List<DriverLabelBeanItem> {
        for (item in itList) {
            mCertDetailsBean.label?.let {
                for (labelItem in it) {
                    if (item.code == labelItem.code) {
                        item.checked = true
                    }
                }
            }
        }
        return itList
    }

    companion object {

        /**
         * The edit screen is started for a result under requestCode, with the bean as its only
         * extra.
         */
        fun openEdit(activity: Activity, bean: CertDetailsBean, requestCode: Int) {
            val newIntent = Intent(activity, EditDriversAuthActivity::class.java)
            newIntent.putExtra("p_bean", bean)
            activity.startActivityForResult(newIntent, requestCode)
        }
    }
}
