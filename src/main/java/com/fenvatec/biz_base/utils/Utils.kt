/*
 * Converts between epoch milliseconds, date strings and Date objects for display, builds Gson
 * instances and reads the app's version name. StringToLong is the parser behind getDate and
 * getDateComment, which treat a result of 0 or less as unparsable. Those two then format through
 * LongToString, startOfDay and isSameYear, all in the device's time zone, while formatToBJDate
 * alone reads plain times as Beijing time.
 */
package com.fenvatec.biz_base.utils

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 通用工具：时间格式化、Gson、版本号。
 */
@Suppress("FunctionName")
object Utils {

    /** Beijing time, in which the server's plain date strings are written. */
    private val BJ: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")

    /**
     * Epoch milliseconds formatted with [format] in the device's time zone; "" for null.
     */
    @JvmStatic
    fun LongToString(time: Long?, format: String): String {
        time ?: return ""
        return SimpleDateFormat(format, Locale.CHINA).format(Date(time))
    }

    /**
     * A date string in [format] as epoch milliseconds; 0 when it cannot be parsed.
     */
    @JvmStatic
    fun StringToLong(date: String?, format: String): Long {
        if (date.isNullOrEmpty()) return 0L
        return try {
            // Parses in the device's time zone. Only ParseException is caught, so an invalid
            // format pattern still throws.
            SimpleDateFormat(format, Locale.CHINA).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * A "yyyy-MM-dd" date written again with [format], e.g. "2021-05-28" + "MM.dd" gives "05.28";
     * "" for null or an unparsable date.
     */
    @JvmStatic
    fun StringToFormat(date: String?, format: String): String {
        date ?: return ""
        return try {
            // This parser is lenient, so a month such as 13 rolls over into the next year rather
            // than failing.
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date) ?: return ""
            SimpleDateFormat(format, Locale.CHINA).format(parsed)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * A server time as a Date. ISO-8601 times ("2023-05-01T08:00:00.000Z", with or without
     * milliseconds or an offset) keep their zone; plain "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd" are
     * Beijing time. A null, empty or unparsable time gives the epoch (a time long past).
     */
    @JvmStatic
    fun formatToBJDate(time: String?): Date {
        val value = time?.trim()
        if (value.isNullOrEmpty()) return Date(0)
        // Most specific first: parse may stop before the end of the text, so "yyyy-MM-dd" alone
        // would accept "2023-05-01 08:00:00" and drop the time, and it has to come last.
        val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
        )
        // If no pattern matches, a bare number below 100_000_000_000 is taken as epoch seconds and
        // a larger one as milliseconds, so 1700000000 becomes 1700000000000 ms.
        for (pattern in patterns) {
            try {
                val sdf = SimpleDateFormat(pattern, Locale.CHINA)
                // Text without an offset, e.g. "2023-05-01 08:00:00", is read as Beijing time,
                // which is 00:00 UTC; with an XXX pattern the zone in the text is used instead.
                sdf.timeZone = BJ
                // Non-lenient, so an out-of-range field fails this pattern instead of rolling
                // over.
                sdf.isLenient = false
                return sdf.parse(value) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            } catch (e: IllegalArgumentException) {
                // pattern letter not supported here
            }
        }
        // Epoch seconds or milliseconds
        value.toLongOrNull()?.let { return Date(if (it < 100_000_000_000L) it * 1000 else it) }
        return Date(0)
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time shown relative to now (动态列表): 刚刚, n分钟前, n小时前,
     * 昨天, n天前 within a week, then the date.
     */
    @JvmStatic
    fun getDate(time: String?): String {
        val millis = StringToLong(time, "yyyy-MM-dd HH:mm:ss")
        // Unparsable text comes back from StringToLong as 0, so the caller's own string is shown
        // unchanged and null becomes "".
        if (millis <= 0L) return time ?: ""
        val diff = System.currentTimeMillis() - millis
        val minute = 60_000L
        val hour = 60 * minute
        val day = 24 * hour
        // Elapsed-time buckets: 90 minutes gives 90/60 = "1小时前", 30 hours gives "昨天" and 3 days
        // gives "3天前". Here 昨天 means 24 to 48 hours ago, not the previous calendar day, and a
        // future time has a negative diff and reads 刚刚.
        return when {
            diff < minute -> "刚刚"
            diff < hour -> "${diff / minute}分钟前"
            diff < day -> "${diff / hour}小时前"
            diff < 2 * day -> "昨天"
            diff < 7 * day -> "${diff / day}天前"
            isSameYear(millis) -> LongToString(millis, "MM-dd")
            else -> LongToString(millis, "yyyy-MM-dd")
        }
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time shown for a comment: 刚刚, n分钟前, today's time, 昨天 HH:mm,
     * then the date.
     */
    @JvmStatic
    fun getDateComment(time: String?): String {
        val millis = StringToLong(time, "yyyy-MM-dd HH:mm:ss")
        if (millis <= 0L) return time ?: ""
        val diff = System.currentTimeMillis() - millis
        val today = startOfDay(System.currentTimeMillis())
        // Unlike getDate, the minute buckets need diff ≥ 0, so a future time skips them. Later
        // buckets use calendar days from the device's midnight: at 09:00 a post from 07:00 shows
        // "07:00", and one from 23:30 the night before shows "昨天 23:30".
        return when {
            diff in 0 until 60_000L -> "刚刚"
            diff in 0 until 3_600_000L -> "${diff / 60_000L}分钟前"
            millis >= today -> LongToString(millis, "HH:mm")
            millis >= today - 86_400_000L -> "昨天 " + LongToString(millis, "HH:mm")
            isSameYear(millis) -> LongToString(millis, "MM-dd HH:mm")
            else -> LongToString(millis, "yyyy-MM-dd")
        }
    }

    /**
     * Midnight of the given instant's day in the device's default time zone.
     */
    private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun isSameYear(millis: Long): Boolean {
        // The current year is read before the same Calendar is moved to millis. Swapping these two
        // steps would compare the year with itself.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        c.timeInMillis = millis
        return c.get(Calendar.YEAR) == year
    }

    /**
     * Unlike ObjectToJSON's plain Gson, this one writes null fields as explicit JSON nulls instead
     * of dropping them.
     */
    @JvmStatic
    fun initGson(): Gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    fun ObjectToJSON(obj: Any?): String = Gson().toJson(obj)

    /**
     * 本地版本名，如 "2.2.7"
     */
    @JvmStatic
    fun getLocalVersionName(context: Context): String {
        return try {
            val info = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            // A null versionName, or any failure in the lookup, falls back to the build-time
            // version name.
            info.versionName ?: com.fenvatec.ksbao.qshkl.BuildConfig.VERSION_NAME
        } catch (e: Exception) {
            com.fenvatec.ksbao.qshkl.BuildConfig.VERSION_NAME
        }
    }
}
