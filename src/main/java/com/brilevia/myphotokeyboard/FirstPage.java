/*
 * Shows an intro page on first launch only: the int "first" in "my_pref" defaults to 1, is set to
 * 0 when the next button is pressed, and later launches read 0 and forward straight to
 * SplashActivity.
 */
package com.brilevia.myphotokeyboard;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

public class FirstPage extends Activity {

    private SharedPreferences.Editor edit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        // finish does not stop onCreate, so the layout is set and the listener is still attached
        // on this closing screen.
        if (getSharedPreferences("my_pref", MODE_PRIVATE).getInt("first", 1) == 0) {
            startActivity(new Intent(getApplicationContext(), SplashActivity.class));
            finish();
        }

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                edit = getSharedPreferences("my_pref", MODE_PRIVATE).edit();
                edit.putInt("first", 0);
                edit.commit();
                startActivity(new Intent(getApplicationContext(), SecondPage.class));
                finish();
            }
        });
    }

}
