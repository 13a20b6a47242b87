/*
 * Declares setters for customizing the input method settings category title and the subtype
 * enabler icon and title, each given as resource id or direct value.
 */
package com.zalvovio.myphotokeyboard.inputMethod;

import android.graphics.drawable.Drawable;

public interface InputMethodSettingsInterface {
    void setInputMethodSettingsCategoryTitle(int resId);

    void setInputMethodSettingsCategoryTitle(CharSequence title);

    void setSubtypeEnablerIcon(int resId);

    void setSubtypeEnablerIcon(Drawable drawable);

    void setSubtypeEnablerTitle(int resId);

    void setSubtypeEnablerTitle(CharSequence title);
}
