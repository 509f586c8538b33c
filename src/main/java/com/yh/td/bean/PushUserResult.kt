/*
 * An open class with no members, so other classes can extend it.
 */
package com.yh.td.bean

open class PushUserResult()
