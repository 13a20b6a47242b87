/*
 * Checks how the interstitial helper's tag decides what happens when both ad networks fail. With
 * "Fail" nothing opens, RequestStatus reads "Fail" and RequestFlag is false. With "True" the
 * target screen opens once the looper runs.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

public class ANAMInterstitialAdTest extends ScreenTest {

    @Test
    public void failTagStaysTrueTagNavigatesWhenBothNetworksFail() {
        SkipActivity hub = open(SkipActivity.class);
        ANAMInterstitialAd.loadANAMInterstitialAd(hub, hub, StartActivity.class, "Fail");
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Fail", ANAMInterstitialAd.RequestStatus);
        assertFalse(ANAMInterstitialAd.RequestFlag);

        ANAMInterstitialAd.loadANAMInterstitialAd(hub, hub, StartActivity.class, "True");
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertOpened(StartActivity.class);

        // A tap while StartApp's fallback is still loading opens the screen once, not again when
        // that load fails too.
        ANAMInterstitialAd.loadANAMInterstitialAdLoaded(hub, hub, StartActivity.class, "Fail");
        // runOneTask lets only the first queued step run, so the next call arrives while the
        // fallback load is still pending.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ANAMInterstitialAd.loadANAMInterstitialAd(hub, hub, StartActivity.class, "True");
        assertOpened(StartActivity.class);
        idle();
        // Null here shows that the pending load's later failure did not start the screen a second
        // time.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
