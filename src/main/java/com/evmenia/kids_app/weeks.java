/*
 * Plays the weeks sound clip from raw resources when the screen's music button is tapped, stops it
 * on back navigation and releases the player when the activity is destroyed.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class weeks extends Activity {

	Button music;
	MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.weeks);
		mp = MediaPlayer.create(weeks.this, R.raw.weeks);
		new Admob(this);
		music = findViewById(R.id.buttonweekmusic);

		music.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mp.start();

			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is created once per activity instance in onCreate, so it is released once
		// here.
		mp.release();
	}
}
