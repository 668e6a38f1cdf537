package com.fenvatec.biz_machine

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_machine.databinding.ActivityManMachineLoginSureBinding

class ManMachineLoginSureActivity : ToolbarActivity<ActivityManMachineLoginSureBinding?>() {
    private val viewBinding by lazy { ActivityManMachineLoginSureBinding.inflate(layoutInflater) }

    override fun getBinding(): ActivityManMachineLoginSureBinding = viewBinding

    override fun getToolbar(): MaterialToolbar = getBinding().appbar.toolbar

    override fun getAppbarTitle() = getString(R.string.man_machine)

    private var defaultSimulationID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ID is -1 when the launching intent did not carry the extra.
        defaultSimulationID = intent.getIntExtra("defaultSimulationID", -1)

        // Closes this screen and returns to the login step.
        getBinding().tvLoginAgain.setOnClickListener {
            finish()
        }
        getBinding().tvOk.setOnClickListener {
            val bundle = Bundle()
            // The "rjdh" exam type and the ID are handed to the answer screen through the bundle.
            bundle.putString("examType", "rjdh")
            bundle.putInt(
                "defaultSimulationID",
                intent.getIntExtra("defaultSimulationID", -1)
            )
            HiRoute.startActivity(this, bundle, "/answer/answer_computer")
        }

    }

}
