/*
 * Shows that the splash screen, when online, waits until the ad attempt fails on the looper before
 * opening the hub, while offline it opens the hub during create. Either way it stores "false" as
 * the first-time-loading flag.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends ScreenTest {

    @Test
    public void onlineGoesOnToTheHubOnceTheAdFails() {
        Robolectric.buildActivity(SplashActivity.class).create();
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertOpened(SkipActivity.class);
        assertEquals("false", new AppPrefs(app).getIsFirstTimeLoading());
    }

    @Test
    public void offlineGoesOnToTheHubAtOnce() {
        goOffline();
        Robolectric.buildActivity(SplashActivity.class).create();
        assertOpened(SkipActivity.class);
        assertEquals("false", new AppPrefs(app).getIsFirstTimeLoading());
    }

    @Test
    public void ratingAndTutorialDialogStatesAreKeptApart() {
        Robolectric.buildActivity(SplashActivity.class).create();
        // Setting the rating flag after the tutorial flag must not overwrite it, so each flag
        // needs its own key.
        SplashActivity.appPrefs.setisTutorialDialog("true");
        SplashActivity.appPrefs.setisRatingDialog("false");
        assertEquals("true", SplashActivity.appPrefs.getisTutorialDialog());
    }
}
