/*
 * Full question list screen at route "/help/qa_all". It decodes the JSON string extra "qa" into
 * QaData items and shows them through QaAdapter with showAll true, so no four-row cap applies.
 */
package com.fenvatec.ksbao.biz_help_center

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.ksbao.biz_help_center.databinding.ActivityQaAllBinding
import com.fenvatec.ksbao.biz_help_center.model.QaData
import kotlinx.serialization.decodeFromString

@Route(path = "/help/qa_all")
class QaAllActivity : ToolbarActivity<ActivityQaAllBinding>() {

    /**
     * Inflated on first access without synchronization, which fits the main-thread-only use.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQaAllBinding.inflate(layoutInflater)
    }

    override val appbarTitle: String get() = "问题与帮助"

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val qaStr = intent?.getStringExtra("qa")
        // A missing extra throws and ends the activity with a crash. An extra that is present but
        // fails to decode leaves the list empty.
        if (qaStr != null) {
            var qas = listOf<QaData>()
            try {
                qas = defaultJson.decodeFromString(qaStr)
            } catch (e: Exception) {
                // malformed data falls back to an empty list
            }
            binding.qaList.adapter = QaAdapter(true).also { it.updateData(qas) }
        } else throw RuntimeException("qa list is null")
    }

}
