/*
 * Shows every training camp on a full-list screen reached through the /camp_home/all route.
 * onCreate decodes the list passed as a JSON string extra named actives. It hands the list to
 * CampActiveAdapter with showAll set, so the two-row cap does not apply. A join tap reaches
 * joinCamp, which calls the join endpoint off the main thread and turns any thrown error into a
 * response object. It logs out on a 401 and, on success, marks that camp as joined in the adapter.
 */
package com.fenvatec.ksbao.biz_training_camp

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_base.widget.DividerItemDecoration
import com.fenvatec.ksbao.biz_training_camp.api.CampApi
import com.fenvatec.ksbao.biz_training_camp.databinding.ActivityCampAllBinding
import com.fenvatec.ksbao.biz_training_camp.model.Active
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Route(path = "/camp_home/all")
class CampAllActivity : ToolbarActivity<ActivityCampAllBinding>() {
    /**
     * The binding is inflated on first access. NONE skips synchronization, so that first access
     * must come from a single thread.
     */
    private val lazyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCampAllBinding.inflate(layoutInflater)
    }

    override val binding: ActivityCampAllBinding get() {
        return lazyBinding
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return "全部"
    }

    private lateinit var campAdapter: CampActiveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra throws here and stops the activity's creation. Malformed JSON
        // also makes decodeFromString throw.
        val actives = intent?.let {
            it.getStringExtra("actives")?.let {
                defaultJson.decodeFromString<List<Active>>(it)
            }
        } ?: throw RuntimeException("actives is null")
        campAdapter = CampActiveAdapter(actives, true) {
            joinCamp(it)
        }
        binding.campList.let {
            it.addItemDecoration(DividerItemDecoration(this, 1, false))
            it.adapter = campAdapter
        }
    }

    private fun joinCamp(activeId: Int) {
        lifecycleScope.launch {
            // The try covers both building the Retrofit client and the request. Network and
            // parsing errors therefore become an ApiException response instead of escaping the
            // coroutine.
            val response = withContext(Dispatchers.IO) {
                try {
                    val camp = Retrofit.Builder()
                        .client(defaultClient)
                        .baseUrl("https://api.training-camp.example/api/")
                        .addConverterFactory(
                            defaultJson.asConverterFactory("application/json".toMediaType())
                        )
                        .build()
                        .create(CampApi::class.java)
                    camp.joinTrainingCamp(activeId)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // Logout runs if either the code field or the status field carries 401.
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            // Only a successful response updates the row. On failure the item stays unjoined, so
            // join can be tapped again.
            if (response.isSuccessful()) {
                campAdapter.updateJoinStatus(activeId, true)
            }
        }
    }
}
