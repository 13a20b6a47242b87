/*
 * Checks the start screen's buttons. Play and rate reach their screens after the looper runs the
 * ad attempt, and more views the developer page. Share opens ShareActivity, which offers a
 * plain-text chooser with this app's store link and then finishes.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalvovio.myphotokeyboard.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends ScreenTest {

    @Test
    public void buttonsReachTheirScreensAfterTheAd() {
        StartActivity start = open(StartActivity.class);
        idle();
        // The preload is tagged "Fail": when both networks fail it stays on this screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The list of other apps is filled while the screen is created, with 15 entries.
        assertEquals(15, ((RecyclerView) start.findViewById(R.id.AllApps_recycler_view)).getAdapter().getItemCount());

        start.findViewById(R.id.btn_play).performClick();
        idle();
        assertOpened(MainActivity.class);

        start.findViewById(R.id.btn_rate).performClick();
        idle();
        assertOpened(FeedBackActivity.class);

        start.findViewById(R.id.btn_more).performClick();
        assertViewed(Custom.more_apps);
    }

    @Test
    public void shareOffersTheStoreLink() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.btn_share).performClick();
        idle();
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());

        // The intent from the share button is replayed into ShareActivity so that its own chooser
        // can be read.
        ShareActivity sharing = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        Intent offered = chooserTarget();
        assertEquals(Intent.ACTION_SEND, offered.getAction());
        assertEquals("text/plain", offered.getType());
        // contains rather than equals, since the shared text starts with the app name before the
        // link.
        assertTrue(offered.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.brilevia.myphotokeyboard"));
        assertTrue(sharing.isFinishing());
    }
}
