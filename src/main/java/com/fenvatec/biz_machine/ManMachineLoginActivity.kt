/*
 * Shows the current user's appCName and, on the login button, opens ManMachineLoginSureActivity.
 * It relays the defaultSimulationID extra it received from ManMachineActivity.
 */
package com.fenvatec.biz_machine

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_machine.databinding.ActivityManMachineLoginBinding

@Route(path = "/machine/login")
class ManMachineLoginActivity : ToolbarActivity<ActivityManMachineLoginBinding>() {

    private val viewBinding by lazy { ActivityManMachineLoginBinding.inflate(layoutInflater) }

    override val binding: ActivityManMachineLoginBinding get() = viewBinding

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle get() = getString(R.string.man_machine)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvLogin.setOnClickListener {
            val intent = Intent(this, ManMachineLoginSureActivity::class.java)
            // Forwards the incoming ID unchanged, or -1 when the extra is absent.
            intent.putExtra(
                "defaultSimulationID",
                this@ManMachineLoginActivity.intent.getIntExtra("defaultSimulationID", -1)
            )
            // This screen is not finished, so the confirm screen can return here.
            startActivity(intent)
        }
        binding.tvName.text = UserManager.userInfo.appCName

    }
}
