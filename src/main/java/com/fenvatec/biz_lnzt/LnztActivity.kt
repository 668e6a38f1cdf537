/*
 * Shows a chapter tree of past tests as a drill-down list, one level at a time. The full top-level
 * list from ApiHelper.pastTestList is kept in childList, while childCurrent holds the level on
 * screen and is the list ChapterAdapter was built on. Tapping an item with children descends and
 * pushes its position onto listIndex. Back pops a position and rebuilds the level by replaying the
 * remaining positions from childList. On restart the data is fetched again and the same path is
 * replayed, so the user returns to the level they left; tapping a leaf opens the answer screen or
 * the VIP tip dialog.
 */
package com.fenvatec.biz_lnzt

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_lnzt.api.ApiHelper
import com.fenvatec.biz_lnzt.api.ChapterTestData
import com.fenvatec.biz_lnzt.databinding.ActivityLnztBinding
import com.fenvatec.lib_common.util.ToastUtils
import java.util.LinkedList

@Route(path = "/lnzt/lnzt")
class LnztActivity : ToolbarActivity<ActivityLnztBinding>() {
    override val binding: ActivityLnztBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLnztBinding.inflate(layoutInflater) }
    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar
    override val appbarTitle: String get() = getString(R.string.lnzt)

    /**
     * Top-level chapters from the last successful fetch; every level is rebuilt from here, so it
     * must only ever hold the top level.
     */
    private val childList: MutableList<ChapterTestData> = arrayListOf()
    private lateinit var chapterAdapter: ChapterAdapter
    /**
     * The level currently shown; every change to it is followed by setNewData so the adapter
     * redraws.
     */
    val childCurrent: MutableList<ChapterTestData> = arrayListOf()
    private val loginBean = UserManager.getUserInfo()
    // Positions tapped at each level, used to walk back down from the top-level list
    var listIndex: LinkedList<Int> = LinkedList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter has to exist before initData and clickListener run, since both use
        // chapterAdapter.
        chapterAdapter = ChapterAdapter(this, childCurrent)
        binding.list.adapter = chapterAdapter
        initData()
        clickListener()
    }

    private fun initData() {
        ApiHelper.pastTestList(
            loginBean.userID,
            loginBean.guid,
            loginBean.appEName,
        ) {
            if (it?.TestData != null) {
                childList.clear()
                childList.addAll(it.TestData)
                // No clear is needed because childCurrent is still empty on the first fetch; a
                // null response or null TestData leaves the screen empty.
                childCurrent.addAll(it.TestData)
                chapterAdapter.setNewData(childCurrent)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        WaitDialog.show("")
        ApiHelper.pastTestList(
            loginBean.userID,
            loginBean.guid,
            loginBean.appEName,
        ) { response ->
            WaitDialog.dismiss()
            if (response?.TestData != null) {
                childList.clear()
                childCurrent.clear()
                childList.addAll(response.TestData)
                childCurrent.addAll(response.TestData)

                // Walks listIndex from the top level, each position choosing a child list from the
                // level reached so far; an item with no children leaves the walk on its current
                // level. For example, path [2, 0] ends on the children of the first child of
                // top-level item 2.
                val tempChildCurrent: MutableList<ChapterTestData> = arrayListOf()
                tempChildCurrent.clear()
                tempChildCurrent.addAll(childCurrent)
                if (listIndex.isNotEmpty()) {
                    listIndex.forEach { int ->
                        val childs = tempChildCurrent[int].Childs
                        if (!childs.isNullOrEmpty()) {
                            tempChildCurrent.clear()
                            tempChildCurrent.addAll(childs)
                        }
                    }
                }
                childCurrent.clear()
                childCurrent.addAll(tempChildCurrent)
                chapterAdapter.setNewData(childCurrent)
            }
        }
    }

    private fun clickListener() {
        chapterAdapter.setClickListener(object : ChapterAdapter.ChapterClickListener {
            override fun clickListener(view: View, id: Int) {
                // Copies childCurrent so the tapped item can still be read after childCurrent is
                // cleared below.
                val tempChildCurrent: MutableList<ChapterTestData> = arrayListOf()
                tempChildCurrent.clear()
                tempChildCurrent.addAll(childCurrent)
                // Items with children act as folders and are drilled into; only leaves reach the
                // lock and test checks.
                if (!tempChildCurrent[id].Childs.isNullOrEmpty()) {
                    listIndex.add(id)
                    childCurrent.clear()
                    childCurrent.addAll(tempChildCurrent[id].Childs!!)
                    chapterAdapter.setNewData(childCurrent)
                } else {
                    if (tempChildCurrent[id].isLock) {
                        showConfirmDialog()
                    } else {
                        val chapterData = tempChildCurrent[id]
                        // Start position is DoneNum minus one, clamped at 0: DoneNum 0 or 1 gives
                        // 0, and DoneNum 5 gives 4.
                        val index: Int = if ((chapterData.DoneNum - 1) < 0) {
                            0
                        } else {
                            chapterData.DoneNum - 1
                        }
                        // A leaf with no tests shows a centered toast instead of opening the
                        // answer screen.
                        if (chapterData.TestNum <= 0) {
                            ToastUtils.center("此科目没有相关试题")
                        } else {
                            val bundle = Bundle()
                            // Extras passed to the /answer/answer route: type 3, the chapter name
                            // as title, the chapter ID and the start position.
                            bundle.putInt("type", 3)
                            bundle.putString("title", chapterData.Name)
                            bundle.putInt("cpt_id", chapterData.ID)
                            bundle.putInt("position", index)
                            HiRoute.startActivity(this@LnztActivity, bundle, "/answer/answer")
                        }
                    }
                }
            }
        })

        binding.appbar.toolbar.setNavigationOnClickListener {
            back()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the key-down half of the back key is handled and consumed, so one press
                // steps back exactly one level.
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    back()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Steps up one level, or closes the screen when the top level is already showing.
     */
    private fun back() {
        val tempChildCurrent: MutableList<ChapterTestData> = arrayListOf()
        tempChildCurrent.clear()
        tempChildCurrent.addAll(childList)
        // With two or more positions, drops the last one and replays the rest from childList, the
        // same walk that onRestart uses.
        if (listIndex.size > 1) {
            listIndex.removeAt(listIndex.size - 1)
            if (listIndex.isNotEmpty()) {
                listIndex.forEach { int ->
                    val childs = tempChildCurrent[int].Childs
                    if (!childs.isNullOrEmpty()) {
                        tempChildCurrent.clear()
                        tempChildCurrent.addAll(childs)
                    }
                }
            }

            childCurrent.clear()
            childCurrent.addAll(tempChildCurrent)
            chapterAdapter.setNewData(childCurrent)
        } else if (listIndex.size == 1) {
            listIndex.remove()
            childCurrent.clear()
            childCurrent.addAll(childList)
            chapterAdapter.setNewData(childCurrent)
        } else {
            // An empty listIndex means the top level is on screen, so back leaves the activity.
            finish()
        }
    }

    /**
     * Shown when a locked leaf is tapped.
     */
    fun showConfirmDialog() {
        CustomAlertDialogUtil.showFullVipFeatureTipsDialog(this)
    }
}
