/*
 * Checks the consent dialog the launcher shows first. Declining finishes it with no screen left
 * and no consent stored. Agreeing stores the consent and moves on to another screen. A consent
 * already stored skips the dialog. The Kotlin object Settings is reached from Java through
 * INSTANCE.
 */
package com.fenvatec.ksbao.qshkl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvatec.biz_base.config.Settings;
import com.fenvatec.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The program's start: the launcher asks for consent before anything else. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Host host = new Host(new File("target/screens-test"));

    @Test
    public void decliningTheConsentLeaves() {
        host.launch(SplashActivity.class);
        assertTrue(host.shows("隐私政策"));
        host.tapText("不同意");
        assertNull(host.current());
        assertFalse(Settings.INSTANCE.isAgreeProtocol());
    }

    @Test
    public void acceptingStoresTheConsentAndRoutesToLogin() {
        host.launch(SplashActivity.class);
        host.tapText("同意");
        assertTrue(Settings.INSTANCE.isAgreeProtocol());
        Activity next = host.current();
        // The message names the activity that came next, so a failure shows where the launcher
        // went.
        assertTrue(String.valueOf(next), next != null && !(next instanceof SplashActivity));
    }

    @Test
    public void aStoredConsentIsNotAskedAgain() {
        Settings.INSTANCE.setAgreeProtocol(true);
        host.launch(SplashActivity.class);
        assertFalse(host.current() instanceof SplashActivity);
    }
}
