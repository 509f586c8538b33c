/*
 * Holds the details of one order and makes them Parcelable with hand-written code rather than
 * generated code. writeToParcel writes every field in a fixed order with no tags, and
 * CREATOR.createFromParcel reads them back in exactly that order and with the same types. Any
 * field added, removed or moved must be changed in both places at the same position. Each nullable
 * list is written as a presence flag, then its size, then its elements. Commodity and destination
 * elements also carry their own null flag, while extra server and transport record elements do
 * not.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单详情，实现 Parcelable
 */
data class OrderItemDetailsBean(
    val transportStatus: Int,
    val nodeStatus: Int, //0为已交接 1未交接
    var newSingledLine: Boolean = false, //是否显示 untext line
    val orderType: Int,
    val appointFlagName: String?,
    val appointTime: String?,
    val orderSource: String?,
    val previewFlag: Int,
    val createTime: String?,
    val customerName: String?,
    val projectName: String?,
    val carTypeName: String?,
    val cargoOwnerPrice: String?,
    val commodityList: MutableList<Commodity?>?, //商品列表
    val contact: String?,
    val contactPhone: String?,
    val companyPhone: String?,
    val customerPhone: String?,
    val phone: String?,
    val distance: String?,
    val travelTime: String?,
    val extraServerList: MutableList<ExtraServer>?,//附加服务
    val flagComment: Int,
    val guidePrice: String?, //程序内指导价
    val orderSourceType: Int,
    val payWayTypeName: String?,
    val settlement: String?, //又称 签单办法
    val queryTransportDestVoList: MutableList<DestBean?>?,//目的地
    val remark: String?,
    val startAddress: String?, //详细地址
    val roadName: String?, //地址 路名
    val startAddressDetail: String?,
    val startAddressLat: Double,
    val startAddressLon: Double,
    val transportAppoint: Int,
    val transportAppointName: String?,
    //运单
    val transportRecordVoList: MutableList<TransportRecordVo>?,//运单内 list
    val transportSn: String, //运单
    val orderSn: String,
    val transportStatusName: String?,
    val transportTypeName: String?,
    val emOwnerUserName: String?,//接单师傅
    val invoiceFlag: Int =0
) : Parcelable {
    // Returning 0 tells the framework this object carries no special marshalled objects such as
    // file descriptors.
    override fun describeContents() = 0
    // The order of writes here is the layout of the parcel. createFromParcel reads by position
    // only, so any mismatch shifts every later field and corrupts the rebuilt object or throws.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(transportStatus)
            writeInt(nodeStatus)
            // Parcel has no plain boolean write here, so the flag goes out as 1 or 0. The reader
            // treats any nonzero int as true.
            writeInt(if (newSingledLine) 1 else 0)
            writeInt(orderType)
            writeString(appointFlagName)
            writeString(appointTime)
            writeString(orderSource)
            writeInt(previewFlag)
            writeString(createTime)
            writeString(customerName)
            writeString(projectName)
            writeString(carTypeName)
            writeString(cargoOwnerPrice)
            // A null list writes a single 0. Otherwise it writes 1, the size, and then for each
            // element a 0 for null or a 1 followed by the element's own data. For example, [a,
            // null] writes 1, 2, 1, <a>, 0.
            if (commodityList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commodityList.size)
                commodityList.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // Each Commodity writes itself into the same parcel. The reader rebuilds
                        // it through kotlinx.parcelize's creator, so both sides must agree on
                        // Commodity's layout.
                        it.writeToParcel(out, flags)
                    }
                }
            }
            writeString(contact)
            writeString(contactPhone)
            writeString(companyPhone)
            writeString(customerPhone)
            writeString(phone)
            writeString(distance)
            writeString(travelTime)
            // Elements are non-null by type, so no per-element flag is written. An empty list
            // writes 1, 0, which keeps it distinct from a null list, which writes only 0.
            if (extraServerList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(extraServerList.size)
                extraServerList.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            writeInt(flagComment)
            writeString(guidePrice)
            writeInt(orderSourceType)
            writeString(payWayTypeName)
            writeString(settlement)
            // Destinations use the same flag, size and per-element-flag layout as the commodity
            // list.
            if (queryTransportDestVoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(queryTransportDestVoList.size)
                queryTransportDestVoList.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            writeString(remark)
            writeString(startAddress)
            writeString(roadName)
            writeString(startAddressDetail)
            // The coordinates are non-nullable doubles, so they are written directly without a
            // presence flag.
            writeDouble(startAddressLat)
            writeDouble(startAddressLon)
            writeInt(transportAppoint)
            writeString(transportAppointName)
            // Like the extra servers, transport records are written back to back with no
            // per-element null flag.
            if (transportRecordVoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(transportRecordVoList.size)
                transportRecordVoList.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            // transportSn and orderSn are non-null in the class but still go through writeString.
            // The reader gets them back as String? and asserts them with !!.
            writeString(transportSn)
            writeString(orderSn)
            writeString(transportStatusName)
            writeString(transportTypeName)
            writeString(emOwnerUserName)
            // invoiceFlag is written last, and the reader must also read it last.
            writeInt(invoiceFlag)
        }
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
    // to rebuild instances.
    companion object CREATOR : Parcelable.Creator<OrderItemDetailsBean> {
        /**
         * Every field is read into a local in the same order it was written, and only then is the
         * constructor called. This lets the read order follow the parcel while the constructor
         * arguments follow the parameter list.
         */
        override fun createFromParcel(parcel: Parcel): OrderItemDetailsBean {
            return with(parcel) {
                val transportStatus = readInt()
                val nodeStatus = readInt()
                // Any nonzero value gives true, which matches the 1 or 0 written by writeToParcel.
                val newSingledLine = readInt() != 0
                val orderType = readInt()
                val appointFlagName = readString()
                val appointTime = readString()
                val orderSource = readString()
                val previewFlag = readInt()
                val createTime = readString()
                val customerName = readString()
                val projectName = readString()
                val carTypeName = readString()
                val cargoOwnerPrice = readString()
                // A nonzero presence flag means a list follows. The size is read next, then for
                // each element a flag and, if that flag is set, the element itself.
                val commodityList = if (readInt() != 0) {
                    val byList = mutableListOf<Commodity?>()
                    val listSize = readInt()
                    for (i in 0 until listSize) {
                        val ex = if (readInt() != 0) {
                            // This obtains Commodity's parcelize-generated creator and reads one
                            // Commodity starting at the parcel's current position.
                            kotlinx.parcelize.parcelableCreator<Commodity>().createFromParcel(parcel)
                        } else {
                            null
                        }
                        byList.add(ex)
                    }
                    byList
                } else null
                val contact = readString()
                val contactPhone = readString()
                val companyPhone = readString()
                val customerPhone = readString()
                val phone = readString()
                val distance = readString()
                val travelTime = readString()
                // The condition is written the other way round from the commodity list, but the
                // encoding is the same: 0 means null, and anything else means a size and elements
                // follow.
                val extraServerList = if (readInt() == 0) {
                    null
                } else {
                    val byList = mutableListOf<ExtraServer>()
                    val listSize = readInt()
                    for (i in 0 until listSize) {
                        // No per-element flag is read here, which matches the writer. Each call
                        // consumes exactly one ExtraServer's data.
                        val ex = ExtraServer.createFromParcel(parcel)
                        byList.add(ex)
                    }
                    byList
                }
                val flagComment = readInt()
                val guidePrice = readString()
                val orderSourceType = readInt()
                val payWayTypeName = readString()
                val settlement = readString()
                val queryTransportDestVoList = if (readInt() != 0) {
                    val byList = mutableListOf<DestBean?>()
                    val listSize = readInt()
                    for (i in 0 until listSize) {
                        val ex = if (readInt() != 0) {
                            // Destinations are read with DestBean's own CREATOR only when their
                            // element flag is nonzero. Otherwise a null is kept in that slot, so
                            // list positions are preserved.
                            DestBean.CREATOR.createFromParcel(parcel)
                        } else
                            null
                        byList.add(ex)
                    }
                    byList
                } else null
                val remark = readString()
                val startAddress = readString()
                val roadName = readString()
                val startAddressDetail = readString()
                val startAddressLat = readDouble()
                val startAddressLon = readDouble()
                val transportAppoint = readInt()
                val transportAppointName = readString()
                // Transport records mirror the writer: a presence flag, a size, then elements with
                // no null flags.
                val transportRecordVoList = if (readInt() != 0) {
                    val byList = mutableListOf<TransportRecordVo>()
                    val listSize = readInt()
                    for (i in 0 until listSize) {
                        val ex = TransportRecordVo.createFromParcel(parcel)
                        byList.add(ex)
                    }
                    byList
                } else {
                    null
                }
                // readString returns String?, so these locals are nullable even though the
                // properties are not.
                val transportSn = readString()
                val orderSn = readString()
                val transportStatusName = readString()
                val transportTypeName = readString()
                val emOwnerUserName = readString()
                val invoiceFlag = readInt()
                // Arguments are positional and must stay in the constructor's parameter order.
                // newSingledLine and invoiceFlag take their restored values here, not their
                // defaults. If the parcel held null for transportSn or orderSn, the !! on them
                // throws a NullPointerException.
                OrderItemDetailsBean(
                    transportStatus,
                    nodeStatus,
                    newSingledLine,
                    orderType,
                    appointFlagName,
                    appointTime,
                    orderSource,
                    previewFlag,
                    createTime,
                    customerName,
                    projectName,
                    carTypeName,
                    cargoOwnerPrice,
                    commodityList,
                    contact,
                    contactPhone,
                    companyPhone,
                    customerPhone,
                    phone,
                    distance,
                    travelTime,
                    extraServerList,
                    flagComment,
                    guidePrice,
                    orderSourceType,
                    payWayTypeName,
                    settlement,
                    queryTransportDestVoList,
                    remark,
                    startAddress,
                    roadName,
                    startAddressDetail,
                    startAddressLat,
                    startAddressLon,
                    transportAppoint,
                    transportAppointName,
                    transportRecordVoList,
                    transportSn!!,
                    orderSn!!,
                    transportStatusName,
                    transportTypeName,
                    emOwnerUserName,
                    invoiceFlag
                )
            }
        }

        /**
         * Parcel calls this when reading arrays of this type. For example, newArray(3) returns
         * [null, null, null], and the caller then fills each slot.
         */
        override fun newArray(size: Int): Array<OrderItemDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
