/*
 * Checks the hub screen. Its four app rows hold 15, 6, 2 and 4 entries. A tile tap views that
 * app's store page, or shows a toast when no store app can take it. More views the developer page
 * and Back opens the exit screen. Get Started and Rate reach their screens once the ad attempt
 * fails.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SkipActivityTest extends ScreenTest {

    private static RecyclerView row(SkipActivity hub, int id) {
        return (RecyclerView) hub.findViewById(id);
    }

    @Test
    public void hubListsAppsAndOpensTheirStorePages() {
        SkipActivity hub = open(SkipActivity.class);
        assertEquals(15, row(hub, R.id.TrendingAllApps_recycler_view).getAdapter().getItemCount());
        assertEquals(6, row(hub, R.id.newApps_recycler_view).getAdapter().getItemCount());
        assertEquals(2, row(hub, R.id.topApps_recycler_view).getAdapter().getItemCount());
        assertEquals(4, row(hub, R.id.freeApps_recycler_view).getAdapter().getItemCount());

        // Idling lays out the rows so their child views exist and can be clicked.
        idle();
        RecyclerView topApps = row(hub, R.id.topApps_recycler_view);
        topApps.getChildAt(1).findViewById(R.id.imageview).performClick();
        assertViewed("market://details?id=com.brilevia.photocallerscreen");
        // With no store app on the device the tap tells the user instead of crashing.
        shadowOf(app).checkActivities(true);
        topApps.getChildAt(1).findViewById(R.id.imageview).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
        // Switched back off so later starts are recorded whether or not they resolve.
        shadowOf(app).checkActivities(false);

        hub.findViewById(R.id.txt_more).performClick();
        assertViewed(Custom.more_apps);

        hub.onBackPressed();
        assertOpened(ExitActivity.class);
    }

    @Test
    public void getStartedAndRateGoThroughTheAdToTheirScreens() {
        SkipActivity hub = open(SkipActivity.class);
        hub.findViewById(R.id.txt_get_start).performClick();
        idle();
        assertOpened(StartActivity.class);

        hub.findViewById(R.id.txt_rate).performClick();
        idle();
        assertOpened(FeedBackActivity.class);
    }
}
