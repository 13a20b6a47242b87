/*
 * Resolves the launcher entry of the app's own package the way a home screen does and builds that
 * activity. The test then walks the two intro pages. Next stores 0 under "first" in the "my_pref"
 * preferences and opens the second page, and Start opens the splash screen. A second launch skips
 * the intro and finishes straight into the splash screen.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app the way a phone's launcher does. `mvn -B test -Dtest=LauncherTest` is the
 * README's start command: it prints which screen opened.
 */
public class LauncherTest extends ScreenTest {

    private Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class), intent).setup().get();
        Intent forwarded = shadowOf(screen).peekNextStartedActivity();
        System.out.println("Launcher opened " + screen.getClass().getSimpleName()
                + (screen.isFinishing() && forwarded != null ? ", which went on to " + forwarded.getComponent().getClassName().replaceAll(".*\\.", "") : ""));
        return screen;
    }

    @Test
    public void introShowsOnceThenLaunchesGoToSplash() throws Exception {
        Activity intro = launch();
        assertEquals(FirstPage.class, intro.getClass());
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(0, app.getSharedPreferences("my_pref", 0).getInt("first", 1));
        assertOpened(SecondPage.class);
        assertTrue(intro.isFinishing());

        SecondPage second = open(SecondPage.class);
        second.findViewById(R.id.btn_start).performClick();
        assertOpened(SplashActivity.class);
        assertTrue(second.isFinishing());

        Activity again = launch();
        assertOpened(SplashActivity.class);
        assertTrue(again.isFinishing());
    }
}
