/*
 * Shows a two-level browser over a paper tree fetched from ApiHelper: a top list of nodes, and a
 * child list that replaces it once a node with children is tapped. listIndex records the tapped
 * indices from the top down, and onResume and back() both replay it from childList to rebuild
 * childCurrent. Both lists are the same objects the adapters were built with, so they are only
 * cleared and refilled in place, followed by notifyDataSetChanged. Tapping a child opens the
 * answer route for VIP users and a VIP tip dialog otherwise.
 */
package com.fenvatec.biz_burn_after_reading

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_burn_after_reading.api.ApiHelper
import com.fenvatec.biz_burn_after_reading.api.Node
import com.fenvatec.biz_burn_after_reading.databinding.ActivityBurnReadingBinding

import java.util.LinkedList

@Route(path = "/burn/burnReading")
class BurnReadingActivity : ToolbarActivity<ActivityBurnReadingBinding>() {
    private var isVip:Boolean = false
    private val childList: MutableList<Node> = mutableListOf()
    private val childCurrent: MutableList<Node> = mutableListOf()
    /**
     * Path of indices from the top list downwards; its size decides which list is visible, and
     * empty means the top list.
     */
    var listIndex: LinkedList<Int> = LinkedList()
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ActivityBurnReadingBinding.inflate(layoutInflater)
    }
    override val binding: ActivityBurnReadingBinding
            by bindingDelegate
    override val appbarTitle: String
        get() = "密卷"
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    private val loginBean: UserInfo = UserManager.getUserInfo()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters keep these exact list instances, which is why every later update edits them
        // in place instead of assigning new lists.
        binding.list.adapter = BurnReadingAdapter(this, childList)
        binding.listChild.adapter = ChapterAdapter(this, childCurrent)
        clickListener()
    }

    override fun onResume() {
        super.onResume()
        // The dialog is dismissed, and the lists rebuilt, only when the callback delivers a
        // non-null list.
        WaitDialog.show("")
        ApiHelper.testPaperCptList(loginBean.appEName) { testPaperCptList ->
            if (testPaperCptList != null) {
                WaitDialog.dismiss()
                childList.clear()
                childList.addAll(testPaperCptList)
                childCurrent.clear()
                // Replays the saved path over fresh data: at each index, temp descends into that
                // node's children, or stays at the same level if the node has none. For example,
                // listIndex [2, 0] yields childList[2].Childs[0].Childs when both nodes have
                // children.
                val temp : MutableList<Node> = mutableListOf()
                temp.clear()
                temp.addAll(childList)
                if(listIndex.size > 1){
                    for(index in listIndex){
                        val tempChild = temp[index].Childs
                        if(!tempChild.isNullOrEmpty()) {
                            temp.clear()
                            temp.addAll(tempChild)
                        }
                    }
                    childCurrent.addAll(temp)
                    binding.listChild.visibility = View.VISIBLE
                    binding.list.visibility = View.GONE
                }else if(listIndex.size == 1){
                    val tempChild = temp[listIndex[0]].Childs
                    if(!tempChild.isNullOrEmpty()) {
                        childCurrent.addAll(tempChild)
                    }
                    binding.listChild.visibility = View.VISIBLE
                    binding.list.visibility = View.GONE
                } else {
                    binding.listChild.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                }

                binding.listChild.adapter?.notifyDataSetChanged()
                binding.list.adapter?.notifyDataSetChanged()

            }
        }
    }

    private fun clickListener() {
        (binding.list.adapter as BurnReadingAdapter).setClickListener(object : BurnReadingAdapter.BurnReadingClickListener {
            override fun clickListener(view: View, id: Int) {
                // id is the adapter position bound at display time and indexes childList. The path
                // grows, and the child list replaces the top list, only when the node has children.
                val temp = childList[id].Childs
                if(!temp.isNullOrEmpty()) {
                    binding.list.visibility = View.GONE
                    binding.listChild.visibility = View.VISIBLE
                    listIndex.add(id)
                    childCurrent.clear()
                    childCurrent.addAll(temp)
                    binding.listChild.adapter?.notifyDataSetChanged()
                }

            }

        })

        (binding.listChild.adapter as ChapterAdapter).setClickListener(object :
            ChapterAdapter.ChapterClickListener {
            override fun clickListener(view: View, id: Int) {
                // Only VIP users are routed to the answer screen, with this node's Name and ID and
                // the fixed examType; id indexes childCurrent, the list this adapter displays.
                if (loginBean.isVip) {
                    val bundle = Bundle()
                    val temp = childCurrent[id]
                    bundle.putString("examType", "txmj")
                    bundle.putString("title", temp.Name)
                    bundle.putInt("cptID", temp.ID)
                    HiRoute.startActivity(
                        this@BurnReadingActivity,
                        bundle,
                        "/answer/one/data"
                    )
                } else {
                    showConfirmDialog()
                }
            }

        })
    }

    /**
     * A back key-down is consumed here and walks up one level via back(); other keys, and a back
     * key-up, go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                back()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Mirrors onResume: drops the last path step and rebuilds childCurrent from the remaining
     * steps, returns to the top list when one step is left, and closes the activity when the path
     * is already empty. For example, path [2, 0] becomes [2] and shows childList[2].Childs.
     */
    private fun back(){
        val temp : MutableList<Node> = mutableListOf()
        temp.clear()
        temp.addAll(childList)
        if(listIndex.size > 1){
            listIndex.removeLast()
            if(listIndex.isNotEmpty()) {
                for (index in listIndex) {
                    val tempChild = temp[index].Childs
                    if (!tempChild.isNullOrEmpty()) {
                        temp.clear()
                        temp.addAll(tempChild)
                    }
                }
            }
            childCurrent.clear()
            childCurrent.addAll(temp)
            binding.listChild.adapter?.notifyDataSetChanged()
        }else if(listIndex.size == 1){
            // remove() takes the head, which with one element empties the path.
            listIndex.remove()
            childCurrent.clear()
            binding.listChild.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
        }else{
            finish()
        }
    }

    private fun showConfirmDialog() {
        CustomAlertDialogUtil.showFullVipFeatureTipsDialog(this)
    }
}
