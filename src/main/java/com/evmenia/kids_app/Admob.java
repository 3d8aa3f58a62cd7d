/*
 * Loads one full-screen interstitial ad for a given activity and shows it as soon as it finishes
 * loading. The constructor posts its work to the activity's UI thread. There it attaches an empty
 * wrap-content LinearLayout to the content view, builds the InterstitialAd with the unit id in
 * pubID, and starts a load. The listener's onAdLoaded calls displayInterstitial, which shows the
 * ad only once isLoaded reports true. A failed load is ignored, so no ad appears and nothing else
 * changes.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Admob {
    private Activity mainactivity=null;
    private LinearLayout layout;
    private AdView adView;
    private String pubID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitial;

    Admob(Activity activity) {
        mainactivity = activity;
        mainactivity.runOnUiThread(new Runnable() {
            public void run() {
                layout = new LinearLayout(mainactivity);
                mainactivity.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                interstitial = new InterstitialAd(mainactivity);
                interstitial.setAdUnitId(pubID);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                });
            }
        });
    }

    /**
     * Call only after the constructor's UI-thread work has created interstitial. The isLoaded
     * check turns a call made before loading finishes into a no-op.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
