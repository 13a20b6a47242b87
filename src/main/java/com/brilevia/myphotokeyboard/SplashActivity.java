/*
 * Starts the ad and analytics SDKs, then either opens SkipActivity at once when there is no
 * network or loads an AdMob interstitial and moves on from its callbacks. The interstitial and
 * appPrefs are static fields, so the listener reads the ones set by the latest onCreate. The
 * offline path, the close callback and a failed load each open SkipActivity and finish, and each
 * stores "false" in appPrefs when the first-time marker is still set, with the offline path
 * storing it always. A loaded ad is shown and navigation waits for it to close.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends Activity {
    private static InterstitialAd interstitial;
    private static com.facebook.ads.InterstitialAd interstitialAd ;
    public static AppPrefs appPrefs;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // All SDK setup runs before displayAdMobInAd builds and loads the interstitial.
        StartAppSDK.init(this, Custom.startApp_id, true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        MobileAds.initialize(this, getResources().getString(R.string.google_app_id));

        appPrefs = new AppPrefs(this);
        try{
            if (Common.isNetworkAvailable(SplashActivity.this)) {
                displayAdMobInAd();
            }else {
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                finish();
                // finish only marks the activity as finishing, so this write still runs after it.
                appPrefs.setIsFirstTimeLoading("false");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(Custom.google_Interstitial_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();

                    // Both branches open SkipActivity and finish; the else branch, taken when the
                    // stored value is "", " ", "isFirstTimeLoading" or "true", also writes
                    // "false". For example, a stored "true" becomes "false" after the first close,
                    // and later closes take the first branch.
                    if (!(appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true"))) {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                        appPrefs.setIsFirstTimeLoading("false");
                    }
                }

                // A failed load follows the same branching as onAdClosed, so the splash still
                // moves on when no ad arrives.
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // After Back has closed the splash, no screen is opened.
                    if (isFinishing()) return;
                    if (!(appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true"))) {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                        finish();
                        appPrefs.setIsFirstTimeLoading("false");
                    }

                    // Logged after navigation, so it appears whichever branch ran.
                    Log.e("AM", "Add Error");
                }

                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // The ad is shown as soon as it loads, unless Back has closed the splash, and
                    // navigation waits for onAdClosed.
                    if (!isFinishing()) interstitial.show();
                }

                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Back finishes the splash without waiting for the ad and without calling super; the
     * isFinishing checks in the listener rely on this.
     */
    public void onBackPressed() {
        finish();
    }

}
