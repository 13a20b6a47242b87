package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplashActivityTest extends ScreenTest {

    @Test
    public void onlineGoesOnToTheHubOnceTheAdFails() {
        open(SplashActivity.class);
        idle();
        assertOpened(SkipActivity.class);
        assertEquals("false", new AppPrefs(app).getIsFirstTimeLoading());
    }

    @Test
    public void offlineGoesOnToTheHubAtOnce() {
        goOffline();
        open(SplashActivity.class);
        assertOpened(SkipActivity.class);
        assertEquals("false", new AppPrefs(app).getIsFirstTimeLoading());
    }
}
