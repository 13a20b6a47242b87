/*
 * Builds a plain-text send intent carrying the app name and the store details link for this
 * package, offers it through a system chooser, and finishes right away so no screen of its own
 * stays behind.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shares this app's store link through the system chooser, then closes.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, "Share via"));
        finish();
    }
}
