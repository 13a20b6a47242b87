package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class ANAMInterstitialAdTest extends ScreenTest {

    @Test
    public void failTagStaysTrueTagNavigatesWhenBothNetworksFail() {
        SkipActivity hub = open(SkipActivity.class);
        ANAMInterstitialAd.loadANAMInterstitialAd(hub, hub, StartActivity.class, "Fail");
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Fail", ANAMInterstitialAd.RequestFail);
        assertFalse(ANAMInterstitialAd.RequestFlag);

        ANAMInterstitialAd.loadANAMInterstitialAd(hub, hub, StartActivity.class, "True");
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertOpened(StartActivity.class);
    }
}
