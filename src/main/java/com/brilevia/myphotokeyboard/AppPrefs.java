/*
 * Wraps one private SharedPreferences file, "USER PREFS", in getter and setter pairs. Each pair
 * reads or writes a string under the key held in a matching instance field, and every setter
 * commits through one editor created in the constructor. Missing string keys read back as "", and
 * the first-launch flag reads back as true. Because the file is shared by name, every AppPrefs
 * instance sees the same stored values.
 */
package com.brilevia.myphotokeyboard;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * The only key kept as a boolean; the rest are strings, even those that hold counts or yes/no
     * states.
     */
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    /**
     * Any code opening a preferences file with this same name reads and writes these same entries.
     */
    public static final String USER_PREFS = "USER PREFS";
    /**
     * Exposed publicly, so callers can also read the file directly, bypassing the getters.
     */
    public SharedPreferences appSharedPref;
    /**
     * One editor per instance, reused by every setter; each setter commits only its own change.
     */
    public SharedPreferences.Editor prefEditor;
    /**
     * Key fields are non-final instance strings whose values match their names; reassigning one on
     * an instance sends that getter and setter pair to a different key.
     */
    public String BIT128 = "BIT128";
    public String BokehURL = "BokehURL";
    public String CategoryName = "CategoryName";
    public String ColorSplashURL = "ColorSplashURL";
    public String CreativeURL = "CreativeURL";
    public String isFirstTimeLoading = "isFirstTimeLoading";
    public String DownloadCNT = "DownloadCNT";
    public String DownloadURL = "DownloadURL";
    public String FileName = "FileName";
    public String FrameId = "FrameId";
    public String FrameName = "FrameName";
    public String FrameType = "FrameType";
    public String LensFlairURL = "LensFlairURL";
    public String LightLikesURL = "LightLikesURL";
    public String LovePhoto = "LovePhoto";
    public String PhotoEffectURL = "PhotoEffectURL";
    public String PhotoFilterURL = "PhotoFilterURL";
    public String PipId = "PipId";
    /**
     * Package-private, unlike the other key fields, but used the same way by getPipName and
     * setPipName.
     */
    String PipName = "PipName";
    public String ShimmerURL = "ShimmerURL";
    public String TypoURL = "TypoURL";
    public String WaterURL = "WaterURL";
    public String setIsPermission = "setIsPermission";
    public String currentNoOfImages = "currentNoOfImages";
    public String isRatingDialog = "isRatingDialog";
    public String isTutorialDialog = "isTutorialDialog";

    public AppPrefs(Context context) {

        appSharedPref = context.getSharedPreferences(USER_PREFS,
                Context.MODE_PRIVATE);
        // Created once so setters need not call edit() each time; values put but not yet committed
        // are shared among setters.
        prefEditor = appSharedPref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit() writes synchronously before returning; its boolean result is ignored here, as
        // in every setter.
        prefEditor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstTimeLaunch(false) is stored.
        return appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public String getFrameId() {
        // An empty default means callers cannot tell a missing frame id from an empty one stored
        // on purpose.
        return appSharedPref.getString(FrameId, "");
    }

    public void setFrameId(String frame_id) {
        prefEditor.putString(FrameId, frame_id).commit();
    }

    public String getIsPermission() {
        // Kept as text, so callers compare strings, and a never-set value reads back as "".
        return appSharedPref.getString(setIsPermission, "");
    }

    public void setIsPermission(String permission) {
        prefEditor.putString(setIsPermission, permission).commit();
    }

    public String getcurrentNoOfImages() {
        // A count stored as a string; callers must parse it and handle the empty default, which is
        // not a number.
        return appSharedPref.getString(currentNoOfImages, "");
    }

    public void setcurrentNoOfImages(String value) {
        prefEditor.putString(currentNoOfImages, value).commit();
    }

    public String getWaterURL() {
        return appSharedPref.getString(WaterURL, "");
    }

    public void setWaterURL(String value) {
        prefEditor.putString(WaterURL, value).commit();
    }

    public String getFrameType() {
        return appSharedPref.getString(FrameType, "");
    }

    public void setFrameType(String value) {
        prefEditor.putString(FrameType, value).commit();
    }

    public String getFrameName() {
        return appSharedPref.getString(FrameName, "");
    }

    public void setFrameName(String value) {
        prefEditor.putString(FrameName, value).commit();
    }

    public String getLovePhoto() {
        return appSharedPref.getString(LovePhoto, "");
    }

    public void setLovePhoto(String value) {
        prefEditor.putString(LovePhoto, value).commit();
    }

    public String getShimmerURL() {
        return appSharedPref.getString(ShimmerURL, "");
    }

    public void setShimmerURL(String value) {
        prefEditor.putString(ShimmerURL, value).commit();
    }

    public String getDownloadCNT() {
        // Like currentNoOfImages, a count kept as text with "" when nothing has been saved.
        return appSharedPref.getString(DownloadCNT, "");
    }

    public void setDownloadCNT(String value) {
        prefEditor.putString(DownloadCNT, value).commit();
    }

    public String getCategoryName() {
        return appSharedPref.getString(CategoryName, "");
    }

    public void setCategoryName(String value) {
        prefEditor.putString(CategoryName, value).commit();
    }

    public String getTypoURL() {
        return appSharedPref.getString(TypoURL, "");
    }

    public void setTypoURL(String value) {
        prefEditor.putString(TypoURL, value).commit();
    }

    public String getColorSplashURL() {
        return appSharedPref.getString(ColorSplashURL, "");
    }

    public void setColorSplashURL(String value) {
        prefEditor.putString(ColorSplashURL, value).commit();
    }

    public String getPipId() {
        return appSharedPref.getString(PipId, "");
    }

    public void setPipId(String value) {
        prefEditor.putString(PipId, value).commit();
    }

    public String getLightLikesURL() {
        return appSharedPref.getString(LightLikesURL, "");
    }

    public void setLightLikesURL(String value) {
        prefEditor.putString(LightLikesURL, value).commit();
    }

    public String getLensFlairURL() {
        return appSharedPref.getString(LensFlairURL, "");
    }

    public void setLensFlairURL(String value) {
        prefEditor.putString(LensFlairURL, value).commit();
    }

    public String getCreativeURL() {
        return appSharedPref.getString(CreativeURL, "");
    }

    public void setCreativeURL(String value) {
        prefEditor.putString(CreativeURL, value).commit();
    }

    public String getPhotoFilterURL() {
        return appSharedPref.getString(PhotoFilterURL, "");
    }

    public void setPhotoFilterURL(String value) {
        prefEditor.putString(PhotoFilterURL, value).commit();
    }

    //    BokehURL
    public String getBokehURL() {
        return appSharedPref.getString(BokehURL, "");
    }

    public void setBokehURL(String value) {
        prefEditor.putString(BokehURL, value).commit();
    }

    public String getPhotoEffectURL() {
        return appSharedPref.getString(PhotoEffectURL, "");
    }

    public void setPhotoEffectURL(String value) {
        prefEditor.putString(PhotoEffectURL, value).commit();
    }

    public String getBIT128() {
        return appSharedPref.getString(BIT128, "");
    }

    public void setBIT128(String value) {
        prefEditor.putString(BIT128, value).commit();
    }

    public String getDownloadURL() {
        return appSharedPref.getString(DownloadURL, "");
    }

    public void setDownloadURL(String value) {
        prefEditor.putString(DownloadURL, value).commit();
    }

    public String getText() {
        // Reads the BIT128 key, so it always returns the same value as getBIT128; it has no
        // matching setter.
        return appSharedPref.getString(BIT128, "");
    }

    public String getFileName() {
        return appSharedPref.getString(FileName, "");
    }

    public void setFileName(String value) {
        prefEditor.putString(FileName, value).commit();
    }

    public String getIsFirstTimeLoading() {
        // A separate string key from the boolean IS_FIRST_TIME_LAUNCH; the two are stored and read
        // independently.
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String value) {
        prefEditor.putString(isFirstTimeLoading, value).commit();
    }

    public String getisRatingDialog() {
        // Stored as text rather than a boolean; "" means the value was never set.
        return appSharedPref.getString(isRatingDialog, "");
    }

    public void setisRatingDialog(String ratingDialog) {
        prefEditor.putString(isRatingDialog, ratingDialog).commit();
    }

    public String getisTutorialDialog() {
        return appSharedPref.getString(isTutorialDialog, "");
    }

    public void setisTutorialDialog(String tutorialDialog) {
        prefEditor.putString(isTutorialDialog, tutorialDialog).commit();
    }
    public String getPipName() {
        // Reads the key held in the package-private PipName field.
        return appSharedPref.getString(PipName, "");
    }

    public void setPipName(String pipName) {
        prefEditor.putString(PipName, pipName).commit();
    }

}
