package com.yh.td.bean

import com.bz.lib_uesr.bean.DriverLable

/**
 * A driver label in the certification details is the same record as the user's DriverLable.
 */
typealias Label = DriverLable
