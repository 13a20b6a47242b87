/*
 * Drives the keyboard app's home screen. Switch keyboard and language selection both show a toast
 * until this keyboard is among the enabled input methods; after that, language opens
 * ImePreferences and finishes the home screen. Enable opens the system input-method settings,
 * after the ad attempt when online and at once when offline. Choosing a photo first asks for
 * storage access. It then picks an image, copies it under external storage and records the copy's
 * file URI along with the photo flag.
 */
package com.zalvovio.myphotokeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.brilevia.myphotokeyboard.Custom;
import com.brilevia.myphotokeyboard.R;
import com.brilevia.myphotokeyboard.ScreenTest;
import com.brilevia.myphotokeyboard.StartActivity;
import com.zalvovio.myphotokeyboard.android.ImePreferences;
import com.zalvovio.myphotokeyboard.android.PhotoKeyboard;
import com.zalvovio.myphotokeyboard.util.AppPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;

public class MainActivityTest extends ScreenTest {

    /**
     * Registers one InputMethodInfo for PhotoKeyboard, with ImePreferences as its settings screen,
     * in the shadow InputMethodManager that the home screen checks.
     */
    private void enableKeyboard() {
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(app.getPackageName(), PhotoKeyboard.class.getName(),
                        "Photo keyboard", ImePreferences.class.getName())));
    }

    @Test
    public void switchAndLanguagesWaitForTheKeyboardToBeEnabled() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.Img_Input).performClick();
        assertEquals("Please enable keyboard first.", ShadowToast.getTextOfLatestToast());
        // Reset so that the second toast check can't pass on the first toast's text.
        ShadowToast.reset();
        home.findViewById(R.id.Img_ChangeLanguage).performClick();
        assertEquals("Please enable keyboard first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        enableKeyboard();
        ShadowToast.reset();
        home.findViewById(R.id.Img_Input).performClick();
        // Once the keyboard is enabled, the switch tap shows no toast; what it opens is not
        // checked here.
        assertNull(ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.Img_ChangeLanguage).performClick();
        assertOpened(ImePreferences.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void enableOpensTheInputMethodSettingsOnlineAndOffline() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.Img_Enable).performClick();
        // When online, nothing starts until the looper runs the ad attempt.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", nextStarted().getAction());

        goOffline();
        home.findViewById(R.id.Img_Enable).performClick();
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void themesMoreAndBackLeadOn() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.Img_Theme).performClick();
        idle();
        assertOpened(ThemeActivity.class);
        home.findViewById(R.id.Img_MoreApp).performClick();
        assertViewed(Custom.more_apps);
        home.onBackPressed();
        assertOpened(StartActivity.class);
    }

    @Test
    public void photoAsksForStorageThenSavesThePickedImage() throws Exception {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.Img_ChangeImage).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).clearNextStartedActivities();
        // Request code 23 with a denied result drives the refusal branch, which shows a toast
        // about the denial.
        home.onRequestPermissionsResult(23, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.Img_ChangeImage).performClick();
        // With the permission granted, the tap skips the request and starts a chooser for a
        // result; the chooser wraps the image pick intent.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves a theme drawable as the picked image, so the copy has real
        // bytes to write.
        shadowOf(app.getContentResolver()).registerInputStream(picked,
                new FileInputStream("src/main/res/drawable/theme_bg_3.png"));
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        // The copy lands at .zalvovio/share.jpg under external storage, and its file URI is what
        // PhotoKeyboard later loads as its background.
        File saved = new File(Environment.getExternalStorageDirectory(), ".zalvovio/share.jpg");
        assertTrue(saved.length() > 0);
        AppPrefs prefs = new AppPrefs(app);
        assertEquals(Uri.fromFile(saved).toString(), prefs.getUserImage());
        assertEquals("true", prefs.getUserImageFlag());
        idle();
        // The confirming toast appears once the looper runs.
        assertEquals("Theme is selected.", ShadowToast.getTextOfLatestToast());

        // When the copy can't be written, the user sees an error and the stored photo stays.
        assertTrue(saved.delete() && saved.getParentFile().delete() && saved.getParentFile().createNewFile());
        shadowOf(app.getContentResolver()).registerInputStream(picked,
                new FileInputStream("src/main/res/drawable/theme_bg_4.png"));
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // The stored URI still names the earlier copy.
        assertEquals(Uri.fromFile(saved).toString(), prefs.getUserImage());
    }
}
