/*
 * Drives the exit screen. Yes opens a dialog whose rate button views the store page and whose exit
 * button finishes the screen. No returns to the hub. Tapping an app in the grid opens that app's
 * store page and reorders the list.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.brilevia.myphotokeyboard.datamodel.CommonAllApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class ExitActivityTest extends ScreenTest {

    @Test
    public void yesAsksThenExitsOrRates() {
        ExitActivity exit = open(ExitActivity.class);
        exit.findViewById(R.id.txt_yes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.txt_rate_us).performClick();
        assertViewed("market://details?id=com.brilevia.myphotokeyboard");

        exit.findViewById(R.id.txt_yes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noReturnsToTheHub() {
        open(ExitActivity.class).findViewById(R.id.txt_no).performClick();
        assertOpened(SkipActivity.class);
    }

    @Test
    public void tappingAnAppOpensItsPageAndReordersTheGrid() {
        ExitActivity exit = open(ExitActivity.class);
        // Idling lets the grid lay out its children so getChildAt(2) exists.
        idle();
        // A copy is taken before the tap so the later check can tell whether exit.allApps changed
        // order.
        ArrayList<CommonAllApp> before = new ArrayList<>(exit.allApps);
        RecyclerView grid = (RecyclerView) exit.findViewById(R.id.recycler_view);
        grid.getChildAt(2).findViewById(R.id.imageview).performClick();
        assertViewed("market://details?id=" + before.get(2).getPackageName());
        assertNotEquals(before, exit.allApps);
    }
}
