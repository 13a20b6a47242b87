/*
 * Hosts a preference fragment that builds its screen in code: one category holding one entry whose
 * intent opens the system's input-language (subtype) settings for the PhotoKeyboard service. The
 * activity only swaps the fragment into its content area. The fragment creates the category and
 * the entry, attaches them to a root screen and installs that screen. It then sets both titles
 * through its own interface setters, which write straight to those two fields.
 */
package com.zalvovio.myphotokeyboard.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.brilevia.myphotokeyboard.R;
import com.zalvovio.myphotokeyboard.inputMethod.InputMethodSettingsInterface;

/**
 * The keyboard's language settings: one entry that opens the system's input-language settings
 * for this keyboard.
 */
public class ImePreferences extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment takes the place of android.R.id.content; the activity sets no layout of its
        // own.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    /**
     * These setters only touch category and subtypeEnabler, which stay null until onCreate creates
     * them, so a caller must wait until the fragment has been created.
     */
    public static class SettingsFragment extends PreferenceFragment implements InputMethodSettingsInterface {
        private PreferenceCategory category;
        private Preference subtypeEnabler;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Context context = getActivity();
            PreferenceScreen root = getPreferenceManager().createPreferenceScreen(context);
            category = new PreferenceCategory(context);
            root.addPreference(category);
            subtypeEnabler = new Preference(context);
            // The id of an input method is its component, package/class.
            subtypeEnabler.setIntent(new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS)
                    .putExtra(Settings.EXTRA_INPUT_METHOD_ID,
                            new ComponentName(context, PhotoKeyboard.class).flattenToShortString()));
            category.addPreference(subtypeEnabler);
            setPreferenceScreen(root);
            // The titles come from string resources; the settings test reads them back as "Input
            // languages" and "Select input languages".
            setInputMethodSettingsCategoryTitle(R.string.language_selection_title);
            setSubtypeEnablerTitle(R.string.select_language);
        }

        @Override
        public void setInputMethodSettingsCategoryTitle(int resId) {
            category.setTitle(resId);
        }

        @Override
        public void setInputMethodSettingsCategoryTitle(CharSequence title) {
            category.setTitle(title);
        }

        @Override
        public void setSubtypeEnablerIcon(int resId) {
            subtypeEnabler.setIcon(resId);
        }

        @Override
        public void setSubtypeEnablerIcon(Drawable drawable) {
            subtypeEnabler.setIcon(drawable);
        }

        @Override
        public void setSubtypeEnablerTitle(int resId) {
            subtypeEnabler.setTitle(resId);
        }

        @Override
        public void setSubtypeEnablerTitle(CharSequence title) {
            subtypeEnabler.setTitle(title);
        }
    }
}
