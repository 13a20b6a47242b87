/*
 * Lets the user choose one of ten keyboard themes. Each tile click goes through onClick, which
 * sets the custom-image flag in AppPrefs to "false" and stores the theme index "0" to "9" as
 * THEME_KEY. It then shows an interstitial when online, or a toast when offline. The hardware back
 * key and the home menu item both return to MainActivity, finish this screen and play a slide
 * animation, while the on-screen back icon only starts MainActivity. Because the image flag is the
 * one MainActivity sets to "true" after saving a photo, whichever of photo or theme was picked
 * last is what the flag reflects.
 */
package com.zalvovio.myphotokeyboard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.brilevia.myphotokeyboard.Common;
import com.brilevia.myphotokeyboard.Custom;
import com.brilevia.myphotokeyboard.R;
import com.zalvovio.myphotokeyboard.util.AppPrefs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ThemeActivity extends Activity implements View.OnClickListener {

    /**
     * Replaced with a fresh ad on every displayAdMobInAd call, so only the latest request's
     * listener can show it.
     */
    private InterstitialAd interstitial;
    private static com.facebook.ads.InterstitialAd interstitialAd;

    AppPrefs appPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        appPrefs = new AppPrefs(ThemeActivity.this);
        Custom.google_banner_large(getApplicationContext(), findViewById(R.id.native_ad_container));
        Custom.google_banner(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        ImageView button_keyboard_design = findViewById(R.id.theme1_imageButton);
        ImageView button_keyboard_design1 = findViewById(R.id.theme2_imageButton);
        ImageView button_keyboard_design2 = findViewById(R.id.theme3_imageButton);
        ImageView button_keyboard_design3 = findViewById(R.id.theme4_imageButton);
        ImageView button_keyboard_design4 = findViewById(R.id.theme5_imageButton);
        ImageView button_keyboard_design5 = findViewById(R.id.theme6_imageButton);
        ImageView button_keyboard_design6 = findViewById(R.id.theme7_imageButton);
        ImageView button_keyboard_design7 = findViewById(R.id.theme8_imageButton);
        ImageView button_keyboard_design8 = findViewById(R.id.theme9_imageButton);
        ImageView button_keyboard_design9 = findViewById(R.id.theme10_imageButton);

        button_keyboard_design.setOnClickListener(this);
        button_keyboard_design1.setOnClickListener(this);
        button_keyboard_design2.setOnClickListener(this);
        button_keyboard_design3.setOnClickListener(this);
        button_keyboard_design4.setOnClickListener(this);
        button_keyboard_design5.setOnClickListener(this);
        button_keyboard_design6.setOnClickListener(this);
        button_keyboard_design7.setOnClickListener(this);
        button_keyboard_design8.setOnClickListener(this);
        button_keyboard_design9.setOnClickListener(this);
        findViewById(R.id.iv_backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this starts MainActivity without finishing this screen and
                // without a transition.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared before the switch, so picking a theme sets aside a previously chosen
        // photo while its stored URI stays in place.
        appPrefs.setUserImageFlag("false");
        switch (v.getId()) {
            case R.id.theme1_imageButton:
                // The stored index is the tile number minus one, as a string; for example, theme7
                // stores "6".
                appPrefs.setTHEME_KEY("0");
                break;
            case R.id.theme2_imageButton:
                appPrefs.setTHEME_KEY("1");
                break;
            case R.id.theme3_imageButton:
                appPrefs.setTHEME_KEY("2");
                break;
            case R.id.theme4_imageButton:
                appPrefs.setTHEME_KEY("3");
                break;
            case R.id.theme5_imageButton:
                appPrefs.setTHEME_KEY("4");
                break;
            case R.id.theme6_imageButton:
                appPrefs.setTHEME_KEY("5");
                break;
            case R.id.theme7_imageButton:
                appPrefs.setTHEME_KEY("6");
                break;
            case R.id.theme8_imageButton:
                appPrefs.setTHEME_KEY("7");
                break;
            case R.id.theme9_imageButton:
                appPrefs.setTHEME_KEY("8");
                break;
            case R.id.theme10_imageButton:
                appPrefs.setTHEME_KEY("9");
                break;

        }

        // Online, the confirmation toast waits for the ad listener; offline, it is shown at once
        // with the long duration.
        if (Common.isNetworkAvailable(getApplicationContext())) {
            displayAdMobInAd();
        } else {
            TastyToast.makeText(getApplicationContext(), "Theme is selected.", TastyToast.LENGTH_LONG, TastyToast.SUCCESS).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the action bar's home item, handled like back by returning to
        // MainActivity.
        if (id == android.R.id.home) {
            startActivity(new Intent(ThemeActivity.this, MainActivity.class));
            ThemeActivity.this.finish();
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds this screen's interstitial on each call, replacing the previous one. It shows as soon
     * as it loads, and "Set Theme" follows when the ad closes or fails to load.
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
                    TastyToast.makeText(getApplicationContext(), "Set Theme", TastyToast.LENGTH_LONG, TastyToast.SUCCESS).show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    TastyToast.makeText(getApplicationContext(), "Set Theme", TastyToast.LENGTH_LONG, TastyToast.SUCCESS).show();
                    Log.e("AM", "Add Error");
                    // Passes the application context to StartAppAd.showAd, whereas MainActivity
                    // passes the activity.
                    StartAppAd.showAd(getApplicationContext());

                }

                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Showing from onAdLoaded makes the ad appear as soon as loading ends.
                    interstitial.show();
                }

                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e4) {

        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely here and super is not called, so this screen finishes and plays
        // the same slide animation used for the home item.
        startActivity(new Intent(ThemeActivity.this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
