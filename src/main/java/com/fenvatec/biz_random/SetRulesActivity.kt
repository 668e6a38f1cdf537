/*
 * Runs a four-page wizard in a tabbed ViewPager: range, question types and counts, scores, and
 * priority rule. Pages are reached by tab or by the Next button. Every page after the first
 * requires a selected range. Selecting such a page pushes the joined chapter ids into the volume
 * page, and that page's callback refills the score page and rebuilds the score JSON. index records
 * the last accepted tab so Next knows which step to validate. The last step reads the chosen rule,
 * saves it with the app name, chapter ids and JSON, then opens the answer screen and closes this
 * one.
 */
package com.fenvatec.biz_random

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.biz_home.ai.adapter.MyFragmentPagerAdapter
import com.fenvatec.biz_random.api.ApiHelper
import com.fenvatec.biz_random.bean.ConfigStyleBean
import com.fenvatec.biz_random.bean.RangeBean
import com.fenvatec.biz_random.bean.StyleData
import com.fenvatec.biz_random.databinding.ActivitySetRulesBinding
import com.fenvatec.biz_random.fragment.LevelFragment
import com.fenvatec.biz_random.fragment.PointsFragment
import com.fenvatec.biz_random.fragment.RangeFragment
import com.fenvatec.biz_random.fragment.VolumeFragment
import com.fenvatec.lib_common.util.ToastUtils

class SetRulesActivity : ToolbarActivity<ActivitySetRulesBinding>() {
    private val inflatedBinding: ActivitySetRulesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySetRulesBinding.inflate(layoutInflater)
    }

    override val binding: ActivitySetRulesBinding get() {
        return inflatedBinding
    }

    override val toolbar: MaterialToolbar get() {
        return binding!!.appbar.toolbar
    }

    override val appbarTitle: String get() {
        return getString(R.string.set_rules)
    }

    /**
     * Written only by the tab listener. When a later tab is refused for lack of a range, index is
     * left unchanged and the pager is sent back to page 0.
     */
    var index = 0//当前页面
    lateinit var myPagerAdapter: MyFragmentPagerAdapter
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Comma-joined chapter ids, rebuilt from scratch on every isEmpty call.
     */
    var cptId = ""

    private val volumeList: MutableList<ConfigStyleBean> = ArrayList() //题型题量
    private val gradeList: MutableList<ConfigStyleBean> = ArrayList()


    private val loginBean: UserInfo=  UserManager.getUserInfo()
    private var json:String= ""
    /**
     * -1 means no priority rule chosen; f.rule() returning -1 blocks saving.
     */
    private var rule:Int=-1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Child 0 of the TabLayout holds one view per tab. The code relies on each tab
                // view keeping its text at child index 1 to bold the selected title.
                val tabView = binding.tabLayout.getChildAt(0) as LinearLayout
                val textView = tabView.getChildAt(tab.position) as LinearLayout
                (textView.getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(
                    Typeface.BOLD
                )
                // Tab 0 is always allowed; any other tab needs a non-empty range.
                if (tab.position == 0) {
                    index = tab.position
                } else if (isEmpty()) {
                    ToastUtils.center("请选择抽题范围！")
                    // Moving the pager back reselects tab 0, which runs this listener again with
                    // position 0 and resets index.
                    binding.configPager.currentItem = 0
                } else {
                    // Runs on every accepted selection of tabs 1 to 3, so the volume page is
                    // reloaded with the current cptId even when moving backwards.
                    updateResult()
                    index = tab.position
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = binding.tabLayout.getChildAt(0) as LinearLayout
                val textView = tabView.getChildAt(tab.position) as LinearLayout
                (textView.getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        initData()
        clickListener()
    }

    private fun initData() {
        // Cleared first so the list holds exactly these four fragments in this order. The casts at
        // positions 0 to 3 elsewhere depend on that order.
        fragmentList.clear()
        fragmentList.add(RangeFragment())
        fragmentList.add(VolumeFragment())
        fragmentList.add(PointsFragment())
        fragmentList.add(LevelFragment())
        val titleList: MutableList<String> = ArrayList()
        titleList.add("抽题范围")
        titleList.add("题型题量")
        titleList.add("分数")
        titleList.add("优先规则")
        myPagerAdapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, titleList
        )
        binding.configPager.adapter = myPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.configPager)
    }

    /**
     * Has a side effect: it rebuilds cptId from the selected range entries. For example, selected
     * entries with ids 12 and 34 give "12,34". It returns true when nothing is selected or every
     * selected id is empty.
     */
    fun isEmpty(): Boolean {
        val rangeFragment: RangeFragment = fragmentList.get(0) as RangeFragment
        val rangelist: List<RangeBean> = rangeFragment.childList()
        cptId = ""
        for (bean in rangelist) {
            if (bean.isSelect) {
                cptId =
                    if (TextUtils.isEmpty(cptId)) bean.cptIDS else "$cptId,${bean.cptIDS}"
            }
        }
        return TextUtils.isEmpty(cptId)
    }

    /**
     * The shared list is cleared before refilling, so repeated calls do not add duplicates.
     */
    private fun getVolumeList(): List<ConfigStyleBean> {
        volumeList.clear()
        volumeList.addAll((fragmentList.get(1) as VolumeFragment).pointList())
        return volumeList
    }

    private fun getGradeList(): List<ConfigStyleBean> {
        gradeList.clear()
        gradeList.addAll((fragmentList.get(2) as PointsFragment).pointList())
        return gradeList
    }

    /**
     * Uses cptId as left by the most recent isEmpty call. The listener fires only when the volume
     * page invokes it. It then refills the score page from the current volumes and rebuilds json
     * from the score page.
     */
    fun updateResult() {
        val fragment: VolumeFragment = fragmentList.get(1) as VolumeFragment
        fragment.initData(cptId, View.OnClickListener {
            val pointsFragment: PointsFragment = fragmentList.get(2) as PointsFragment
            pointsFragment.initData(getVolumeList())

            // Each StyleData copies only styleID, score and testNum from its ConfigStyleBean.
            val scoreList: MutableList<StyleData> = java.util.ArrayList()
            scoreList.clear()
            for (bean in getGradeList()) {
                val scoreData: StyleData = StyleData()
                scoreData.styleID = bean.styleID
                scoreData.score = bean.score
                scoreData.testNum = bean.testNum
                scoreList.add(scoreData)
            }
            json = Utils.ObjectToJSON(scoreList)
        })
    }

    private fun clickListener(){
        binding.tvNext.setOnClickListener {
            // Branches on the last accepted tab, not directly on the pager position.
            when(index){
                0 -> {
                    if (isEmpty()) {
                        ToastUtils.center( "请选择抽题范围！")
                    } else {
                        // Advancing the pager selects the next tab, whose listener runs
                        // updateResult and updates index.
                        binding.configPager.currentItem = binding.configPager.currentItem + 1
                    }
                }
                1 -> {
                    // Refreshes the cached volume list from the volume page before moving on.
                    volumeList.clear()
                    volumeList.addAll((fragmentList.get(1) as VolumeFragment).pointList())
                    binding.configPager.currentItem = binding.configPager.currentItem + 1
                }
                2 -> {
                    val scoreList: MutableList<StyleData> = java.util.ArrayList()
                    scoreList.clear()
                    for (i in getGradeList()) {
                        val scoreData: StyleData = StyleData()
                        scoreData.styleID = i.styleID
                        scoreData.score = i.score
                        scoreData.testNum = i.testNum
                        scoreList.add(scoreData)
                    }
                    // json is the score payload later sent when the rule is saved.
                    json = Utils.ObjectToJSON(scoreList)
                    binding.configPager.currentItem = binding.configPager.currentItem + 1
                }

                else -> {
                    val f: LevelFragment = fragmentList.get(3) as LevelFragment
                    rule = f.rule()
                    if (rule == -1) {
                        ToastUtils.center("请选择优先的抽题规则！")
                    } else {
                        // Rebuilt here as well, so counts and scores edited before reaching this
                        // page through its tab (skipping the Next step of page 2) are saved too.
                        json = Utils.ObjectToJSON(getGradeList().map {
                            StyleData().apply { styleID = it.styleID; score = it.score; testNum = it.testNum }
                        })
                        // The rule is sent as a string, and cptId comes from the range page, so
                        // reaching this page without choosing a range would send an empty value.
                        ApiHelper.saveRandomCfg(
                            "" + rule,
                            loginBean.appEName,
                            cptId,
                            json
                        ) {
                            // The navigation sits inside the block passed to saveRandomCfg, so it
                            // happens only when that call invokes the block.
                            val bundle = Bundle()
                            bundle.run {
                                putString("title", "随机模考")
                                putInt("position", 0)
                                putInt("type", 4)
                            }
                            HiRoute.startActivity(
                                this@SetRulesActivity,
                                bundle,
                                "/answer/answer"
                            )
                            // Removes this wizard from the back stack, so Back from the answer
                            // screen does not return here.
                            finish()
                        }
                    }
                }
            }
        }
    }

}
