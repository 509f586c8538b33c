/*
 * Holds the details of one cargo order and lets Android pass it between components by flattening
 * it into a Parcel. writeToParcel writes every constructor field in declaration order, and the
 * CREATOR companion reads them back in that same order as positional constructor arguments. Any
 * field that is added, removed or moved must therefore change in both places together, or every
 * later value is read from the wrong bytes. Nullable lists start with a 1/0 presence flag, while
 * non-null lists start with their size only. Each list element is written by its own type's
 * writeToParcel and read by its CREATOR.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description : 货源详细
 */
data class FindGoodsDetails (
    val orderStatus: Int, //订单状态：-1：司机取消，-2货主取消，-3订单关闭，1待接单，2已接单，3已到达，4开始往返，5运输中，6提货中，7已提货，8已卸货，9已完成，10已确认费用，11已支付
    val orderSourceType: Int, // 订单来源：2-普通货源 5-高温收货 6-高温发货 7-城际拼车
    val isTakeOrder: Int, //是否可接单：0不可接单，1是可接单
    val companyPhone: String?,  //公司电话
    val orderSource: String?,  //订单来源：2-普通货源 5-高温收货 6-高温发货
    val carSubTypeCode: String?,
    val carTypeCode: String?,
    val cargoOwnerPrice: String?,  //货主报价
    val cityName: String?,  //城市名称
    val createOrderTime: String?,
    val appointTime: String?,  //约定时间
    val distance: String?, // (string, optional): 距离 ,
    val driverDistance: String?,  //司机当前位置到装货点距离单位：公里
    val driverTagList: List<OrderTag>?,  //车挂标签列表
    val endAddressList: List<EndAddress>,
    val extraServiceList: List<ExtraServer>?,  //额外服务
    val floorCode: String?,  //装货楼层code
    val orderTypeName: String,  //订单类型104农产品，102商品车，100零担，106危险品
    val goodsTagList: List<GoodsTag>, //货物标签列表
    val guidePrice: String?,  //指导价格
    val orderSn: String, //订单编号
    val phone: String?,
    val orderType: Int,  //订单类型 提货100 送货101 回程102 循环103
    val ownerId: Int,
    val payTime: String?,
    val payType: Int,  //运费结算 1货到付款 2回单付款 3长期 4预付
    val payTypeLabel: String?, //运费结算 结算方式货到付款货
    val previewFlag: Int,  //是否预约单 1-是 0-否
    val carTypeName: String,
    val previewFlagLabel: String?,  //是否预约单 是否预约单预约单/即时
    val previewTime: String?, //预约时间
    val remark: String?,  //订单备注
    val transportCompanyName: String?, //string, optional): 货运企业名称 ,
    val startAddressList: List<StartAddress>,
    val startAddressTravelTime: String?,  //装货点预计装卸货时间种装卸货位置
    val totalPrice: Int,  //总金额单位：元
    val transportCompanyId: String?,  //string, optional): 货运企业ID ,
    val transportDriverId: String?, // 接单司机id
    val transportType: Int,  //车型 3.2米 9.6米 12米
    val travelTime: String?,  //运输时间单位：小时
    val transportAppoint: Int,  //约到付款
    var newSingledLine: Boolean = false,
    val locus: List<TransportRecordVo>?,  //热力图路径数据
    val invoiceFlag: Int = 0,
):Parcelable{

    // Returns 0 because the object carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the wire format, and createFromParcel must consume it step by
    // step. Nullable strings can be written as null with writeString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderStatus)
        parcel.writeInt(orderSourceType)
        parcel.writeInt(isTakeOrder)
        parcel.writeString(companyPhone)
        parcel.writeString(orderSource)
        parcel.writeString(carSubTypeCode)
        parcel.writeString(carTypeCode)
        parcel.writeString(cargoOwnerPrice)
        parcel.writeString(cityName)
        parcel.writeString(createOrderTime)
        parcel.writeString(appointTime)
        parcel.writeString(distance)
        parcel.writeString(driverDistance)
        // A null list writes only 0. Otherwise it writes 1, then the size, then a 1/0 flag before
        // each element. For example, [a, null] writes 1, 2, 1, a's fields, 0.
        if (driverTagList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(driverTagList.size)
            driverTagList.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } else parcel.writeInt(0)

            }
        }
//            endAddressList
        parcel.writeInt(endAddressList.size)
        endAddressList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // There is a presence flag for the list as a whole, but elements have no per-element flag,
        // unlike driverTagList.
        if (extraServiceList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(extraServiceList.size)
            extraServiceList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(floorCode)
        // The reader asserts non-null here with !!, which matches the non-null field type.
        parcel.writeString(orderTypeName)
//            goodsTagList
        parcel.writeInt(goodsTagList.size)
        goodsTagList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(guidePrice)
        // orderSn is read back with !!.
        parcel.writeString(orderSn)
        parcel.writeString(phone)
        parcel.writeInt(orderType)
        parcel.writeInt(ownerId)
        parcel.writeString(payTime)
        parcel.writeInt(payType)
        parcel.writeString(payTypeLabel)
        parcel.writeInt(previewFlag)
        // carTypeName is read back with !!.
        parcel.writeString(carTypeName)
        parcel.writeString(previewFlagLabel)
        parcel.writeString(previewTime)
        parcel.writeString(remark)
        parcel.writeString(transportCompanyName)
//            startAddressList
        parcel.writeInt(startAddressList.size)
        startAddressList.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(startAddressTravelTime)
        parcel.writeInt(totalPrice)
        parcel.writeString(transportCompanyId)
        parcel.writeString(transportDriverId)
        parcel.writeInt(transportType)
        parcel.writeString(travelTime)
        parcel.writeInt(transportAppoint)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (newSingledLine) 1 else 0)
        // Same layout as extraServiceList: a presence flag, the size, then the elements with no
        // per-element flags.
        if (locus == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(locus.size)
            locus.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // This is the last value written, and createFromParcel reads it last.
        parcel.writeInt(invoiceFlag)


    }

    // Rebuilds a FindGoodsDetails by reading the parcel in exactly the order writeToParcel wrote
    // it.
    companion object CREATOR : Parcelable.Creator<FindGoodsDetails>{
        override fun createFromParcel(parcel: Parcel): FindGoodsDetails {
            // Arguments are positional, so their order must follow both the constructor and the
            // write sequence.
            return FindGoodsDetails(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Mirrors the writer's per-element flag: a 0 adds a null entry, and a 1 reads
                    // one tag through OrderTag.CREATOR.
                    val driverTagList = mutableListOf<OrderTag?>()
                    val s = parcel.readInt()
                    var i = 0
                    while (i < s){
                        val keep = if (parcel.readInt() == 0) null else OrderTag.CREATOR.createFromParcel(parcel)
                        driverTagList.add(keep)
                        i++
                    }
                    driverTagList as MutableList<OrderTag>
                },

                mutableListOf<EndAddress>().also {
                    // Reads the count and then that many addresses. A count of 0 gives an empty
                    // list, never null.
                    val s = parcel.readInt()
                    var i = 0
                    while (i < s){
                        val keep = EndAddress.CREATOR.createFromParcel(parcel)
                        it.add(keep)
                        i++
                    }
                },
                if (parcel.readInt() == 0)null else mutableListOf<ExtraServer>().also {
                    val s = parcel.readInt()
                    var i = 0
                    while (i < s){
                        val keep = ExtraServer.CREATOR.createFromParcel(parcel)
                        it.add(keep)
                        i++
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                mutableListOf<GoodsTag>().also {
                    val s = parcel.readInt()
                    var i = 0
                    while (i < s){
                        val keep = GoodsTag.CREATOR.createFromParcel(parcel)
                        it.add(keep)
                        i++
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
//                startAddressList
                mutableListOf<StartAddress>().also {
                    val s = parcel.readInt()
                    var i = 0
                    while (i < s){
                        val keep = StartAddress.CREATOR.createFromParcel(parcel)
                        it.add(keep)
                        i++
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),

                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else mutableListOf<TransportRecordVo>().also {
                    val s = parcel.readInt()
                    var i = 0
                    while (i < s){
                        val keep = TransportRecordVo.CREATOR.createFromParcel(parcel)
                        it.add(keep)
                        i++
                    }
                },
                parcel.readInt(),
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, as Parcelable.Creator
         * requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<FindGoodsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
