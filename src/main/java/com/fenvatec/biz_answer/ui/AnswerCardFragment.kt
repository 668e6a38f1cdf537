/*
 * Shows the answer card page. It shares an activity-scoped AnswerViewModel, feeds the view model's
 * answer list and current position to AnswerCardAdapter, and on a card tap stores the chosen index
 * and goes back. The header list gets a separate adapter built from the same answer mode.
 */
package com.fenvatec.biz_answer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenvatec.biz_answer.databinding.FragmentAnswerCardBinding
import com.fenvatec.biz_answer.viewmodel.AnswerViewModel
import com.fenvatec.biz_base.base.ViewModelFragment

class AnswerCardFragment : ViewModelFragment<FragmentAnswerCardBinding>() {
    override val pageName: String
        get() = "题卡"
    override fun getScreenUrl(): String = "fragment_answer_card"

    private lateinit var answerViewModel: AnswerViewModel

    override fun onCreateViewModel() {
        // The view model is scoped to the activity, so a position written here is visible to any
        // other screen of that activity using the same view model.
        answerViewModel = ViewModelProvider(requireActivity()).get(AnswerViewModel::class.java)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAnswerCardBinding {
        return FragmentAnswerCardBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardHeaderList.adapter = AnswerCardHeaderAdapter(answerViewModel.answerMode)

        val adapter = AnswerCardAdapter(answerViewModel.answerMode) {
            // The position is stored before going back, so the screen returned to can read the
            // chosen question.
            answerViewModel.position = it
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.cardList.adapter = adapter
        // viewLifecycleOwner stops updates once the fragment's view is destroyed. Position is read
        // on each emission, so the highlight follows the index the view model holds at that
        // moment.
        answerViewModel.data.observe(viewLifecycleOwner) {
            adapter.updateData(it, answerViewModel.position)
        }
    }
}
