/*
 * Routed screen that shows the join-group layout under the base toolbar, supplying its binding,
 * toolbar and fixed title.
 */
package com.fenvatec.biz_checkin_camp.community

import com.alibaba.android.arouter.facade.annotation.Route

import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_checkin_camp.databinding.ActivityJoinGroupBinding

@Route(path = "/camp/join_group")
class JoinGroupActivity: ToolbarActivity<ActivityJoinGroupBinding>() {
    /**
     * Inflated once on first use, without locking, so read it only on the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityJoinGroupBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle get() = "加入打卡群"
}
