/*
 * Home screen: it sets up Unity Ads and a banner, then offers two GIF buttons, one that opens the
 * game grid and one whose visibility, label and click action come from methods inherited from
 * GeneralBaseActivity. The ad SDK is initialized here, and only if it is not already running,
 * before the banner load that needs it.
 */
package com.callemex.legendsfutballl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.generalflow.bridge.GeneralBaseActivity;
import com.unity3d.ads.UnityAds;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends GeneralBaseActivity {
    Animation myAnim;
    GifImageView gifImageView;
    GifImageView gifImagePortal;
    TextView mTextViewPortal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls come before setContentView, because Android requires window features
        // to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        try {
            // Initialization is skipped when the SDK is already running, for example when this
            // activity is created again.
            if (!UnityAds.isInitialized()) {
                UnityAds.initialize(MainActivity.this, AdsUtils.UNITY_GAMEID);
            }
            // Any exception from SDK setup or the banner is swallowed so the home screen still
            // loads.
            AdsUtils.loadBanner(MainActivity.this, findViewById(R.id.admob_banner));
        } catch (Exception e) {
        }

        gifImageView = findViewById(R.id.gifImage);
        gifImagePortal = findViewById(R.id.gifPortal);
        mTextViewPortal = findViewById(R.id.text_view_portal);
        // The image and its label are shown or hidden together, based on shouldShowPButton from
        // the base class.
        if (shouldShowPButton()) {
            gifImagePortal.setVisibility(View.VISIBLE);
            mTextViewPortal.setVisibility(View.VISIBLE);
        } else {
            gifImagePortal.setVisibility(View.GONE);
            mTextViewPortal.setVisibility(View.GONE);
        }
        try {
            // Concatenating with "" turns whatever getSTitle returns into text; if it throws, the
            // label keeps its layout text.
            mTextViewPortal.setText("" + getSTitle());
        } catch (Exception e) {
        }
        myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        double mAmplitude = 0.1;
        double mFrequency = 20;
        MyBounceInterpolator interpolator = new MyBounceInterpolator(mAmplitude, mFrequency);
        myAnim.setInterpolator(interpolator);
        gifImagePortal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPortalActivity();
            }
        });
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, GamingActivity.class);
                startActivity(intent);

            }
        });
    }

}
