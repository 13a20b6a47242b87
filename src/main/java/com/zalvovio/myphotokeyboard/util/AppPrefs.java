/*
 * Wraps one private SharedPreferences file that holds four string values: the first-load marker,
 * the theme, the user image and its flag. Each getter reads its key and returns an empty string
 * when the key is absent. Each setter writes through the single editor created in the constructor
 * and commits at once.
 */
package com.zalvovio.myphotokeyboard.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * Every instance opens this same file name, so separate AppPrefs objects read and write the
     * same stored values.
     */
    static final String USER_PREFS = "USER PREFS";
    String FirstLoad = "True";
    SharedPreferences appSharedPref;
    String IsFirstTimeLoading = "IsFirstTimeLoading";
    SharedPreferences.Editor prefEditor;
    String THEME_KEY = "theme_key";
    String UserImage = "UserImage";
    String UserImageFlag = "UserImageFlag";

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = this.appSharedPref.edit();
    }

    public String getIsFirstTimeLoading() {
        return this.appSharedPref.getString(this.IsFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String value) {
        // commit() writes synchronously on the calling thread, so the value is stored before this
        // method returns.
        this.prefEditor.putString(this.IsFirstTimeLoading, value).commit();
    }

    public String getTHEME_KEY() {
        return this.appSharedPref.getString(this.THEME_KEY, "");
    }

    public void setTHEME_KEY(String value) {
        this.prefEditor.putString(this.THEME_KEY, value).commit();
    }

    public String getUserImage() {
        return this.appSharedPref.getString(this.UserImage, "");
    }

    public void setUserImage(String value) {
        this.prefEditor.putString(this.UserImage, value).commit();
    }

    public String getUserImageFlag() {
        return this.appSharedPref.getString(this.UserImageFlag, "");
    }

    public void setUserImageFlag(String value) {
        this.prefEditor.putString(this.UserImageFlag, value).commit();
    }
}
