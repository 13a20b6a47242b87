package com.zalvovio.myphotokeyboard.android;

import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.brilevia.myphotokeyboard.R;
import com.zalvovio.myphotokeyboard.util.AppPrefs;

/**
 * The photo keyboard: a qwerty layout drawn over the user's photo or the chosen theme.
 */
public class PhotoKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Backgrounds of the themes "0" to "9" that ThemeActivity stores, in its tile order.
     */
    static final int[] THEMES = {R.drawable.theme_bg_0, R.drawable.theme_bg_1, R.drawable.theme_bg_2,
            R.drawable.theme_bg_3, R.drawable.theme_bg_4, R.drawable.theme_bg_5, R.drawable.theme_bg_6,
            R.drawable.theme_bg_7, R.drawable.theme_bg_8, R.drawable.theme_bg_9};

    private KeyboardView keyboardView;

    @Override
    public View onCreateInputView() {
        keyboardView = new KeyboardView(this, null);
        keyboardView.setKeyboard(new Keyboard(this, R.xml.qwerty));
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    /**
     * The background is read again each time the keyboard is shown, so a new photo or theme
     * applies from the next time the user types.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        AppPrefs appPrefs = new AppPrefs(this);
        if (appPrefs.getUserImageFlag().equals("true")) {
            // The stored photo is the file URI of MainActivity's saved copy.
            keyboardView.setBackgroundDrawable(Drawable.createFromPath(Uri.parse(appPrefs.getUserImage()).getPath()));
        } else {
            String theme = appPrefs.getTHEME_KEY();
            keyboardView.setBackgroundResource(THEMES[theme.isEmpty() ? 0 : Integer.parseInt(theme)]);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                inputConnection.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_SHIFT:
                keyboardView.setShifted(!keyboardView.isShifted());
                break;
            case '\n':
                // The editor's action (Go, Search, Send...) where it has one, else a new line.
                if (!sendDefaultEditorAction(true)) {
                    inputConnection.commitText("\n", 1);
                }
                break;
            default:
                String text = String.valueOf((char) primaryCode);
                inputConnection.commitText(keyboardView.isShifted() ? text.toUpperCase() : text, 1);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
