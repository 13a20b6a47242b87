/*
 * Opens the settings activity, takes the fragment's screen out of the content area and checks that
 * its first category and entry carry the language titles. Clicking the entry must start the
 * subtype settings action with this keyboard's component name as the input method id.
 */
package com.zalvovio.myphotokeyboard.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.brilevia.myphotokeyboard.ScreenTest;

import org.junit.Test;

public class ImePreferencesTest extends ScreenTest {

    @Test
    public void entryOpensThisKeyboardsLanguageSettings() {
        ImePreferences settings = open(ImePreferences.class);
        PreferenceScreen screen = ((PreferenceFragment) settings.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        PreferenceCategory category = (PreferenceCategory) screen.getPreference(0);
        Preference entry = category.getPreference(0);
        assertEquals("Input languages", category.getTitle());
        assertEquals("Select input languages", entry.getTitle());

        entry.performClick(screen);
        Intent opened = nextStarted();
        assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, opened.getAction());
        // The package part comes from the app's context and the class part from PhotoKeyboard,
        // joined by a slash. flattenToShortString keeps the full class name here because the class
        // lies outside the app's package.
        assertEquals("com.brilevia.myphotokeyboard/com.zalvovio.myphotokeyboard.android.PhotoKeyboard",
                opened.getStringExtra(Settings.EXTRA_INPUT_METHOD_ID));
    }
}
