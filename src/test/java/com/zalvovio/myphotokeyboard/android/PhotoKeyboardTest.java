/*
 * Robolectric tests that drive PhotoKeyboard as a service: before each test the service is built
 * and created, and its input view is kept. The tests press keys by their labels, or restart the
 * input view after changing saved preferences. They then check the text or editor action that
 * reaches an input connection, and which background the view shows.
 */
package com.zalvovio.myphotokeyboard.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.brilevia.myphotokeyboard.R;
import com.brilevia.myphotokeyboard.ScreenTest;
import com.zalvovio.myphotokeyboard.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class PhotoKeyboardTest extends ScreenTest {
    private PhotoKeyboard keyboard;
    private KeyboardView view;

    @Before
    public void showKeyboard() {
        // create() runs the service's onCreate before the input view is built from it.
        keyboard = Robolectric.buildService(PhotoKeyboard.class).create().get();
        view = (KeyboardView) keyboard.onCreateInputView();
    }

    /**
     * Presses every key whose label equals each given label, in order, passing its first code as
     * the primary code and all codes as the list; a label that matches no key is skipped without
     * failing.
     */
    private void type(String... labels) {
        for (String label : labels) {
            for (Keyboard.Key key : view.getKeyboard().getKeys()) {
                if (label.contentEquals(key.label)) {
                    keyboard.onKey(key.codes[0], key.codes);
                }
            }
        }
    }

    @Test
    public void keysTypeIntoTheInputConnection() {
        InputMethod method = (InputMethod) keyboard.onCreateInputMethodInterface();
        BaseInputConnection connection = new BaseInputConnection(new EditText(app), true);
        // Binding makes this connection the one the keyboard's keys write into.
        method.bindInput(new InputBinding(connection, null, 0, 0));
        // Trace: Shift turns capitals on, h gives H, Shift turns them off, i, x, then Del removes
        // x, Space, y, o and Enter adds a newline, giving "Hi yo\n".
        type("Shift", "h", "Shift", "i", "x", "Del", "Space", "y", "o", "Enter");
        assertEquals("Hi yo\n", connection.getEditable().toString());

        // In an editor with an action, Enter sends that action instead of a new line.
        final int[] action = {0};
        BaseInputConnection sendField = new BaseInputConnection(new EditText(app), true) {
            @Override
            public boolean performEditorAction(int editorAction) {
                action[0] = editorAction;
                return true;
            }
        };
        EditorInfo send = new EditorInfo();
        send.imeOptions = EditorInfo.IME_ACTION_SEND;
        method.bindInput(new InputBinding(sendField, null, 0, 0));
        method.startInput(sendField, send);
        type("Enter");
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
        // The empty text shows that Enter added no newline.
        assertEquals("", sendField.getEditable().toString());
    }

    @Test
    public void backgroundFollowsTheThemeThenThePhoto() {
        AppPrefs prefs = new AppPrefs(app);
        keyboard.onStartInputView(new EditorInfo(), false);
        // Robolectric's shadow reports which resource the drawable was created from; with default
        // preferences that is theme 0.
        assertEquals(R.drawable.theme_bg_0, shadowOf(view.getBackground()).getCreatedFromResId());

        prefs.setTHEME_KEY("3");
        keyboard.onStartInputView(new EditorInfo(), false);
        assertEquals(R.drawable.theme_bg_3, shadowOf(view.getBackground()).getCreatedFromResId());

        // The path is relative to the working directory, so this test expects to run from the
        // module root.
        File photo = new File("src/main/res/drawable/ic_launcher.png").getAbsoluteFile();
        prefs.setUserImage(Uri.fromFile(photo).toString());
        prefs.setUserImageFlag("true");
        keyboard.onStartInputView(new EditorInfo(), false);
        // The photo here is square, 96 x 96; each theme is 96 x 48.
        assertEquals(96, ((BitmapDrawable) view.getBackground()).getBitmap().getHeight());
    }
}
