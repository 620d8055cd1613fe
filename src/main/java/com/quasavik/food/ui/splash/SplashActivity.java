/*
 * Launch screen with no layout. It starts Crashlytics, then measures text to decide between two
 * font encodings and saves the result as a preference. On the first run it seeds the food table
 * with the data set for that encoding. It then opens MainActivity and closes itself.
 */
package com.quasavik.food.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.quasavik.food.MainActivity;
import com.quasavik.food.base.BaseActivity;
import com.quasavik.food.common.AppData;
import com.quasavik.food.data.SharedPreferenceManager;
import com.quasavik.food.data.db.AppDatabase;
import com.quasavik.food.data.model.Food;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());

        // Insert data once
        boolean isUni = isUnicode(this);
        SharedPreferenceManager.saveFont(this, isUni);
        // Seeding happens only while the table is empty; on later starts the stored rows stay as
        // they are, even if the measured encoding has changed.
        if (AppDatabase.getDatabase(this).getFoodDAO().getFoodCount() < 1) {
            // A true result inserts AppData.getFoodData, and a false one inserts getFoodDataZG.
            AppDatabase.getDatabase(this).getFoodDAO().insertFood(isUni ?
                    AppData.getFoodData().toArray(new Food[0]) : AppData.getFoodDataZG().toArray(new Food[0]));
            goToHome();
        } else {
            goToHome();
        }
    }

    private void goToHome() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }

    /**
     * Measures an unattached TextView twice: once with a single character, then with a
     * three-character sequence that begins with that character.
     */
    private boolean isUnicode(Context c) {
        TextView text1 = new TextView(c, null);
        text1.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text1.setText("\u1000");

        text1.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int text1_width = text1.getMeasuredWidth();

        text1.setText("\u1000\u1039\u1000");
        text1.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int unicodetext_width = text1.getMeasuredWidth();
        // True only when both texts measure the same width.
        return text1_width == unicodetext_width;
    }
}
