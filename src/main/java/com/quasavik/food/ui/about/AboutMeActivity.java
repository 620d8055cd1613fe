/*
 * Screen showing fixed about text and an icon that links to a Facebook page. onCreate binds the
 * views, sets a toolbar title chosen by the stored Unicode preference and wires the icon click. It
 * then calls checkFont, which converts the four text views when that preference is off. A click
 * gets its link from getFacebookPageURL and hands it to an ACTION_VIEW intent.
 */
package com.quasavik.food.ui.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasavik.food.R;
import com.quasavik.food.base.BaseActivity;
import com.quasavik.food.common.Rabbit;
import com.quasavik.food.data.SharedPreferenceManager;

public class AboutMeActivity extends BaseActivity {

    public static String FACEBOOK_URL = "https://www.facebook.com/samplepage";
    public static String FACEBOOK_PAGE_ID = "samplepage";

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_opinion_one)
    TextView tvOpinionOne;

    @BindView(R.id.tv_opinion_two)
    TextView tvOpinionTwo;

    @BindView(R.id.tv_opinion_three)
    TextView tvOpinionThree;

    @BindView(R.id.iv_facebook)
    ImageView ivFacebook;

    /**
     * Callers start this screen with the returned explicit intent, which carries no extras.
     */
    public static Intent newIntent(Context context)
    {
        return new Intent(context, AboutMeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        // This must follow setContentView, because binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = SharedPreferenceManager.isUnicode(AboutMeActivity.this)
                ? "\u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038"
                : "\u1000\u103c\u107d\u1014\u1039\u102f\u1015\u1039\u104f\u1021\u1031\u107e\u1000\u102c\u1004\u1039\u1038";
        toolbar.setTitle(title );
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ivFacebook.setOnClickListener(view -> {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(this);
            facebookIntent.setData(Uri.parse(facebookUrl));
            startActivity(facebookIntent);
        });


        checkFont();
    }


    /**
     * When the Unicode preference is false, this passes the current text of each of the four views
     * through Rabbit.uni2zg and writes the result back; otherwise the text stays as laid out. It
     * runs once, after binding, on the text loaded from the layout.
     */
    private void checkFont()
    {
        if (!SharedPreferenceManager.isUnicode(this))
        {
            tvInfo.setText(Rabbit.uni2zg(tvInfo.getText().toString()));
            tvOpinionOne.setText(Rabbit.uni2zg(tvOpinionOne.getText().toString()));
            tvOpinionTwo.setText(Rabbit.uni2zg(tvOpinionTwo.getText().toString()));
            tvOpinionThree.setText(Rabbit.uni2zg(tvOpinionThree.getText().toString()));
        }

    }

    /**
     * The result depends on the installed Facebook app's version code. At or above 3002850 it
     * returns a facewebmodal link wrapping FACEBOOK_URL, and below that a page link built from
     * FACEBOOK_PAGE_ID. If the app is not installed, NameNotFoundException is caught and
     * FACEBOOK_URL is returned unchanged.
     */
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }
}
