/*
 * Opens the answering flow: it copies launch extras into an activity-scoped AnswerViewModel, then
 * hosts a navigation graph whose test, card and result destinations are all treated as top level.
 * The toolbar is driven by the NavController, and the back icon and title are set again on each
 * destination change. Activity results are passed on to the nav host's first child fragment.
 * createIntent builds the launch intent.
 */
package com.fenvatec.biz_answer.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_answer.R
import com.fenvatec.biz_answer.databinding.ActivityAnswerBinding
import com.fenvatec.biz_answer.viewmodel.AnswerViewModel
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.lib_common.util.LogUtil

/**
 * Registers this activity with ARouter under this path, so other modules can open it without
 * referencing the class.
 */
@Route(path = "/answer/answer")
class AnswerActivity : ToolbarActivity<ActivityAnswerBinding>() {
    /**
     * Scoped to the activity through viewModels(), so the values copied from the intent survive
     * re-creation.
     */
    private val answerViewModel: AnswerViewModel by viewModels()
    private lateinit var navController: NavController
    /**
     * Inflated on first access; NONE skips locking, so it must be read on the main thread.
     */
    override val binding: ActivityAnswerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAnswerBinding.inflate(layoutInflater)
    }
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent extras are copied into the view model before super.onCreate, so they are set
        // before base-class setup runs. Missing extras fall back to -1 for the ids, 0 for position
        // and 1 for type. On re-creation the view model already holds them (and the current
        // position), so they are not applied again.
        if (savedInstanceState == null) intent?.run {
            answerViewModel.title = getStringExtra("title") ?: "刷题"
            answerViewModel.cptId = getIntExtra("cpt_id", -1)
            answerViewModel.position = getIntExtra("position", 0)
            answerViewModel.type = getIntExtra("type", 1)
            answerViewModel.knowledgeId = getIntExtra("knowledge_id", -1)
        }
        super.onCreate(savedInstanceState)

        // 配置顶部导航栏
        val topLevelDestinations = setOf(
            R.id.nav_answer_test,
            R.id.nav_answer_card,
            R.id.nav_answer_result
        )
        // With all three destinations top level, the action bar shows no automatic Up arrow. There
        // is no drawer, and the fallback returns false, so failed up navigation does nothing
        // extra.
        val appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        val navHostFragment = supportFragmentManager.
        findFragmentById(R.id.nav_host_fragment_activity_answer) as NavHostFragment
        navController = navHostFragment.navController
        setupActionBarWithNavController(navController, appBarConfiguration)
        // 设置导航按钮点击
        toolbar.setNavigationOnClickListener {
            // navigateUp returns false when nothing can be popped, and then the activity's own up
            // handling runs instead.
            if (!navController.navigateUp()) {
                onSupportNavigateUp()
            }
        }

        // The back icon is set again on every destination because the action-bar setup hides it on
        // top-level destinations. Only the test destination replaces the title with the view
        // model's title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id) {
                R.id.nav_answer_test -> {
                    supportActionBar?.title = answerViewModel.title
                    toolbar.setNavigationIcon(R.drawable.ic_back_24dp)
                }
                R.id.nav_answer_card -> {
                    toolbar.setNavigationIcon(R.drawable.ic_back_24dp)
                }
                R.id.nav_answer_result -> {
                    toolbar.setNavigationIcon(R.drawable.ic_back_24dp)
                }
            }

        }
        LogUtil.e(TAG, "type: ${answerViewModel.type}")
    }

    companion object {
        const val TAG = "DEBUG_TAG"
        const val REQUEST_CODE_IS_ANSWERED = 0x0065

        /**
         * No knowledge_id extra is added here, so onCreate reads it as -1. Position defaults to 0,
         * the first question.
         */
        fun createIntent(context: Context, type: Int, title: String,
                         cptId: Int, position: Int = 0): Intent {
            return Intent(context, AnswerActivity::class.java).apply {
                putExtra("title", title)
                putExtra("cpt_id", cptId)
                putExtra("position", position)
                putExtra("type", type)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_answer) as NavHostFragment
        (navHostFragment.childFragmentManager.fragments[0] as AnswerFragment).apply {
            onActivityResult(requestCode, resultCode, data)
        }
    }

}
