/*
 * Shows the details of one check-in activity. Its id arrives as an intent extra, goes to the view
 * model to load the activity info, and is passed on to the ranking page. Buttons open the
 * join-group page or an invite dialog with a partly highlighted message. The options menu opens
 * the sign-in settings or closes the screen.
 */
package com.fenvatec.biz_checkin_camp.details

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomDialogUtil
import com.fenvatec.biz_checkin_camp.R
import com.fenvatec.biz_checkin_camp.databinding.ActivityCheckinDetailsBinding
import com.fenvatec.biz_checkin_camp.databinding.LayoutDialogInviteBinding

@Route(path = "/camp/details")
class CheckinDetailsActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckinDetailsBinding.inflate(layoutInflater)
    }
    private val detailsViewModel: DetailsViewModel by viewModels()
    /**
     * -1 means no id, and it stays -1 when the intent or its extra is missing.
     */
    private var activeId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeId = intent?.getIntExtra("activeId", -1) ?: -1
        setContentView(binding.root)
        setSupportActionBar(binding.appbar.toolbar)
        // Runs after activeId is read, so the load uses the extra and not the starting -1.
        detailsViewModel.getActiveInfo(activeId)
        binding.content.joinGroup.setOnClickListener {
            HiRoute.startActivity(this, "/camp/join_group")
        }

        binding.content.invite.setOnClickListener {
            showInviteDialog()
        }

        binding.content.rank.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("activeId", activeId)
            // Sends the id under the key "activeId", the same key this screen reads from its own
            // intent.
            HiRoute.startActivity(this, bundle, "/camp/ranking")
        }
        // Each onCreate gives the vertical and horizontal day lists a new adapter.
        binding.content.daysListVertical.setAdapter(DetailsVerticalAdapter())
        binding.content.daysListHorizontal.setAdapter(DetailsHorizontalAdapter())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Add menu items here
        menuInflater.inflate(R.menu.camp_checkin, menu)
        // Returning true makes the inflated menu show in the toolbar set as the action bar in
        // onCreate.
        return true
    }

    // Returning super for other items lets the toolbar's default handling, such as home or up,
    // still run.
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle the menu selection
        if (menuItem.itemId == R.id.action_checkin_settings) {
            HiRoute.startActivity(this@CheckinDetailsActivity, "/settings/sign")
            return true

        } else if (menuItem.itemId == android.R.id.home) {
            // The toolbar's back arrow closes the page.
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(menuItem)
        }
    }

    private fun showInviteDialog() {
        val dialogBinding = LayoutDialogInviteBinding.inflate(LayoutInflater.from(this))

        //SpannableString必须要指定所修改的字符串
        val spannable = SpannableString("好友成功加入计划后，双方各得1张补卡券")
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_text_mag_invite_highlight)),
            10,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogBinding.msg.text = spannable
        // The dialog is built from the inflated root, whose msg view already holds the styled
        // text.
        CustomDialogUtil.createDialog(dialogBinding.root)
    }
}
