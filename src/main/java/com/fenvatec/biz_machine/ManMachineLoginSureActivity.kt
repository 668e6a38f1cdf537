/*
 * Confirms the choice before an exam starts. One button closes this screen, returning to the login
 * screen below it. The other button routes to "/answer/answer_computer" with examType "rjdh" and
 * the simulation ID.
 */
package com.fenvatec.biz_machine

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_machine.databinding.ActivityManMachineLoginSureBinding

@Route(path = "/machine/login_sure")
class ManMachineLoginSureActivity : ToolbarActivity<ActivityManMachineLoginSureBinding>() {
    private val viewBinding by lazy { ActivityManMachineLoginSureBinding.inflate(layoutInflater) }

    override val binding: ActivityManMachineLoginSureBinding get() = viewBinding

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle get() = getString(R.string.man_machine)

    private var defaultSimulationID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the extra is absent.
        defaultSimulationID = intent.getIntExtra("defaultSimulationID", -1)

        binding.tvLoginAgain.setOnClickListener {
            // Closing returns to ManMachineLoginActivity, which is still on the back stack.
            finish()
        }
        binding.tvOk.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("examType", "rjdh")
            // The ID is read again from the intent at click time, giving -1 if it is missing.
            bundle.putInt(
                "defaultSimulationID",
                intent.getIntExtra("defaultSimulationID", -1)
            )
            HiRoute.startActivity(this, bundle, "/answer/answer_computer")
        }

    }

}
