package com.yh.td.bean

/**
 * Number of unread messages, shown as a badge.
 */
data class MessageCount(val count: Int)
