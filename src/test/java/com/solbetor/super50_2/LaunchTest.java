/*
 * Checks where the launcher screen leads after its three-second wait, depending on whether a user
 * id is stored.
 */
package com.solbetor.super50_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

public class LaunchTest extends ServerTest {

    @Test
    public void launcherOpensSignInWithoutStoredUser() {
        SplashActivity splash = start(SplashActivity.class);
        // Before the wait nothing is started. Idling the main looper by three seconds lets the
        // delayed start run, and with no stored user it leads to the sign-in fragment.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RegisterActivity register = next(splash, RegisterActivity.class);
        assertTrue(fragmentIn(register, R.id.register_fragment_container) instanceof UserSignInFragment);
    }

    @Test
    public void launcherOpensUserMainForStoredUser() {
        signedIn(ROOT);
        UserMainActivity main = next(splash(), UserMainActivity.class);
        waitFor(() -> fragmentIn(main, R.id.fragment_container) instanceof UserHomeFragment);
        // The stored ROOT id reaches the static userDetail array that UserMainActivity fills.
        assertEquals(ROOT, UserMainActivity.userDetail[0].getUserId());
    }
}
