/*
 * Shows the question types and counts for one chosen range, fetched by range id through
 * ApiHelper.randomStyleByCpt and listed through VolumeAdapter. The host calls initData with the
 * range id and a listener. A repeat of the last id is ignored, and a new id starts a request. The
 * response callback rebuilds childList, gives each item a default testNum capped at 5, refreshes
 * the adapter and then calls the listener, so the host can act once the data is there. pointList
 * returns the live list.
 */
package com.fenvatec.biz_random.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonArray
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.biz_random.adapter.VolumeAdapter
import com.fenvatec.biz_random.api.ApiHelper
import com.fenvatec.biz_random.bean.ConfigStyleBean
import com.fenvatec.biz_random.databinding.FragmentRangeBinding

class VolumeFragment : BindingFragment<FragmentRangeBinding>() {

    private val childList = mutableListOf<ConfigStyleBean>()
    private val loginBean = UserManager.userInfo
    /**
     * Holds the id of the most recent request, so repeated calls with the same id do not fetch
     * again.
     */
    private var lastCptId = ""

    override val pageName: String
        get() = "题型题量"

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRangeBinding {
        return FragmentRangeBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.list.adapter = VolumeAdapter(childList)

        clickListener()
    }

    fun initData(cptId: String, clickListener: View.OnClickListener) {
        if (TextUtils.equals(cptId, lastCptId)) {
            return
        }
        // Set before the request is sent, so the id counts as handled even if the response never
        // parses; the same id is not sent again.
        lastCptId = cptId
        ApiHelper.randomStyleByCpt(loginBean.appEName, cptId) { content: String ->
            try {
                val jsonObject = JsonParser.parseString(content).asJsonObject
                jsonObject?.let {
                    val dataElement = it.get("data")
                    val array: JsonArray? = dataElement?.asJsonArray
                    // When the "data" array is missing, the old items stay in the list, but the
                    // adapter refresh and the listener call below still run.
                    array?.let {
                        childList.clear()
                        it.forEach {
                            val bean: ConfigStyleBean = Utils.initGson().fromJson(it, ConfigStyleBean::class.java)
                            // The default testNum is testCount capped at 5: a testCount of 8 gives
                            // "5" and a testCount of 3 gives "3".
                            if (bean.testCount > 5) {
                                bean.testNum = "5"
                            } else {
                                bean.testNum = bean.testCount.toString() + ""
                            }
                            childList.add(bean)
                        }
                    }

                    binding!!.list.adapter?.notifyDataSetChanged()
                    // Called after the refresh so the listener sees the new list; the argument is
                    // the fragment's root view.
                    clickListener.onClick(view)
                }
            } catch (e: JsonParseException) {
            }
        }
    }

    /**
     * Returns the live list, not a copy, so it reflects the latest response.
     */
    fun pointList(): List<ConfigStyleBean> {
        return childList
    }

    private fun clickListener() {

    }

    override fun getScreenUrl(): String {
        return "fragment_random_volume"
    }

    companion object {
        /**
         * The fragment argument representing the section number for the
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "fragment_volume"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): VolumeFragment {
            return VolumeFragment().apply {
                // The section number goes into the arguments bundle, so it travels with the
                // fragment when the system recreates it.
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

}
