/*
 * Hub screen that shows two ads, three buttons and four horizontal rows of promoted apps. onCreate
 * fills the four public lists through the list_data methods and only then calls recycler_data,
 * which gives each list to its adapter; the adapters receive the list objects themselves, so
 * entries added later would need a notify call to appear. Start and Feedback go through
 * ANAMInterstitialAd while its RequestFlag is false and open their screen directly otherwise, and
 * More opens Custom.more_apps. Back opens ExitActivity instead of closing this screen.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brilevia.myphotokeyboard.datamodel.CommonAllApp;
import com.brilevia.myphotokeyboard.datamodel.FreeAllApp;
import com.brilevia.myphotokeyboard.datamodel.FreeAppBannerAdapter;
import com.brilevia.myphotokeyboard.datamodel.MoreAppBannerAdapter;
import com.brilevia.myphotokeyboard.datamodel.NewAllApp;
import com.brilevia.myphotokeyboard.datamodel.NewAppBannerAdapter;
import com.brilevia.myphotokeyboard.datamodel.TopAllApp;
import com.brilevia.myphotokeyboard.datamodel.TopAppBannerAdapter;

import java.util.ArrayList;

public class SkipActivity extends Activity {
    public ArrayList<CommonAllApp>  allApps = new ArrayList<>();
    public ArrayList<NewAllApp> newApps = new ArrayList<>();
    public ArrayList<TopAllApp> topApps = new ArrayList<>();
    public ArrayList<FreeAllApp> freeApps = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip);
        // Both ad calls look up views from activity_skip, so they must stay after setContentView,
        // and both get the application context.
        Custom.google_banner_large(getApplicationContext(),findViewById(R.id.native_ad_container));
        Custom.google_banner(getApplicationContext(),findViewById(R.id.banner_container));

        findViewById(R.id.txt_get_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While RequestFlag is false the interstitial helper receives this activity as
                // both arguments and StartActivity as the target; once it is true StartActivity
                // opens at once with no helper call.
                if (!ANAMInterstitialAd.RequestFlag) {

                    ANAMInterstitialAd.loadANAMInterstitialAd(SkipActivity.this, SkipActivity.this, StartActivity.class, "True");


                } else {
                    Intent intent = new Intent(SkipActivity.this, StartActivity.class);
                    startActivity(intent);
                }

            }
        });

        // Same pattern as the start button, with FeedBackActivity as the target.
        findViewById(R.id.txt_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ANAMInterstitialAd.RequestFlag) {

                    ANAMInterstitialAd.loadANAMInterstitialAd(SkipActivity.this, SkipActivity.this, FeedBackActivity.class, "True");

                } else {
                    Intent intent = new Intent(SkipActivity.this, FeedBackActivity.class);
                    startActivity(intent);
                }

            }
        });

        findViewById(R.id.txt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom.more_apps is parsed as a URI and opened with ACTION_VIEW in whatever app
                // handles that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.more_apps));
                startActivity(intent);
            }
        });

        // The four fills do not depend on each other, but all must finish before recycler_data
        // hands the lists to the adapters.
        list_data_more();
        list_data_free();
        list_data_top();
        list_data_new();
        recycler_data();
    }

    /**
     * Each RecyclerView gets its own horizontal, non-reversed LinearLayoutManager, because one
     * layout manager cannot be attached to two RecyclerViews.
     */
    public void recycler_data() {
        RecyclerView trendingRecyclerView = findViewById(R.id.TrendingAllApps_recycler_view);
        trendingRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The trending row uses the datamodel MoreAppBannerAdapter, not MoreAppBannerAdapter1, fed
        // with allApps.
        MoreAppBannerAdapter trendingAdapter = new MoreAppBannerAdapter(allApps, this);
        trendingRecyclerView.setAdapter(trendingAdapter);

        RecyclerView newAppsRecyclerView = findViewById(R.id.newApps_recycler_view);
        newAppsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        NewAppBannerAdapter newAppsAdapter = new NewAppBannerAdapter(newApps, this);
        newAppsRecyclerView.setAdapter(newAppsAdapter);

        RecyclerView topAppsRecyclerView = findViewById(R.id.topApps_recycler_view);
        topAppsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TopAppBannerAdapter topAppsAdapter = new TopAppBannerAdapter(topApps, this);
        topAppsRecyclerView.setAdapter(topAppsAdapter);

        RecyclerView freeAppsRecyclerView = findViewById(R.id.freeApps_recycler_view);
        freeAppsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FreeAppBannerAdapter freeAppsAdapter = new FreeAppBannerAdapter(freeApps, this);
        freeAppsRecyclerView.setAdapter(freeAppsAdapter);
    }

    /**
     * Each entry is a display name, the package used for its store link, and a drawable logo,
     * added in display order; the list is never cleared, so a second call would append duplicates,
     * and this app's own package is included.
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
     * Six entries, and every package here also appears in allApps.
     */
    public void list_data_new() {
        newApps.add(new NewAllApp("Sine Digital Service", "com.brilevia.onlinedigitalseva", R.drawable.ad_digital));
        newApps.add(new NewAllApp("Radha Krishna Videos", "com.brilevia.radhakrishnavideo", R.drawable.ad_radha));
        newApps.add(new NewAllApp("Photo Caller Screen: Caller Screen Dialer", "com.brilevia.photocallerscreen", R.drawable.ad_photo_caller));
        newApps.add(new NewAllApp("Voice Typing in All Language: Speech to Text", "com.brilevia.voicetypinginalllanguage", R.drawable.ad_voice));
        newApps.add(new NewAllApp("Mudra Loan - Mudra Bank Loan Yojna", "com.brilevia.mudraloan", R.drawable.ad_mudra));
        newApps.add(new NewAllApp("Clap To Find My Phone", "com.brilevia.claptofindmyphone", R.drawable.ad_clap_find));
    }

    /**
     * Two entries, both packages also present in allApps and newApps.
     */
    public void list_data_top() {
        topApps.add(new TopAllApp("True Mobile Number Finder - Track Caller Name", "com.brilevia.truemobilenumberlocation", R.drawable.ad_true_mobile));
        topApps.add(new TopAllApp("Photo Caller Screen: Caller Screen Dialer", "com.brilevia.photocallerscreen", R.drawable.ad_photo_caller));
    }

    /**
     * Four entries, starting with this app's own package.
     */
    public void list_data_free() {
        freeApps.add(new FreeAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme", "com.brilevia.myphotokeyboard", R.drawable.ad_gfkeyboard));
        freeApps.add(new FreeAllApp("Set Caller Tune – New Ringtone 2019", "com.brilevia.setcallertune", R.drawable.ad_set_caller));
        freeApps.add(new FreeAllApp("Love Calculator", "com.brilevia.lovecalculator", R.drawable.ad_lovecalc));
        freeApps.add(new FreeAllApp("Lucky Number - Perfect Lucky Number", "com.brilevia.perfactluckynumber", R.drawable.ad_lucky_number));
    }

    @Override
    public void onBackPressed() {
        // No super call, so Back never closes this screen itself; it opens ExitActivity over it.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));

    }
}
