/*
 * Picks the first screen after launch by asking ApiManager for the home video. On the first
 * successful reply it stores the video's ID, saves a "skip" flag and opens SplashVideoActivity.
 * Once the flag is set, or on any error, it opens MainActivity instead. The flag is written only
 * after the ID is parsed, so the intro is offered until one parse succeeds. Each path finishes
 * this activity, so Back never returns here.
 */
package com.melvetro.egyouth.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.melvetro.egyouth.Apis.ApiCallback;
import com.melvetro.egyouth.Apis.ApiManager;
import com.melvetro.egyouth.Main.MainActivity;
import com.melvetro.egyouth.Main.Model.HomeVideo;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.SplashVideo.SplashVideoActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static, so the ID stays readable after this activity finishes. It is empty until a
     * successful parse.
     */
    public static String introVideoID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntroVideoID();

        overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
    }


    public void getIntroVideoID() {
        ApiManager.getInstance().getHomeVideo(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                Boolean skip = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean("skip", false);

                // Reuses the error path, so later launches still wait for the network reply before
                // MainActivity opens.
                if (skip) {
                   onError("");
                } else {
                    // Takes the text after the first "=" and before any second one, e.g.
                    // "watch?v=abc" gives "abc". A URL with no "=" throws here, before the flag is
                    // saved, and ApiManager hands that to onError.
                    introVideoID = ((HomeVideo) response).getVideoUrl().split("=")[1];
                    PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit().putBoolean("skip", true).apply();

                    Intent intent = new Intent(SplashActivity.this, SplashVideoActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onError(String error) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
