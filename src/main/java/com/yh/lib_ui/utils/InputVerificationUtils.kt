/*
 * Checks form input and returns a Result rather than a boolean, so callers can tell a length error
 * from an empty field or a password mismatch; isCellphone also checks the characters and returns a
 * plain boolean.
 */
package com.yh.lib_ui.utils

import java.util.regex.Pattern

object InputVerificationUtils{

    fun verificationMobile(mobile:String?):Result{
        // Elvis binds tighter than !=, so null counts as length 0 and fails with ERROR.
        if(mobile?.length?:0 != 11){
            return Result.ERROR
        }
        return Result.SUCCESS
    }

    fun verificationPassword(password:String?):Result{
        // At least 6 characters; there is no upper limit.
        if(password?.length?:0 < 6 ){
            return Result.ERROR
        }
        return Result.SUCCESS
    }

    fun verificationCode(code:String?):Result{
        if(code?.length?:0 != 6 ){
            return Result.ERROR
        }
        return Result.SUCCESS
    }

    fun verificationSame(password: String?, confim: String?):Result{
        // != uses equals, so two nulls count as the same; null against a non-null value gives
        // DISAFFINITY.
        if(password != confim  ){
            return Result.DISAFFINITY
        }
        return Result.SUCCESS
    }

    fun verificationEmpty(name: String?):Result{
        if(name?.length?:0 == 0  ){
            return Result.EMPTY
        }
        return Result.SUCCESS
    }

    /**
     * 判断是不是一个合法的手机号码
     */
    fun isCellphone(phone: String?): Boolean {
        // A 1 followed by exactly ten digits, 11 in all, anchored at both ends.
        val pattern = Pattern.compile("^1[0-9]{10}$")
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }

    enum class Result{
        SUCCESS,ERROR,EMPTY, DISAFFINITY
    }

}
