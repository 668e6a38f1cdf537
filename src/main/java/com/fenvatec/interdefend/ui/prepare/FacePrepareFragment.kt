/*
 * Shows a list of preparation items in a RecyclerView and opens a detail screen for a tapped item.
 * The list lives in a FaceViewModel taken from the parent fragment's ViewModelProvider. The
 * fragment observes that list, copies each published list into its own data, and hands that same
 * list to the adapter and to the detail intent. initView has to run before clickListener, because
 * the click handler is set on the adapter that initView creates.
 */
package com.fenvatec.interdefend.ui.prepare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_interdefend.databinding.ActivityInterviewPrepareBinding
import com.fenvatec.interdefend.adapter.InterviewPrepareAdapter
import com.fenvatec.interdefend.bean.PrepareBean

class FacePrepareFragment : ViewModelFragment<ActivityInterviewPrepareBinding>() {

    private var mAdapter: InterviewPrepareAdapter? = null

    /**
     * Initial instance until onCreateViewModel swaps in the one scoped to the parent fragment,
     * which lets fragments under the same parent share one list.
     */
    private var faceViewModel = FaceViewModel()
    private val data = ArrayList<PrepareBean>()

    private val userInfo = UserManager.userInfo

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityInterviewPrepareBinding {
        return ActivityInterviewPrepareBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The list is requested on a fresh start, and after recreation only when the shared
        // view model holds no items (it starts as an empty list, for example after the process
        // was restarted).
        if (savedInstanceState == null || faceViewModel.isPrepare.value.isNullOrEmpty()) {
            val map: MutableMap<String, Any> = HashMap()
            map["userID"] = userInfo.userID
            map["guid"] = userInfo.guid
            map["appEName"] = userInfo.appEName.toString() + ""
            faceViewModel.getPreparationList(map)
        }
        clickListener()
    }

    private fun initView() {
        // data is still empty here, so the adapter starts with zero items and rows only arrive
        // later through setNewData.
        mAdapter = InterviewPrepareAdapter(data, data.size)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // Each list the view model publishes replaces the contents of data in place, so the
        // adapter and the click handler keep using one list object that holds the latest items.
        faceViewModel.isPrepare.observe(
            viewLifecycleOwner
        ) { list: ArrayList<PrepareBean> ->
            data.clear()
            data.addAll(list)
            mAdapter!!.setNewData(data)
        }
    }

    private fun clickListener() {
        mAdapter!!.setListener { position ->
            val intent = Intent(requireActivity(), PrepareDetailActivity::class.java)
            intent.putExtra("position", position)
            // The whole list travels with the intent, and position tells the detail screen which
            // entry was tapped.
            intent.putParcelableArrayListExtra("data", data)
            requireActivity().startActivity(intent)
        }
    }

    override val pageName: String get() {
        return "面试准备"
    }


    override fun onCreateViewModel() {
        faceViewModel = ViewModelProvider(requireParentFragment()).get(
            FaceViewModel::class.java
        )
    }
    override fun getScreenUrl(): String {
        return "fragment_face"
    }

}
