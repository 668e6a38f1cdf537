/*
 * Converts "yyyy-MM-dd HH:mm:ss" strings to epoch milliseconds and derives the time left until
 * them, also as day-and-hour text.
 */
package com.fenvatec.biz_base.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/*时间格式化工具类*/
object DateUtils {
    private const val DATE_PATTERN =
        "yyyy-MM-dd HH:mm:ss" /*日期表达式（时间转日期）*/

    fun getTimeMillis(date: String): Long {
        return try {
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat(
                DATE_PATTERN, Locale.CHINA
            )
            // Unparseable input yields -1, which timeLeftMillis then treats as a real instant.
            sdf.parse(date)?.time ?: -1L
        } catch (e: ParseException) {
            -1
        }
    }

    /**
     * 剩余多少时间
     *
     * @param date date
     */
    fun timeLeftMillis(date: String): Long {
        return getTimeMillis(date) - System.currentTimeMillis()
    }

    fun timeLeftSting(date: String): String {
        val timeLeftMillis = timeLeftMillis(date)
        // Integer division truncates: 90,000,000 ms gives day 1 and hour 25 - 24 = 1; past dates
        // give negative values.
        val day = timeLeftMillis / (1000 * 60 * 60 * 24)//求出剩余天数
        val hour = timeLeftMillis / (1000 * 60 * 60) - day * 24//求出剩余小时数
        return "${day}天${hour}小时"
    }

}
