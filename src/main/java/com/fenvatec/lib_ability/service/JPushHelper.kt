/*
 * Holds in memory some text labels for the user's purchase state and daily task progress, set by
 * the setter methods. init, setDebugEnable, resumePush and stopPush have empty bodies, and
 * isStopped always returns false.
 */
package com.fenvatec.lib_ability.service

import android.app.Application
import android.content.Context

object JPushHelper {

    private var buyStatus = ""
    private var taskStatus = ""
    private var chapterTaskStatus = ""
    private var mockTaskStatus = ""
    private var videoTaskStatus = ""
    private var buyClass:List<String>? = null

    fun init(application: Application) {

    }

    fun setDebugEnable(isEnable: Boolean) {

    }

    fun isStopped(context: Context): Boolean {
        return false
    }

    fun resumePush(context: Context) {
    }

    fun stopPush(context: Context) {
    }

    /**
     * Marks the user as purchased and stores the given list, but leaves every task label
     * unchanged.
     */
    fun setVnName(context: Context, vnName: List<String>) {
        buyStatus = "已购"
        buyClass = vnName
    }

    /**
     * Resets all four task labels to their incomplete text. It leaves buyClass as setVnName last
     * set it.
     */
    fun setNotBuy(context: Context) {
        buyStatus = "未购"
        taskStatus = "每日任务未完成"
        chapterTaskStatus = "做题未完成"
        mockTaskStatus = "模拟考试未完成"
        videoTaskStatus = "视频观看未完成"
    }

    fun setTaskStatus(
        context: Context,
        chapterTaskFinish: Boolean,
        mockTaskFinish: Boolean,
        videoTaskFinish: Boolean
    ) {

        // The daily label reads complete only when all three sub-tasks are finished. For example,
        // chapter and video finished with mock unfinished gives the incomplete daily label, while
        // chapterTaskStatus and videoTaskStatus read complete.
        taskStatus = if (chapterTaskFinish && mockTaskFinish && videoTaskFinish) {
            "每日任务完成"
        } else {
            "每日任务未完成"
        }
        chapterTaskStatus = if (chapterTaskFinish) {
            "做题完成"
        } else {
            "做题未完成"
        }

        mockTaskStatus = if (mockTaskFinish) {
            "模拟考试完成"
        } else {
            "模拟考试未完成"
        }
        videoTaskStatus = if (videoTaskFinish) {
            "视频观看完成"
        } else {
            "视频观看未完成"
        }

    }
}
