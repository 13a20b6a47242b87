/*
 * Shows the exit screen: a banner ad, a three-column grid of other apps from a fixed list, and yes
 * and no buttons. Yes opens a dialog with a rectangle ad where the user can either close the app's
 * whole task stack or open its store page. No opens SkipActivity. The back key is disabled, so
 * these buttons are the only way off the screen.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brilevia.myphotokeyboard.datamodel.CommonAllApp;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

import util.android.textviews.FontTextView;

public class ExitActivity extends Activity {
    /**
     * Filled by list_data_more before the adapter is created; each call appends, so calling it
     * again would duplicate the entries.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();
    private LinearLayout nativeAdContainerExit;
    private NativeAd nativeAdExit;
    private LinearLayout adViewExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_exit);


        LinearLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // The banner is loaded with the application context, while the dialog's ad below uses the
        // activity.
        Custom.google_banner_large(getApplicationContext(),nativeBannerAdContainer);

        // Filled before the adapter is built, so the grid has all fifteen entries at its first
        // layout.
        list_data_more();
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        // Three columns: fifteen entries lay out as five full rows.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        MoreAppBannerAdapter1 adapter = new MoreAppBannerAdapter1(allApps, this);
        recycler_view.setAdapter(adapter);

        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; it is not cancelable, so only its own
                // buttons close it.
                final Dialog dialog = new Dialog(ExitActivity.this);
                dialog.setContentView(R.layout.custom_exit);
                dialog.setCancelable(false);


                nativeAdContainerExit = dialog.findViewById(R.id.native_ad_container_exit);

                Custom.google_banner_rect(ExitActivity.this,nativeAdContainerExit);

                FontTextView cancel = dialog.findViewById(R.id.txt_exit);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes this activity and every activity below it in the task that
                        // shares its affinity, closing the app's stack.
                        finishAffinity();
                    }
                });
                FontTextView rate_us = dialog.findViewById(R.id.txt_rate_us);
                rate_us.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The market scheme is handled by an installed store app; if none exists,
                        // startActivity throws and a toast is shown instead.
                        final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (final ActivityNotFoundException ex) {
                            Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_LONG).show();
                        }
                        // Dismissed whether or not the store opened, leaving the user on the exit
                        // screen.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so it stays on the back stack under SkipActivity.
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
            }
        });
    }

    /**
     * Each entry holds a display title, a package id and a drawable resource for its tile.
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
     * Not calling super means the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
