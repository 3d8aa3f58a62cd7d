/*
 * Pages through the numbers one to twenty, showing each number's picture as the background and
 * playing its spoken clip. The starting index comes from the "posii" extra, which SelectionPage
 * sets to 0. postionvalues then moves one step per right or left press, clamped to 0..19, and
 * indexes backimagees and backvoice in parallel. Each step stops and releases the current player
 * before creating the next. firstShown and lastShown turn a repeated press at one or twenty into a
 * toast. Home opens SelectionPage without stopping the clip, and onDestroy releases the last
 * player.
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

public class Numbers extends Activity implements View.OnClickListener {
    RelativeLayout rl;
    boolean firstShown = false, lastShown = false;
    Button right, left, home;
    int vall;
    /**
     * Live index into both arrays: index 0 holds one and index 19 holds twenty, so the displayed
     * number is postionvalues plus one.
     */
    int postionvalues;
    /**
     * Twenty entries in the same order as backvoice; the clamp and end checks rely on index 19
     * being the last.
     */
    Integer backimagees[] = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four,
            R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight,
            R.drawable.nine, R.drawable.ten, R.drawable.eleven, R.drawable.twelve,
            R.drawable.thirte, R.drawable.fourte, R.drawable.fifte, R.drawable.sixte,
            R.drawable.sevente, R.drawable.eighte, R.drawable.ninte, R.drawable.twenty};
    Integer backvoice[] = {R.raw.one, R.raw.two, R.raw.thr, R.raw.fou, R.raw.fiv, R.raw.six, R.raw.sev, R.raw.eig, R.raw.nin, R.raw.ten, R.raw.elev, R.raw.twevl,
            R.raw.then, R.raw.fourte, R.raw.fift, R.raw.sixte, R.raw.sevetn,  R.raw.eigten, R.raw.ninte, R.raw.twot};
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.a_word);
        // Admob's setup runs at once here, because runOnUiThread on the UI thread does not defer.
        new Admob(Numbers.this);
        right = findViewById(R.id.buttonfront);
        left = findViewById(R.id.buttonback);
        home = findViewById(R.id.buttonhome);
        right.setOnClickListener(this);
        left.setOnClickListener(this);
        home.setOnClickListener(this);
        Bundle ex = getIntent().getExtras();
        // The launching intent must carry extras; a missing "posii" key reads as 0, which opens on
        // one.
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
                // The index is clamped at 19. lastShown marks that twenty was already shown, so
                // the next press gives the toast instead of replaying it.
                if(postionvalues != 19)
                {
                    postionvalues++;
                }
                if (lastShown) {
                    Toast.makeText(this, "Twenty is Last Go for Previous", Toast.LENGTH_SHORT).show();
                } else {
                    // Moving forward clears firstShown so back becomes active again.
                    firstShown = false;
                    rl.setBackgroundResource(backimagees[postionvalues]);
                    mp.stop();
                    mp.release();
                    new MediaPlayer().release();
                    mp = MediaPlayer.create(this, backvoice[postionvalues]);
                    mp.start();
                    // Example: from 18 a right press moves to 19, plays twenty and sets lastShown.
                    // The next right press keeps 19 and shows the toast.
                    if (postionvalues == 19) {
                        lastShown = true;
                    } else {
                        lastShown = false;
                    }
                }
                break;
            case R.id.buttonhome:
                Intent i = new Intent(this, SelectionPage.class);
                // Unlike the other paging screens, the clip is left playing and this screen stays
                // on the back stack.
                startActivity(i);
                break;
            case R.id.buttonback:  //left
                // Example: from 1, back moves to 0, plays one and sets firstShown. Another back
                // keeps 0 and shows the toast.
                if(postionvalues != 0)
                {
                    postionvalues--;
                }
                if (firstShown) {
                    Toast.makeText(this, "One is First Go for next", Toast.LENGTH_SHORT).show();
                } else {
                    // Any back step clears lastShown, so forward presses can reach twenty again.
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
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player from the most recent step; each earlier one was released when it was
        // replaced in onClick.
        mp.release();
    }
}
