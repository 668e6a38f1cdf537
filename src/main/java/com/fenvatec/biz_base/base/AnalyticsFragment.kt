/*
 * Base fragment that reports page views to two analytics SDKs. Each visibility or lifecycle
 * callback calls VdsAgent before the super call and FragmentTrackHelper after it.
 * getTrackProperties fills the screen properties from pageName, which each subclass supplies.
 */
package com.fenvatec.biz_base.base

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.json.JSONObject

/**
 * 将Fragment的生命周期与可见性变化转发给埋点SDK
 */
abstract class AnalyticsFragment : Fragment(), ScreenAutoTracker {

    /**
     * The keys begin with a dollar sign, escaped so Kotlin does not read a string template; a null
     * pageName leaves both keys out, since JSONObject.put removes a key given null.
     */
    override fun getTrackProperties(): JSONObject {
        val obj = JSONObject()
        obj.put("\$screen_name", pageName)
        obj.put("\$title", pageName)
        return obj
    }

    /**
     * Serves as both the screen name and the title.
     */
    abstract val pageName: String?

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(
            this,
            isVisibleToUser
        )
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        VdsAgent.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @CallSuper
    override fun onPause() {
        VdsAgent.onFragmentPause(this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @CallSuper
    override fun onResume() {
        VdsAgent.onFragmentResume(this)
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Only FragmentTrackHelper is told here, once the view exists.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
