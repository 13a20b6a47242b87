/*
 * Collects a sender email and a message and hands the message to an email app through a chooser.
 * onCreate loads a large banner into its container, then init wires the back and submit listeners
 * and tries to prefill the email field from the device's Google accounts. On Android M and later
 * that prefill runs only once GET_ACCOUNTS is held, either already or after
 * onRequestPermissionsResult reports a grant. Submitting checks the email against the platform
 * pattern and requires non-empty text before sendEmail runs, and Back, from the icon or the system
 * key, opens SkipActivity.
 */
package com.brilevia.myphotokeyboard;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;
import com.sdsmdg.tastytoast.TastyToast;

public class FeedBackActivity extends Activity {
    private NativeBannerAd nativeBannerAd;
    private LinearLayout nativeBannerAdContainer,adView;
    EditText etEmail, etText;
    TextView tvSubmit;
    ImageView iv_backpress;
    Toolbar toolbar;
    /**
     * Passed by Grant_Permission and matched in onRequestPermissionsResult, so the grant result
     * for GET_ACCOUNTS is routed back to SetEmailAddress.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 124;

    public static boolean isValidEmailAddress(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);


        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        Custom.google_banner_large(getApplicationContext(),nativeBannerAdContainer);
        init();

    }

    public void init() {
        etEmail = findViewById(R.id.etEmail);
        etText = findViewById(R.id.etText);
        tvSubmit = findViewById(R.id.tvSubmit);
        iv_backpress = findViewById(R.id.iv_backpress);
        iv_backpress.setOnClickListener(new BackClickListener());
        tvSubmit.setOnClickListener(new SubmitClickListener());
        // Below M the permission is granted at install, so accounts are read at once; from M on
        // Grant_Permission returns true only if the permission is already held, otherwise the fill
        // waits for the permission callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            SetEmailAddress();
        else {
            if (Grant_Permission())
                SetEmailAddress();
        }
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // RESULT_OK goes to any caller that started this screen for a result; onBackPressed is
            // overridden here to start SkipActivity without closing, so finish is what actually
            // ends this screen.
            setResult(Activity.RESULT_OK);
            onBackPressed();
            finish();
        }
    }

    class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Checks run in order: empty email, invalid email, empty text; only when all three
            // pass is sendEmail called, and the typed email is used only for this check.
            if (etEmail.getText().length() == 0) {

            } else if (!isValidEmailAddress(etEmail.getText().toString())) {
                TastyToast.makeText(FeedBackActivity.this, "Please enter valid Email address.",
                        TastyToast.LENGTH_SHORT, TastyToast.WARNING).show();
            } else {
                if (etText.getText().length() == 0) {
                    TastyToast.makeText(FeedBackActivity.this, "Please enter text!",
                            TastyToast.LENGTH_SHORT, TastyToast.WARNING).show();
                } else {
                    sendEmail(etText.getText().toString());
                }
            }
        }
    }

    public void sendEmail(String text) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto; the
        // recipient is fixed and encoded, while the subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
                + Uri.encode("feedback@apps.example")));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedbacks");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // With no app able to handle the intent, the platform throws
            // ActivityNotFoundException, which becomes an info toast instead of a crash.
            startActivity(Intent.createChooser(intent, "Send email via..."));
        } catch (ActivityNotFoundException e) {
            TastyToast.makeText(this, "There are no email clients installed.",
                    TastyToast.LENGTH_SHORT, TastyToast.INFO).show();
        }
        // Runs after the try either way, so the message is cleared even when no email client was
        // found.
        etText.setText("");
    }

    /**
     * Each loop pass overwrites the field, so with two Google accounts the second name remains,
     * and with none the field keeps what it had; the cursor is moved to the end of the text.
     */
    public void SetEmailAddress() {
        AccountManager manager = AccountManager.get(this);
        Account[] accounts = manager.getAccountsByType("com.google");
        for (Account account : accounts) {
            etEmail.setText(account.name);
            etEmail.setSelection(etEmail.getText().length());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request code 1 closes this screen and passes RESULT_OK on;
        // every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // The single requested permission must be granted before the email is filled, and
                // the result is consumed here either way.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    SetEmailAddress();
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }

    }

    /**
     * Returns true only when GET_ACCOUNTS is already held; otherwise on M and later it starts the
     * runtime request and returns false, so the caller must not fill the field now.
     */
    public boolean Grant_Permission() {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_CODE_ASK_PERMISSIONS);

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // No super call, so Back alone leaves this screen in place and opens SkipActivity over it.
        startActivity(new Intent(getApplicationContext(), SkipActivity.class));

    }
}
