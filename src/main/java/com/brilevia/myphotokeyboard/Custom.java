package com.brilevia.myphotokeyboard;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Ad settings and banner helpers shared by every screen.
 */
public class Custom {

    /**
     * Google's published test ad units, which serve no paid ads.
     */
    public static String google_Interstitial_id = "ca-app-pub-3940256099942544/1033173712";
    public static String google_banner_id = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Placeholder: this build has no StartApp account.
     */
    public static String startApp_id = "000000000";
    /**
     * The store page that lists this publisher's apps, opened by the More buttons.
     */
    public static String more_apps = "https://play.google.com/store/apps/developer?id=Brilevia";

    public static void google_banner(Context context, LinearLayout container) {
        loadBanner(context, container, AdSize.BANNER);
    }

    public static void google_banner_large(Context context, LinearLayout container) {
        loadBanner(context, container, AdSize.LARGE_BANNER);
    }

    public static void google_banner_rect(Context context, LinearLayout container) {
        loadBanner(context, container, AdSize.MEDIUM_RECTANGLE);
    }

    private static void loadBanner(Context context, LinearLayout container, AdSize adSize) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(google_banner_id);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
