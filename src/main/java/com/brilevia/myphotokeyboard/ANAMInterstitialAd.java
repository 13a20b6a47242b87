/*
 * Shows a full-screen interstitial ad before moving the user from one activity to another, with
 * Google Mobile Ads tried first and StartApp as the fallback. Callers first preload through
 * loadANAMInterstitialAdLoaded or a first loadANAMInterstitialAd call, then call
 * loadANAMInterstitialAd again to show whichever network is ready. All state is static and shared
 * by every caller: the pending navigation target, the tag, and LoadedFlag, which marks that a
 * request was started and a show is expected. Closing, hiding or failing to show an ad starts the
 * destination and requests the next ad at once.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ANAMInterstitialAd {

    /**
     * True while a request is in flight. RequestStatus holds the last status: "Req", "Loaded",
     * "Close" or "Fail".
     */
    public static boolean RequestFlag = false;
    public static String RequestStatus = "";
    private static Context mContext;
    /**
     * Every entry point overwrites these, so a callback from an earlier request navigates to
     * whatever the most recent call stored.
     */
    private static Activity SourceActivity;
    private static Class DestinationActivity;
    private static InterstitialAd AMInterstitial;
    /**
     * The value "Fail" turns off navigation in every close, hide, not-displayed and no-ad path;
     * any other value makes those paths start DestinationActivity.
     */
    private static String FinishTag = "";
    /**
     * Set when a request is started, cleared once a show attempt is made or both networks fail; it
     * decides whether the next loadANAMInterstitialAd call shows or requests.
     */
    private static boolean LoadedFlag = false;
    /**
     * Created only after the Google interstitial fails to load, so it stays null until that has
     * happened at least once.
     */
    private static StartAppAd startAppAd;

    /**
     * Preload only: when a request is already pending it only replaces the context and keeps the
     * earlier target and tag; it never navigates.
     */
    public static void loadANAMInterstitialAdLoaded(Context context, Activity activity, Class destination, String tag) {
        mContext = context;
        if (!LoadedFlag) {
            SourceActivity = activity;
            DestinationActivity = destination;
            FinishTag = tag;

            LoadedFlag = true;
            RequestFlag = true;
            RequestStatus = "Req";
            displayAdMobInAd();
        }
    }

    /**
     * Example: a first call with LoadedFlag false only requests and stays on screen; a second call
     * after "Loaded" shows the ad, and closing it starts the destination.
     */
    public static void loadANAMInterstitialAd(Context context, Activity activity, Class destination, String tag) {
        mContext = context;

        if (LoadedFlag) {
            try {
                // Google Mobile Ads takes priority; StartApp is checked only when no Google
                // interstitial is loaded.
                if (AMInterstitial.isLoaded()) {
                    SourceActivity = activity;
                    DestinationActivity = destination;
                    FinishTag = tag;

                    AMInterstitial.show();
                    // Cleared right after show so a repeat call cannot show the same ad twice;
                    // onAdClosed sets it again.
                    LoadedFlag = false;

                } else if (startAppAd.isReady()) {
                    SourceActivity = activity;
                    DestinationActivity = destination;
                    FinishTag = tag;
                    LoadedFlag = false;

                    StartAppShowAds();

                } else {

                    // No ad from either network: navigate straight away without requesting a new
                    // one, so the next call starts a fresh request.
                    SourceActivity = activity;
                    DestinationActivity = destination;
                    FinishTag = tag;
                    LoadedFlag = false;
                    RequestFlag = false;
                    RequestStatus = "Fail";

                    if (FinishTag.equals("Fail")) {
                        Log.e("Requesting", "Requesting" + FinishTag);
                    } else {
                        Log.e("Requesting", "Requesting" + FinishTag);
                        final Intent i = new Intent(SourceActivity, DestinationActivity);
                        mContext.startActivity(i);
                    }
                }
            } catch (Exception e) {
                // Any exception while checking or showing is handled like the no-ad branch, so the
                // user still reaches the destination unless the tag is "Fail".
                SourceActivity = activity;
                DestinationActivity = destination;
                FinishTag = tag;

                LoadedFlag = false;
                RequestFlag = false;
                RequestStatus = "Fail";

                if (FinishTag.equals("Fail")) {
                    Log.e("Error", "Error" + FinishTag);
                } else {
                    Log.e("Error", "Error" + FinishTag);
                    final Intent i = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(i);
                }

                e.printStackTrace();
            }

        } else {
            // No request pending yet: start one, and this call does not navigate.
            SourceActivity = activity;
            DestinationActivity = destination;
            FinishTag = tag;

            LoadedFlag = true;
            RequestFlag = true;
            RequestStatus = "Req";
            displayAdMobInAd();
        }
    }


    /**
     * Builds a new InterstitialAd each time, loads it with a default request, and attaches the
     * listener that drives navigation and the StartApp fallback.
     */
    private static void displayAdMobInAd() {
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId(Custom.google_Interstitial_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // After the user closes the ad, re-arm LoadedFlag and request the next ad
                    // before leaving, so the next show call finds one loading or loaded.
                    if (!FinishTag.equals("Fail")) {

                        LoadedFlag = true;
                        RequestFlag = true;
                        RequestStatus = "Close";
                        displayAdMobInAd();
                        final Intent i = new Intent(SourceActivity, DestinationActivity);
                        mContext.startActivity(i);
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");

                    // A Google load failure is the only path that creates and loads the StartApp
                    // ad.
                    StartAppLoadAds();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    Log.e("AM", "Add Loaded");

                    // Only status changes here; the ad waits until loadANAMInterstitialAd is
                    // called again to be shown.
                    RequestFlag = false;
                    RequestStatus = "Loaded";
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * A fresh StartAppAd replaces any earlier one on each Google failure; success only marks
     * "Loaded" and showing waits for the next show call.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                RequestFlag = false;
                RequestStatus = "Loaded";
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
                // Both networks have failed. This navigates right away, even when only a preload
                // was asked for, unless a show call has already cleared LoadedFlag and navigated.
                boolean pending = LoadedFlag;
                LoadedFlag = false;
                RequestFlag = false;
                RequestStatus = "Fail";

                if (FinishTag.equals("Fail") || !pending) {
                    Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                } else {
                    Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                    final Intent i = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(i);
                }
            }
        });
    }

    private static void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                Log.e("Start", "adHidden");

                // Hidden and not-displayed both lead here: re-arm, request a new Google ad and
                // navigate, as in onAdClosed.
                if (!FinishTag.equals("Fail")) {

                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestStatus = "Close";
                    displayAdMobInAd();
                    final Intent i = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(i);
                }
            }

            @Override
            public void adDisplayed(Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                Log.e("Start", "adNotDisplayed");

                // A StartApp ad that could not be shown still moves the user on, so a failed
                // display never leaves them stuck.
                if (!FinishTag.equals("Fail")) {

                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestStatus = "Close";
                    displayAdMobInAd();
                    final Intent i = new Intent(SourceActivity, DestinationActivity);
                    mContext.startActivity(i);
                }
            }
        });
    }

}
