package com.solbetor.super50_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends ServerTest {

    @Test
    public void launcherOpensSignInWithoutStoredUser() {
        RegisterActivity register = next(start(SplashActivity.class), RegisterActivity.class);
        assertTrue(fragmentIn(register, R.id.register_fragment_container) instanceof UserSignInFragment);
    }

    @Test
    public void launcherOpensUserMainForStoredUser() {
        signedIn(ROOT);
        UserMainActivity main = next(start(SplashActivity.class), UserMainActivity.class);
        waitFor(() -> fragmentIn(main, R.id.fragment_container) instanceof UserHomeFragment);
        assertEquals(ROOT, UserMainActivity.userDetail[0].getUserId());
    }
}
