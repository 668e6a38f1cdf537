/*
 * Loads the range options for the current user from the server and shows them in a RangeAdapter
 * list. Callers read the items, with their isSelect flags, through childList(). onViewCreated
 * binds the adapter to childList and sends a request only while the list is empty. The response
 * callback parses the JSON, rebuilds childList with every item unselected and refreshes the
 * adapter.
 */
package com.fenvatec.biz_random.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.biz_random.adapter.RangeAdapter
import com.fenvatec.biz_random.api.ApiHelper
import com.fenvatec.biz_random.bean.RangeBean
import com.fenvatec.biz_random.databinding.FragmentRangeBinding

class RangeFragment : BindingFragment<FragmentRangeBinding>() {

    private val childList = mutableListOf<RangeBean>()
    /**
     * Read once when the fragment is constructed, so each request uses the userID, guid and
     * appEName from that moment.
     */
    private val loginBean = UserManager.userInfo

    override val pageName: String
        get() = "抽题范围"

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRangeBinding {
        return FragmentRangeBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.list.adapter = RangeAdapter(context, childList)

        // childList belongs to the fragment rather than the view, so a view recreated after a
        // successful load keeps the old items and sends no second request.
        if (childList.size == 0) {
            initData()
        }
    }

    fun initData() {
        ApiHelper.randomCptList(loginBean.userID, loginBean.guid, loginBean.appEName) { content ->
            val gson = Utils.initGson()
            val jsonObject = JsonParser.parseString(content).asJsonObject
            jsonObject?.let {
                // Null if the response has no "data" array; the array?.let check below skips it.
                val array: JsonArray? = it.get("data")?.takeIf { d -> d.isJsonArray }?.asJsonArray //获取JsonArray对象
                // The list is cleared before the array is checked, so a response with no "data"
                // array leaves it empty.
                childList.clear()
                array?.let {
                    it.forEach {
                        val bean: RangeBean = gson.fromJson(it, RangeBean::class.java)
                        // Every item starts unselected, whatever the server sent for it.
                        bean.isSelect = false
                        childList.add(bean)
                    }
                }
                // Runs inside the response callback; binding!! expects the view to still be
                // present when the response arrives.
                binding!!.list.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun childList(): List<RangeBean> {
        return childList
    }

    override fun getScreenUrl(): String {
        return "fragment_random_range"
    }

}
