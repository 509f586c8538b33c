/*
 * Turns meter distances into Chinese-labeled text in meters or kilometers, and second counts into
 * day, hour and minute text or a bare minute count. It keeps no state, and each call builds its
 * own DecimalFormat.
 */
package com.yh.td.utils

import java.text.DecimalFormat

object MathUtils {
    /**
     * 将距离转化为公里
     *
     * @param distance 米为单位的距离
     * @return 公里
     */
    fun toKm(distance: Int): String {
        // Values below 1000 stay in meters: 850 gives "850米". Others get one decimal: 2345 gives
        // "2.3公里".
        return if (distance < 1000) {
            "${distance}米"
        } else DecimalFormat("###.0").format(distance / 1000.0) + "公里"
    }

    /**
     * 将距离转化为公里
     *
     * @param distance 米为单位的距离
     * @return 公里
     */
    fun toKm(distance: Double): String {
        // The raw Double is interpolated, so 850.0 gives "850.0米".
        return if (distance < 1000) {
            "${distance}米"
        } else DecimalFormat("###.0").format(distance / 1000.0) + "公里"
    }

    /**
     * 将距离转化为公里
     *
     * @param distance 米为单位的距离
     * @return 公里
     */
    fun toRealKm(distance: Double): String {
        // There is no unit or threshold, and "###.0" forces no integer digit, so 500.0 gives ".5".
        return DecimalFormat("###.0").format(distance / 1000.0)
    }

    /**
     * 格式化时间
     *
     * @param mss 秒为单位的时间
     */
    fun formatDateTime(mss: Int): String {
        var DateTimes = ""
        // Worked through: 90061 gives 1 day, then 3661 % 86400 / 3600 = 1 hour, then 61 / 60 = 1
        // minute. The leftover second is dropped.
        val days: Int = mss / (60 * 60 * 24)
        val hours: Int = mss % (60 * 60 * 24) / (60 * 60)
        val minutes: Int = mss % (60 * 60) / 60
        // Only leading zero units are skipped: 3600 gives "1小时0分钟". Anything under 60 seconds
        // returns "".
        if (days > 0) {
            DateTimes = days.toString() + "天" + hours.toString() + "小时" + minutes.toString() + "分钟"
        } else if (hours > 0) {
            DateTimes = hours.toString() + "小时" + minutes.toString() + "分钟"
        } else if (minutes > 0) {
            DateTimes = "$minutes" + "分钟"
        }
        return DateTimes
    }

    /**
     * 格式化时间
     *
     * @param mss 秒为单位的时间
     */
    fun formatDateTimeToMinutes(mss: Int): String {
        // Integer division truncates: 119 gives "1".
        return (mss / 60).toString()
    }
}
