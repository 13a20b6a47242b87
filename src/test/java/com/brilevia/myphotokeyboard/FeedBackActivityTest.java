/*
 * Exercises the feedback form. Submit checks the email first and the text second, showing a toast
 * for each failure. A valid pair starts a mail chooser and clears the text field. The email field
 * is filled from a Google account when the accounts permission is granted.
 */
package com.brilevia.myphotokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends ScreenTest {

    private static void submit(FeedBackActivity feedback, String email, String text) {
        ((EditText) feedback.findViewById(R.id.etEmail)).setText(email);
        ((EditText) feedback.findViewById(R.id.etText)).setText(text);
        feedback.findViewById(R.id.tvSubmit).performClick();
    }

    @Test
    public void submitChecksTheFormThenMailsTheMessage() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // Clears whatever onCreate started, so the later null checks see only what submit starts.
        shadowOf(app).clearNextStartedActivities();

        // An empty email neither starts anything nor shows a toast, unlike a malformed one.
        submit(feedback, "", "Nice");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        submit(feedback, "not-an-email", "Nice");
        assertEquals("Please enter valid Email address.", ShadowToast.getTextOfLatestToast());

        submit(feedback, "me@example.com", "");
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        submit(feedback, "me@example.com", "Nice keyboard");
        // The chooser wraps a SENDTO intent with a mailto address, carrying the message as
        // EXTRA_TEXT.
        Intent mail = chooserTarget();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Nice keyboard", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", ((EditText) feedback.findViewById(R.id.etText)).getText().toString());

        feedback.findViewById(R.id.iv_backpress).performClick();
        assertOpened(SkipActivity.class);
    }

    @Test
    public void emailIsFilledFromTheGoogleAccount() {
        // The permission and the account must exist before the screen opens, since the email is
        // read while the screen is created.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        shadowOf(AccountManager.get(app)).addAccount(new Account("me@example.com", "com.google"));
        FeedBackActivity feedback = open(FeedBackActivity.class);
        assertEquals("me@example.com", ((EditText) feedback.findViewById(R.id.etEmail)).getText().toString());
    }
}
