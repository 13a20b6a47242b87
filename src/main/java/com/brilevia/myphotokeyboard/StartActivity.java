/*
 * Home screen activity: it inflates activity_start, passes two layout containers to Custom's
 * banner methods and, when a network is available, calls ANAMInterstitialAd's loaded-variant
 * loader with SkipActivity as the target. The play, share and rate buttons follow one pattern:
 * they read the static ANAMInterstitialAd.RequestFlag, and if it is false they pass the target
 * class to loadANAMInterstitialAd, otherwise they start the target themselves. The more button
 * opens Custom.more_apps with ACTION_VIEW. Below the buttons a horizontal RecyclerView shows
 * allApps, which list_data_more fills before the adapter is built. Back press goes to
 * SkipActivity.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.brilevia.myphotokeyboard.datamodel.CommonAllApp;
import com.facebook.ads.NativeAd;
import com.zalvovio.myphotokeyboard.activity.MainActivity;

import java.util.ArrayList;

/**
 * Entry screen whose state is the allApps list plus the views looked up in onCreate, with
 * navigation gated by ANAMInterstitialAd.RequestFlag.
 */
public class StartActivity extends Activity {

    private LinearLayout nativeAdContainer;
    private NativeAd nativeAd;
    private LinearLayout adView;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below reads from
        // activity_start and would return null before it.
        setContentView(R.layout.activity_start);

        nativeAdContainer = findViewById(R.id.native_ad_container);
        // The application context, not the activity, is handed to Custom for this container and
        // for the second one below.
        Custom.google_banner_rect(getApplicationContext(), nativeAdContainer);

        LinearLayout linearLayout = findViewById(R.id.native_banner_ad_container);
        Custom.google_banner(getApplicationContext(), linearLayout);

        // The SkipActivity/"Fail" load is attempted only when Common reports a network; with no
        // network nothing is requested here, and the buttons still branch on RequestFlag alone.
        if (Common.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(StartActivity.this, this,  SkipActivity.class, "Fail");

        }

        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RequestFlag is read on every click rather than once, so its value at click time
                // decides the path: false passes MainActivity and "True" to
                // loadANAMInterstitialAd, true starts MainActivity directly with a plain Intent.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, MainActivity.class, "True");

                } else {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This follows the same RequestFlag branch as the play button, with ShareActivity
                // as the target.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, ShareActivity.class, "True");

                } else {

                    Intent intent = new Intent(StartActivity.this, ShareActivity.class);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same RequestFlag branch again, here with FeedBackActivity as
                // the target.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(StartActivity.this, StartActivity.this, FeedBackActivity.class, "True");

                } else {
                    Intent intent = new Intent(StartActivity.this, FeedBackActivity.class);
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No RequestFlag check happens here: the Custom.more_apps string is parsed as a
                // Uri and handed to whatever app handles ACTION_VIEW for it.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.more_apps));
                startActivity(intent1);
            }
        });

        list_data_more();
        RecyclerView recyclerView = findViewById(R.id.AllApps_recycler_view);
        // The layout manager is horizontal and not reversed (false), so index 0 of allApps is
        // drawn at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(StartActivity.this, LinearLayoutManager.HORIZONTAL, false));
        MoreAppBannerAdapter1 moreAppBannerAdapter1 = new MoreAppBannerAdapter1(allApps, StartActivity.this);
        recyclerView.setAdapter(moreAppBannerAdapter1);
    }

    /**
     * This is a public, mutable instance list that starts empty for each activity instance and is
     * filled only by list_data_more.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();

    /**
     * Each call appends 15 CommonAllApp entries (name, package id, drawable id) and never clears
     * the list first, so a second call would show every entry twice. The drawable id is what the
     * row adapter later passes to setImageResource.
     */
    public void list_data_more() {
        allApps.add(new CommonAllApp("Set Caller Tune – New Ringtone 2019", "com.brilevia.setcallertune", R.drawable.ad_set_caller));
        allApps.add(new CommonAllApp("Duel Space - Multiple Accounts & Parallel APP", "com.brilevia.dualspacemultipleaccounts", R.drawable.ad_multipleac));
        allApps.add(new CommonAllApp("OTG USB Driver For All Android", "com.brilevia.otgusbdriver", R.drawable.ad_otg));

        allApps.add(new CommonAllApp("True Mobile Number Finder - Track Caller Name", "com.brilevia.truemobilenumberlocation", R.drawable.ad_true_mobile));
        allApps.add(new CommonAllApp("Love Calculator", "com.brilevia.lovecalculator", R.drawable.ad_lovecalc));
        allApps.add(new CommonAllApp("Lucky Number - Perfect Lucky Number", "com.brilevia.perfactluckynumber", R.drawable.ad_lucky_number));

        allApps.add(new CommonAllApp("Online Digital Service", "com.brilevia.onlinedigitalseva", R.drawable.ad_digital));
        allApps.add(new CommonAllApp("Radha Krishna Videos", "com.brilevia.radhakrishnavideo", R.drawable.ad_radha));
        allApps.add(new CommonAllApp("Photo Caller Screen: Caller Screen Dialer", "com.brilevia.photocallerscreen", R.drawable.ad_photo_caller));

        allApps.add(new CommonAllApp("Voice Typing in All Language: Speech to Text", "com.brilevia.voicetypinginalllanguage", R.drawable.ad_voice));
        allApps.add(new CommonAllApp("Mudra Loan - Mudra Bank Loan Yojna", "com.brilevia.mudraloan", R.drawable.ad_mudra));
        allApps.add(new CommonAllApp("Clap To Find My Phone", "com.brilevia.claptofindmyphone", R.drawable.ad_clap_find));

        allApps.add(new CommonAllApp("All WiFi Router Settings", "com.brilevia.allwifirouter", R.drawable.ad_wifi));
        allApps.add(new CommonAllApp("Pradhan Mantri Awas Yojana 2019", "com.brilevia.pradhanmantriaawasyojana", R.drawable.ad_prdhan));
        allApps.add(new CommonAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme", "com.brilevia.myphotokeyboard", R.drawable.ad_gfkeyboard));


    }

    /**
     * super.onBackPressed() is not called, so the default finish does not happen; back press opens
     * SkipActivity and this activity stays in the back stack beneath it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
    }

}
