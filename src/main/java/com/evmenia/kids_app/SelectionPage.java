/*
 * Acts as the hub, where each of five buttons opens one learning screen. Numbers and Months are
 * started with a "posii" extra of 0, so they open on their first entry. Words, Alphabets and weeks
 * are started without extras. onCreate also starts an interstitial ad attempt after wiring the
 * buttons.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class SelectionPage extends Activity implements View.OnClickListener {
    Button alpha, words, weeks, months , num;
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.selection);
        alpha = findViewById(R.id.buttonalp);
        words = findViewById(R.id.buttonwords);
        weeks = findViewById(R.id.buttonweeks);
        months = findViewById(R.id.buttonmonths);
        num = findViewById(R.id.buttonnum);
        alpha.setOnClickListener(this);
        words.setOnClickListener(this);
        weeks.setOnClickListener(this);
        months.setOnClickListener(this);
        num.setOnClickListener(this);

        new Admob(SelectionPage.this);
    }

    @Override
    public void onClick(View v) {
        // The screens opened here are not finished, so Back from any of them returns to this hub.
        switch (v.getId()){
            case R.id.buttonwords:
                Intent i1 = new Intent(this, Words.class);
                startActivity(i1);
                break;

            case R.id.buttonalp:
                Intent in=new Intent(this, Alphabets.class);
                startActivity(in);
                break;

            case R.id.buttonweeks:
                // weeks.class names the activity class weeks, not the Button field of the same
                // name, because a class literal always resolves to a type.
                Intent i2 = new Intent(this, weeks.class);
                startActivity(i2);
                break;

            case R.id.buttonnum:
                Intent i4 = new Intent(this, Numbers.class);
                // Index 0 is the first slot in the target's arrays, so Numbers opens on one and
                // Months on January.
                i4.putExtra("posii",0);
                startActivity(i4);
                break;

            case R.id.buttonmonths:
                Intent i3 = new Intent(this, Months.class);
                i3.putExtra("posii",0);
                startActivity(i3);
                break;
        }
    }

}
