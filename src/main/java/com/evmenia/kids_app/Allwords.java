/*
 * Shows one letter's word picture as the screen background and plays its matching clip, then steps
 * through the 26 entries with forward and back buttons. The starting index comes from the intent's
 * "posi" extra. postionvalues then tracks the current entry and indexes backimagees and backvoice
 * in parallel. Each step stops and releases the current MediaPlayer before creating the next, so
 * mp holds the one live player. firstShown and lastShown turn a repeated press at either end into
 * a toast. Home opens SelectionPage, and onDestroy releases the last player.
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

public class Allwords extends Activity implements View.OnClickListener{
    RelativeLayout rl;
    boolean firstShown=false, lastShown=false;
    Button front, back, home ;
    /**
     * val keeps the starting index; postionvalues is the live index, 0 for A through 25 for Z.
     */
    int val ,postionvalues;
    /**
     * Slot i holds the picture for the letter whose clip is in backvoice slot i, so an entry added
     * to one array needs the same slot in the other.
     */
    Integer backimagees[]={R.drawable.a_word, R.drawable.wordb, R.drawable.c_word, R.drawable.d_word,
            R.drawable.e_word, R.drawable.f_word, R.drawable.g_word,
            R.drawable.h_word, R.drawable.i_word, R.drawable.j_word,
            R.drawable.k_word, R.drawable.l_word, R.drawable.m_word,
            R.drawable.n_word, R.drawable.o_word, R.drawable.p_word, R.drawable.q_word,
            R.drawable.r_word, R.drawable.s_word, R.drawable.t_word, R.drawable.u_word,
            R.drawable.v_word, R.drawable.w_word, R.drawable.x_word, R.drawable.y_word,
            R.drawable.z_word};
    Integer backvoice[]={R.raw.aw, R.raw.bw, R.raw.cw, R.raw.dw, R.raw.ew, R.raw.fw, R.raw.gw,
            R.raw.hw, R.raw.iw, R.raw.jw, R.raw.kw, R.raw.lw, R.raw.mw, R.raw.nw, R.raw.ow, R.raw.pw, R.raw.qw ,R.raw.rw, R.raw.sw, R.raw.tw,
            R.raw.u, R.raw.vw, R.raw.ww, R.raw.xw, R.raw.yw, R.raw.zw};
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.a_word);
        front=findViewById(R.id.buttonfront);
        back=findViewById(R.id.buttonback);
        home=findViewById(R.id.buttonhome);
        front.setOnClickListener(this);
        back.setOnClickListener(this);
        home.setOnClickListener(this);
        // getExtras is null when the intent carries no extras, so the launcher must put "posi".
        // Its value must be 0 to 25, or the array reads below throw.
        Bundle ex = getIntent().getExtras();
        val = ex.getInt("posi");
        postionvalues=val;
        new MediaPlayer().release();
        // MediaPlayer.create returns an already prepared player, so start can follow at once.
        mp=MediaPlayer.create(this,backvoice[val]);
        mp.start();
        rl =findViewById(R.id.alayout);
        rl.setBackgroundResource(backimagees[val]);
        new Admob(Allwords.this);
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.buttonfront:  //front
                // The index is clamped at 25. lastShown records that Z was already shown, so a
                // second press gives the toast instead of replaying Z.
                if(postionvalues != 25)
                {
                    postionvalues++;
                }
                // Starting at 25, lastShown is still false, so the first forward press replays Z
                // and only then sets lastShown.
                if(lastShown) {
                    Toast.makeText(this, "Z is Last Go for Previous", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Moving forward clears firstShown so back works again.
                    firstShown = false;
                    // The old player is stopped and released before mp is replaced; once the
                    // reference is overwritten, it could no longer be released.
                    rl.setBackgroundResource(backimagees[postionvalues]);
                    mp.stop();
                    mp.release();
                    new MediaPlayer().release();
                    mp = MediaPlayer.create(this, backvoice[postionvalues]);
                    mp.start();
                    // Example: from 24 a forward press moves to 25, plays Z and sets lastShown. A
                    // second press keeps 25 and toasts, and a later back press moves to 24 and
                    // clears lastShown.
                    if (postionvalues == 25) {
                        lastShown = true;
                    } else {
                        lastShown = false;
                    }
                }
                break;
            case R.id.buttonhome:
                Intent i=new Intent(this, SelectionPage.class);
                startActivity(i);
                // This screen is not finished here, so it stays on the back stack under
                // SelectionPage with its player stopped but not released.
                mp.stop();
                break;
            case R.id.buttonback:  //back
                // Mirrors forward: clamped at 0, and firstShown blocks a repeat of A with a toast.
                if(postionvalues != 0)
                {
                    postionvalues--;
                }
                if(firstShown) {
                    Toast.makeText(this, "A is First Go for next", Toast.LENGTH_SHORT).show();
                }
                else {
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
    public void onBackPressed(){
        // Only stops playback; releasing the player is left to onDestroy.
        mp.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player mp holds last, because each step in onClick has already
        // released the ones before it.
        mp.release();
    }
}
