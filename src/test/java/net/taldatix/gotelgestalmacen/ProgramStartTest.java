/*
 * Checks the launch path under Robolectric: the launcher activity must be the splash screen, and
 * the screen that AppHost hands over next must be the login screen showing both the user and the
 * key labels.
 */
package net.taldatix.gotelgestalmacen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Before
    public void wipeStore() {
        // Runs before each test, ahead of any activity being started.
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void end() throws Exception {
        // JUnit runs @After even when the test fails, so the process is ended after every run.
        AppHost.endProcess();
    }

    @Test
    public void launcherShowsSplashThenLoginWithUserAndPassword() throws Exception {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashscreenActivity);

        Activity login = AppHost.next(5000);
        // The message is the actual screen, or "null" if none arrived, so a failure shows what
        // opened instead.
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        List<String> texts = AppHost.texts(login);
        // Entries in the texts list are wrapped in brackets, so each label is matched as
        // "[label]". The label is read from resources, so the check still holds if the string is
        // translated.
        assertTrue(texts.toString(), texts.contains("[" + login.getString(R.string.text_user) + "]"));
        assertTrue(texts.toString(), texts.contains("[" + login.getString(R.string.text_key) + "]"));
    }
}
