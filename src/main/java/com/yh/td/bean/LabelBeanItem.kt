package com.yh.td.bean

/**
 * A label row (code, label, checked) has the same shape as a cancel reason, so both names share
 * CancelBean.
 */
typealias LabelBeanItem = CancelBean
