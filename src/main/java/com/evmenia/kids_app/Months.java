/*
 * Pages through the twelve months, showing each month's picture as the background and playing its
 * spoken clip. The starting index arrives in the "posii" extra, which SelectionPage sets to 0.
 * postionvalues then moves one step per right or left press, clamped to 0..11, and indexes
 * backimagees and backvoice in parallel. Every step stops and releases the current player before
 * creating the next, and firstShown and lastShown turn a repeated press at January or December
 * into a toast. onBackPressed stops playback, and onDestroy releases the last player.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class Months extends Activity implements View.OnClickListener {
    RelativeLayout rl;
    boolean firstShown = false, lastShown = false;
    Button right, left, home;
    int vall;
    /**
     * Live index into both arrays, 0 for January through 11 for December.
     */
    int postionvalues;
    /**
     * Same order and length as backvoice; index 11 must stay December, because the clamp and the
     * end checks use 11.
     */
    Integer backimagees[] = {R.drawable.jan, R.drawable.feb, R.drawable.mar, R.drawable.apr,
            R.drawable.may, R.drawable.jun, R.drawable.jul, R.drawable.aug, R.drawable.sep, R.drawable.oct, R.drawable.nov, R.drawable.dec};
    Integer backvoice[] = {R.raw.janu, R.raw.feb, R.raw.march, R.raw.apr, R.raw.may, R.raw.jun, R.raw.july,  R.raw.aug, R.raw.sep, R.raw.oct, R.raw.nov, R.raw.des};
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.a_word);
        // Admob posts its setup with runOnUiThread, and since onCreate already runs on the UI
        // thread, that setup runs at once.
        new Admob(Months.this);
        right = findViewById(R.id.buttonfront);
        left = findViewById(R.id.buttonback);
        home = findViewById(R.id.buttonhome);
        right.setOnClickListener(this);
        left.setOnClickListener(this);
        home.setOnClickListener(this);
        // A missing "posii" key reads as 0, but an intent with no extras at all makes ex null and
        // the getInt call fails.
        Bundle ex = getIntent().getExtras();
        vall = ex.getInt("posii");
        postionvalues = vall;
        new MediaPlayer().release();
        mp = MediaPlayer.create(this, backvoice[vall]);
        mp.start();
        rl = findViewById(R.id.alayout);
        rl.setBackgroundResource(backimagees[vall]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonfront:  //right
                // The index is clamped at 11. lastShown marks that December was already shown, so
                // the next press gives the toast instead of replaying it.
                if(postionvalues != 11)
                {
                    postionvalues++;
                }
                if (lastShown) {
                    Toast.makeText(this, "December is Last Go for Previous", Toast.LENGTH_SHORT).show();
                } else {
                    // Moving forward clears firstShown so back becomes active again.
                    firstShown = false;
                    rl.setBackgroundResource(backimagees[postionvalues]);
                    mp.stop();
                    mp.release();
                    new MediaPlayer().release();
                    mp = MediaPlayer.create(this, backvoice[postionvalues]);
                    mp.start();
                    // Example: from 10 a right press moves to 11, plays December and sets
                    // lastShown. The next right press keeps 11 and shows the toast.
                    if (postionvalues == 11) {
                        lastShown = true;
                    } else {
                        lastShown = false;
                    }
                }
                break;
            case R.id.buttonhome:
                Intent i = new Intent(this, SelectionPage.class);
                startActivity(i);
                // Stops the clip without releasing it; the release happens on the next step or in
                // onDestroy.
                mp.stop();
                break;
            case R.id.buttonback:  //left
                // Example: from 1, back moves to 0, plays January and sets firstShown. Another back
                // keeps 0 and shows the toast.
                if(postionvalues != 0)
                {
                    postionvalues--;
                }
                if (firstShown) {
                    Toast.makeText(this, "January is First Go for next", Toast.LENGTH_SHORT).show();
                } else {
                    // Any back step clears lastShown, so forward presses can play December again.
                    lastShown = false;
                    rl.setBackgroundResource(backimagees[postionvalues]);
                    mp.stop();
                    mp.release();
                    new MediaPlayer().release();
                    mp = MediaPlayer.create(this, backvoice[postionvalues]);
                    mp.start();
                    if (postionvalues == 0) {
                        firstShown = true;
                    } else {
                        firstShown = false;
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Stops playback before the default back handling finishes the activity; the release
        // happens in onDestroy.
        mp.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player from the most recent step; the earlier ones were released in onClick.
        mp.release();
    }
}
