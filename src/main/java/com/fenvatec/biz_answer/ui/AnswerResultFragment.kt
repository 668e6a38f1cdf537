/*
 * Shows the results screen after an answer session, using an AnswerViewModel shared at activity
 * scope. Each emission of the view model's answer list refreshes a local copy, the card adapter
 * and the summary, in that order. The summary shows the correct count, percentage, total score and
 * elapsed time. Tapping a card or the detail button stores a position in the view model and then
 * navigates back, where the previous screen can read it.
 */
package com.fenvatec.biz_answer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenvatec.biz_answer.databinding.FragmentAnswerResultBinding
import com.fenvatec.biz_answer.model.AnswerUiData
import com.fenvatec.biz_answer.viewmodel.AnswerViewModel
import com.fenvatec.biz_base.base.ViewModelFragment
import java.text.DecimalFormat

class AnswerResultFragment : ViewModelFragment<FragmentAnswerResultBinding>() {
    /**
     * Obtained from the activity's provider, so every fragment of that activity gets this same
     * instance.
     */
    private lateinit var answerViewModel: AnswerViewModel
    private val answerDataList = ArrayList<AnswerUiData>()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAnswerResultBinding.inflate(inflater)

    override fun onCreateViewModel() {
        answerViewModel = ViewModelProvider(requireActivity()).get(AnswerViewModel::class.java)
    }
    override fun getScreenUrl(): String {
        return "fragment_answer_result"
    }
    override val pageName: String get() {
        return ""
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before iniView, because both adapters take the mode when they are
        // constructed.
        answerViewModel.answerMode = AnswerMode.MOCK_RESULT
        iniView()
    }
    private fun iniView() {

        binding.cardHeaderList.adapter = AnswerCardHeaderAdapter(answerViewModel.answerMode)
        // A card tap records its position in the shared view model before going back.
        val adapter = AnswerCardAdapter(answerViewModel.answerMode) { position ->
            answerViewModel.position = position
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.cardList.adapter = adapter

        answerViewModel.data.observe(viewLifecycleOwner) {
            // The list is replaced rather than merged, so repeated emissions never duplicate
            // entries.
            answerDataList.clear()
            answerDataList.addAll(it)
            adapter.updateData(it, answerViewModel.position)
            initData()
        }
    }

    private fun initData() {
        val formatS = DecimalFormat("00")
        // useTime is in milliseconds: 125000 ms gives 125 s, so seconds "05" and minutes "02";
        // minutes are not capped at 59.
        val second = formatS.format((answerViewModel.useTime / 1000) % 60)
        val formatM = DecimalFormat("00")
        val minute = formatM.format((answerViewModel.useTime / 1000 / 60))
        var rightCount = 0
        var score = 0f
        answerDataList.forEach {
            if (it.answerState == AnswerUiData.AnswerState.RIGHT) {
                // Only right answers add to the score, and their testItem must be non-null or this
                // throws.
                rightCount++
                score += it.testItem!!.score
            }
        }
        // An empty result list counts as 0%
        val rate = if (answerDataList.isEmpty()) 0 else rightCount * 100 / answerDataList.size
        binding.resultProgress.setProgress(rate)
        binding.resultTextRate.text = "$rate%"
        binding.resultText.text = "$rightCount/${answerDataList.size}"
        binding.tvTotalTime.text = "${score}分  $minute:$second"
        // The listener is set again on every data emission; it resets the stored position to 0
        // before going back.
        binding.showTestDetail.setOnClickListener {
            answerViewModel.position = 0
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }


}
