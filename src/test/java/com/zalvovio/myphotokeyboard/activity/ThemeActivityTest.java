/*
 * Checks that a theme tile stores its index as the theme key (theme3 stores "2", theme10 stores
 * "9") and clears the photo flag, so the keyboard falls back to the theme. Online, the toast reads
 * "Set Theme" after the looper runs; offline, "Theme is selected." shows at once. Back opens the
 * home screen.
 */
package com.zalvovio.myphotokeyboard.activity;

import static org.junit.Assert.assertEquals;

import com.brilevia.myphotokeyboard.R;
import com.brilevia.myphotokeyboard.ScreenTest;
import com.zalvovio.myphotokeyboard.util.AppPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ThemeActivityTest extends ScreenTest {

    @Test
    public void tilesStoreTheirThemeAndDropThePhoto() {
        AppPrefs prefs = new AppPrefs(app);
        prefs.setUserImageFlag("true");
        ThemeActivity themes = open(ThemeActivity.class);

        themes.findViewById(R.id.theme3_imageButton).performClick();
        assertEquals("2", prefs.getTHEME_KEY());
        assertEquals("false", prefs.getUserImageFlag());
        idle();
        assertEquals("Set Theme", ShadowToast.getTextOfLatestToast());

        goOffline();
        themes.findViewById(R.id.theme10_imageButton).performClick();
        assertEquals("9", prefs.getTHEME_KEY());
        assertEquals("Theme is selected.", ShadowToast.getTextOfLatestToast());

        themes.findViewById(R.id.iv_backpress).performClick();
        assertOpened(MainActivity.class);
    }
}
