/*
 * Shows a grid of 26 letter buttons and plays each letter's clip when its button is tapped.
 * onCreate looks up every button by id, registers the activity as the one click listener they all
 * share, and then starts an interstitial ad attempt. onClick maps the clicked view's id to its raw
 * clip, creates a fresh prepared MediaPlayer in mp and starts it. It then attaches a completion
 * listener that releases that player when its clip ends. A new tap does not stop a clip still
 * playing; each player runs to its end and frees itself.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Activity and click handler in one: the same instance receives the click from every letter
 * button.
 */
public class Alphabets extends Activity implements View.OnClickListener{
    /**
     * One field per letter button, A to Z, filled in onCreate from the ids buttona through
     * buttonz.
     */
    Button letterAButton;
    Button letterBButton;
    Button letterCButton;
    Button letterDButton;
    Button letterEButton;
    Button letterFButton;
    Button letterGButton;
    Button letterHButton;
    Button letterIButton;
    Button letterJButton;
    Button letterKButton;
    Button letterLButton;
    Button letterMButton;
    Button letterNButton;
    Button letterOButton;
    Button letterPButton;
    Button letterQButton;
    Button letterRButton;
    Button letterSButton;
    Button letterTButton;
    Button letterUButton;
    Button letterVButton;
    Button letterWButton;
    Button letterXButton;
    Button letterYButton;
    Button letterZButton;
    /**
     * Refers only to the player made by the latest tap; earlier players are reached only through
     * their own completion listeners.
     */
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // Each id must exist in the activity_main layout; otherwise findViewById returns null and
        // the matching setOnClickListener call below fails.
        letterAButton = findViewById(R.id.buttona);
        letterBButton = findViewById(R.id.buttonb);
        letterCButton = findViewById(R.id.buttonc);
        letterDButton = findViewById(R.id.buttond);
        letterEButton = findViewById(R.id.buttone);
        letterFButton = findViewById(R.id.buttonf);
        letterGButton = findViewById(R.id.buttong);
        letterHButton = findViewById(R.id.buttonh);
        letterIButton = findViewById(R.id.buttoni);
        letterJButton = findViewById(R.id.buttonj);
        letterKButton = findViewById(R.id.buttonk);
        letterLButton = findViewById(R.id.buttonl);
        letterMButton = findViewById(R.id.buttonm);
        letterNButton = findViewById(R.id.buttonn);
        letterOButton = findViewById(R.id.buttono);
        letterPButton = findViewById(R.id.buttonp);
        letterQButton = findViewById(R.id.buttonq);
        letterRButton = findViewById(R.id.buttonr);
        letterSButton = findViewById(R.id.buttons);
        letterTButton = findViewById(R.id.buttont);
        letterUButton = findViewById(R.id.buttonu);
        letterVButton = findViewById(R.id.buttonv);
        letterWButton = findViewById(R.id.buttonw);
        letterXButton = findViewById(R.id.buttonx);
        letterYButton = findViewById(R.id.buttony);
        letterZButton = findViewById(R.id.buttonz);
        // All 26 buttons share this activity as listener, and onClick tells them apart by view id.
        letterAButton.setOnClickListener(this);
        letterBButton.setOnClickListener(this);
        letterCButton.setOnClickListener(this);
        letterDButton.setOnClickListener(this);
        letterEButton.setOnClickListener(this);
        letterFButton.setOnClickListener(this);
        letterGButton.setOnClickListener(this);
        letterHButton.setOnClickListener(this);
        letterIButton.setOnClickListener(this);
        letterJButton.setOnClickListener(this);
        letterKButton.setOnClickListener(this);
        letterLButton.setOnClickListener(this);
        letterMButton.setOnClickListener(this);
        letterNButton.setOnClickListener(this);
        letterOButton.setOnClickListener(this);
        letterPButton.setOnClickListener(this);
        letterQButton.setOnClickListener(this);
        letterRButton.setOnClickListener(this);
        letterSButton.setOnClickListener(this);
        letterTButton.setOnClickListener(this);
        letterUButton.setOnClickListener(this);
        letterVButton.setOnClickListener(this);
        letterWButton.setOnClickListener(this);
        letterXButton.setOnClickListener(this);
        letterYButton.setOnClickListener(this);
        letterZButton.setOnClickListener(this);

        // Starts this screen's single interstitial ad attempt; the ad shows itself once loaded.
        new Admob(Alphabets.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every case follows one pattern: create a prepared player for that letter's clip, keep it
        // in mp, and start it. Example: tapping the button with id buttonb plays R.raw.b1.
        switch (v.getId()) {
            case R.id.buttona:
                // MediaPlayer.create gives null when the clip cannot be prepared, and start would
                // then throw.
                mp = MediaPlayer.create(this,R.raw.a1);
                mp.start();
                break;
            case R.id.buttonb:
                mp = MediaPlayer.create(this,R.raw.b1);
                mp.start();
                break;
            case R.id.buttonc:
                mp = MediaPlayer.create(this,R.raw.c1);
                mp.start();
                break;
            case R.id.buttond:
                mp = MediaPlayer.create(this,R.raw.d1);
                mp.start();
                break;
            case R.id.buttone:
                mp = MediaPlayer.create(this,R.raw.e1);
                mp.start();
                break;
            case R.id.buttonf:
                mp = MediaPlayer.create(this,R.raw.f1);
                mp.start();
                break;
            case R.id.buttong:
                mp = MediaPlayer.create(this,R.raw.g1);
                mp.start();
                break;
            case R.id.buttonh:
                mp = MediaPlayer.create(this,R.raw.h1);
                mp.start();
                break;
            case R.id.buttoni:
                mp = MediaPlayer.create(this,R.raw.i1);
                mp.start();
                break;
            case R.id.buttonj:
                mp = MediaPlayer.create(this,R.raw.j1);
                mp.start();
                break;
            case R.id.buttonk:
                mp = MediaPlayer.create(this,R.raw.k1);
                mp.start();
                break;
            case R.id.buttonl:
                mp = MediaPlayer.create(this,R.raw.l1);
                mp.start();
                break;
            case R.id.buttonm:
                mp = MediaPlayer.create(this,R.raw.m1);
                mp.start();
                break;
            case R.id.buttonn:
                mp = MediaPlayer.create(this,R.raw.n1);
                mp.start();
                break;
            case R.id.buttono:
                mp = MediaPlayer.create(this,R.raw.o1);
                mp.start();
                break;
            case R.id.buttonp:
                mp = MediaPlayer.create(this,R.raw.p1);
                mp.start();
                break;
            case R.id.buttonq:
                mp = MediaPlayer.create(this,R.raw.q1);
                mp.start();
                break;
            case R.id.buttonr:
                mp = MediaPlayer.create(this,R.raw.r1);
                mp.start();
                break;
            case R.id.buttons:
                mp = MediaPlayer.create(this,R.raw.s1);
                mp.start();
                break;
            case R.id.buttont:
                mp = MediaPlayer.create(this,R.raw.t1);
                mp.start();
                break;
            case R.id.buttonu:
                mp = MediaPlayer.create(this,R.raw.u1);
                mp.start();
                break;
            case R.id.buttonv:
                mp = MediaPlayer.create(this,R.raw.v1);
                mp.start();
                break;
            case R.id.buttonw:
                mp = MediaPlayer.create(this,R.raw.w1);
                mp.start();
                break;
            case R.id.buttonx:
                mp = MediaPlayer.create(this,R.raw.x1);
                mp.start();
                break;
            case R.id.buttony:
                mp = MediaPlayer.create(this,R.raw.y1);
                mp.start();
                break;
            case R.id.buttonz:
                mp = MediaPlayer.create(this,R.raw.z1);
                mp.start();
                break;
        }
        // Before any letter has been tapped, mp is still null, so a click from an id outside the
        // 26 cases skips the listener.
        if (mp != null) {
            // Each player frees itself once its clip ends.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                    // The argument is the player that finished, which need not be the one mp holds
                    // now, so each tap's player is released by its own callback.
                    player.release();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour, which finishes this activity.
        super.onBackPressed();
    }
}
