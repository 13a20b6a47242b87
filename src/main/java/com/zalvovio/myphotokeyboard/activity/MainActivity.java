/*
 * Runs the keyboard app's home screen, where six tiles are routed through onClick. They lead to
 * the system input-method settings, the input method picker, the preferences screen,
 * ThemeActivity, an image picker or a more-apps link. A picked image goes through
 * onActivityResult: getResizeBitmap fits it to the screen width, getUriFromBitmap writes it to
 * disk, and the file URI plus a "true" flag are saved in AppPrefs. Enabling the keyboard and
 * confirming an image each load an interstitial first when the network is up, and the follow-up
 * step runs from the ad listener. AppPrefs is shared with ThemeActivity, which sets the same image
 * flag back to "false" when a theme is picked.
 */
package com.zalvovio.myphotokeyboard.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.brilevia.myphotokeyboard.ANAMInterstitialAd;
import com.brilevia.myphotokeyboard.Common;
import com.brilevia.myphotokeyboard.Custom;
import com.brilevia.myphotokeyboard.R;
import com.brilevia.myphotokeyboard.StartActivity;
import com.facebook.ads.NativeAd;
import com.zalvovio.myphotokeyboard.android.ImePreferences;
import com.zalvovio.myphotokeyboard.util.AppPrefs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The activity is the click listener for all of its own tiles, so onClick tells them apart by view
 * id.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd interstitialAd1;
    private NativeAd nativeAd;

    /**
     * Each display method builds a new ad into its own field on every call: interstitial serves
     * the image flow and interstitial1 the enable-keyboard flow.
     */
    private InterstitialAd interstitial;
    private InterstitialAd interstitial1;
    AppPrefs appPrefs;
    /**
     * Request code passed to requestPermissions and checked in onRequestPermissionsResult, where
     * results with any other code are ignored.
     */
    private int STORAGE_PERMISSION_CODE = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Custom.google_banner(getApplicationContext(), findViewById(R.id.native_banner_ad_container));
        nativeAdContainer = findViewById(R.id.native_ad_container);
        Custom.google_banner_rect(getApplicationContext(), nativeAdContainer);

        LinearLayout Img_ChangeLanguage = findViewById(R.id.Img_ChangeLanguage);
        LinearLayout Img_Input = findViewById(R.id.Img_Input);
        LinearLayout Img_Theme = findViewById(R.id.Img_Theme);
        LinearLayout Img_ChangeImage = findViewById(R.id.Img_ChangeImage);
        LinearLayout Img_Enable = findViewById(R.id.Img_Enable);
        LinearLayout Img_MoreApp = findViewById(R.id.Img_MoreApp);
        Img_Enable.setOnClickListener(this);
        Img_ChangeLanguage.setOnClickListener(this);
        Img_Input.setOnClickListener(this);
        Img_Theme.setOnClickListener(this);
        Img_ChangeImage.setOnClickListener(this);
        Img_MoreApp.setOnClickListener(this);

        appPrefs = new AppPrefs(MainActivity.this);
        // A stored image value that is empty, a single space or "false" forces the flag to
        // "false", so the flag does not claim an image when none is saved.
        if (appPrefs.getUserImage().equals("") || appPrefs.getUserImage().equals(" ") || appPrefs.getUserImage().equals("false")) {
            appPrefs.setUserImageFlag("false");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_Input:
                // The picker is offered only once this app's input method is among the enabled
                // ones; otherwise an error toast asks the user to enable it.
                if (isInputEnabled()) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showInputMethodPicker();
                } else {
                    TastyToast.makeText(MainActivity.this, "Please enable keyboard first.", TastyToast.LENGTH_SHORT, TastyToast.ERROR).show();
                }
                break;
            case R.id.Img_Enable:
                // Online, the settings screen opens from the interstitial listener after the ad
                // closes or fails to load; offline, it opens at once.
                if (Common.isNetworkAvailable(MainActivity.this)) {
                    displayAdMobInAd1();
                } else {
                    // Request code 0 is not handled in onActivityResult, which acts only on code
                    // 1, so returning from settings changes nothing here.
                    startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                }
                break;
            case R.id.Img_ChangeLanguage:
                launchPreferenceActivity();
                break;
            case R.id.Img_Theme:
                // When RequestFlag is false, the theme screen is reached through
                // ANAMInterstitialAd with ThemeActivity as the target; otherwise ThemeActivity is
                // started directly.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(MainActivity.this, MainActivity.this, ThemeActivity.class, "True");
                } else {
                    Intent intent_Faq_theme = new Intent(MainActivity.this, ThemeActivity.class);
                    startActivity(intent_Faq_theme);
                }


                break;
            case R.id.Img_ChangeImage:
                // Without read permission, a request is made and the picker is not opened; the
                // grant callback does nothing on success, so the user taps the tile again.
                if (isReadStorageAllowed()) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // Request code 1 is the one onActivityResult handles as a picked image.
                    startActivityForResult(Intent.createChooser(intent, "Select File"), 1);
                } else {
                    requestStoragePermission();
                }
                break;
            case R.id.Img_MoreApp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.more_apps)));
                break;
        }
    }


    /**
     * Content URI of the last image the user picked; the saved preference holds the copy's file
     * URI, not this one.
     */
    Uri selectedImageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result code leaves both image preferences as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                selectedImageUri = data.getData();
                try {
                    // The picked image is decoded, fitted to the screen and written as share.jpg.
                    // For example, a 1500x2500 photo on a 1080x1920 screen is scaled by 0.72 to
                    // 1080x1800 before it is saved.
                    Uri copy = getUriFromBitmap(getResizeBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri)));
                    // getUriFromBitmap signals a failed write by returning null rather than
                    // throwing, so null is turned into an IOException to reach the same error
                    // toast.
                    if (copy == null) throw new IOException("share.jpg was not written");
                    appPrefs.setUserImage(copy.toString());
                    // The flag becomes "true" only after the image is stored. An IOException from
                    // decoding or writing leaves both preferences unchanged.
                    appPrefs.setUserImageFlag("true");

                    // Online, the success toast is deferred to the ad listener; offline, it is
                    // shown here.
                    if (Common.isNetworkAvailable(MainActivity.this)) {
                        displayAdMobInAd();
                    } else {
                        TastyToast.makeText(MainActivity.this, "Theme is selected.", TastyToast.LENGTH_SHORT, TastyToast.SUCCESS).show();
                    }

                } catch (IOException e) {
                    TastyToast.makeText(MainActivity.this, "Error", TastyToast.LENGTH_SHORT, TastyToast.ERROR).show();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts loading a new interstitial and shows it from onAdLoaded. The "Theme is selected."
     * toast appears when the ad closes or fails to load, and a failure also brings up a StartApp
     * ad.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(Custom.google_Interstitial_id);
        } catch (NullPointerException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            interstitial.loadAd(new AdRequest.Builder().build());
            interstitial.setAdListener(new AdListener() {

                public void onAdClosed() {
                    super.onAdClosed();
                    TastyToast.makeText(MainActivity.this, "Theme is selected.", TastyToast.LENGTH_SHORT, TastyToast.SUCCESS).show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    TastyToast.makeText(MainActivity.this, "Theme is selected.", TastyToast.LENGTH_SHORT, TastyToast.SUCCESS).show();
                    Log.e("AM", "Add Error");
                    // On this path the toast and the StartApp ad both follow a failed load.
                    StartAppAd.showAd(MainActivity.this);

                }

                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Showing from onAdLoaded makes the ad appear as soon as it is ready, with no
                    // separate show step.
                    interstitial.show();
                }

                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e4) {

        }
    }

    /**
     * Same load-and-show sequence as displayAdMobInAd, but the follow-up opens the input-method
     * settings with request code 0 instead of showing a toast.
     */
    public void displayAdMobInAd1() {
        try {
            interstitial1 = new InterstitialAd(getApplicationContext());
            interstitial1.setAdUnitId(Custom.google_Interstitial_id);
        } catch (NullPointerException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            interstitial1.loadAd(new AdRequest.Builder().build());
            interstitial1.setAdListener(new AdListener() {

                public void onAdClosed() {
                    super.onAdClosed();
                    startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                    Log.e("AM", "Add Error");
                    // A failed load both opens the settings screen and brings up a StartApp ad.
                    StartAppAd.showAd(MainActivity.this);

                }

                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    interstitial1.show();
                }

                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e4) {

        }
    }


    /**
     * Always writes to the same path, .zalvovio/share.jpg under external storage, replacing any
     * earlier image. Both branches write a JPEG at quality 100. The only difference is that an
     * existing file is deleted first. Returns null when writing fails.
     */
    public static Uri getUriFromBitmap(Bitmap bm) {

        // The hidden dot-folder under the external storage root is created on first use, before
        // the file is opened.
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory() + "/.zalvovio/");
        if (!sdCardDirectory.exists()) {
            sdCardDirectory.mkdirs();
        }
        // Create a file for saving an image
        File mediaFile = new File(sdCardDirectory, "share" + ".jpg");
        try {
            if (mediaFile.exists()) {
                mediaFile.delete();


                Uri myUri = null;
                try {
                    // Same path as mediaFile, built again from the storage root.
                    File file = new File(Environment.getExternalStorageDirectory() + "/.zalvovio/share.jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    myUri = Uri.fromFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return myUri;
            } else {

                // Image file create
                Uri myUri = null;
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/.zalvovio/share.jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    myUri = Uri.fromFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return myUri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales down only when the bitmap is both taller and wider than the display, keeping the
     * aspect ratio and fitting the width. A 2000x1000 image on a 1080x1920 screen is not taller,
     * so it comes back unchanged.
     */
    public Bitmap getResizeBitmap(Bitmap bm) {
        Display display = MainActivity.this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        if (bm.getHeight() > size.y && bm.getWidth() > screenWidth) {
            // The ratio comes from width alone, so the height can still exceed the screen:
            // 1200x4000 becomes 1080x3600. The int casts truncate any fraction.
            float ratio = (float) screenWidth / bm.getWidth();

            int scaleWidth = (int) (bm.getWidth() * ratio);
            int scaleHeight = (int) (bm.getHeight() * ratio);
            return Bitmap.createScaledBitmap(bm, scaleWidth, scaleHeight, true);
        } else {
            return bm;
        }
    }

    /**
     * Input method ids include the owning package name, so a substring match on getPackageName
     * finds this app's keyboard among the enabled ones.
     */
    public boolean isInputEnabled() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
                Service.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodProperties = imm.getEnabledInputMethodList();
        int size = inputMethodProperties.size();
        boolean flag = false;
        for (int i = 0; i < size; i++) {
            InputMethodInfo inputMethodInfo = inputMethodProperties.get(i);
            // Logs every enabled id, not only the match, and the loop keeps going after a match.
            Log.d("INPUT ID", String.valueOf(inputMethodInfo.getId()));
            if (inputMethodInfo.getId().contains(getPackageName())) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Opens the preferences screen only when the keyboard is enabled, and otherwise shows a
     * warning toast.
     */
    public void launchPreferenceActivity() {

        if (!isInputEnabled()) {
            TastyToast.makeText(MainActivity.this, "Please enable keyboard first.", TastyToast.LENGTH_SHORT, TastyToast.WARNING).show();
        } else {
            startActivity(new Intent(MainActivity.this, ImePreferences.class));
            MainActivity.this.finish();
            // overridePendingTransition comes after startActivity and finish so that the slide
            // animation applies to this switch.
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }

    }

    /**
     * Checks only READ_EXTERNAL_STORAGE, the permission requested below.
     */
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;

        //If permission is not granted returning false
        return false;
    }

    //Requesting permission
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission
        }
        //And finally ask for the permission
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);

    }

    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                //Displaying a toast if permission is not granted
                TastyToast.makeText(MainActivity.this, "Oops you just denied the permission", TastyToast.LENGTH_SHORT, TastyToast.INFO).show();

            }
        }
    }

    static NativeAdDetails snativeAd;

    @Override
    public void onBackPressed() {
        // Back opens StartActivity instead of the default behaviour; super is not called and the
        // activity does not finish, so it stays in the task.
        startActivity(new Intent(getApplicationContext(), StartActivity.class));


    }
}
