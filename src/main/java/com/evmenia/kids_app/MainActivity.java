package com.evmenia.kids_app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;

/**
 * Splash screen: plays the intro clip, then after 10.2 seconds opens SelectionPage and finishes.
 */
public class MainActivity extends Activity {
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        mp=MediaPlayer.create(this, R.raw.alp0_alp);
        mp.start();

        Thread th = new Thread(){
            public void run(){
                super.run();
                try{
                    sleep(10200);
                }
                catch (InterruptedException e){
                    e.printStackTrace();
                }
                finally {
                    // Back on the splash has finished it already: the user left, so no hub.
                    if (!isFinishing()) {
                        Intent i = new Intent(MainActivity.this, SelectionPage.class);
                        startActivity(i);
                        finish();
                    }
                }
            }
        };th.start();

    }

    @Override
    public void onBackPressed() {
        // Stops the clip. The timer thread then finds the splash finished and opens nothing.
        mp.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }

}
