package com.quasavik.food.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. Up in a screen's toolbar goes back to the screen that opened it.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
