/*
 * Shows an alphabet screen of 26 letter buttons and, when one is tapped, opens the Allwords
 * activity with that letter's zero-based alphabet index as the integer extra "posi". onCreate
 * looks up every button from the activity_main layout and builds a single Intent aimed at
 * Allwords. It then registers this activity as the click listener for all of the buttons. onClick
 * picks the index by view id, writes it into that shared Intent and starts it, so it relies on
 * onCreate having created the Intent first.
 */
package com.evmenia.kids_app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class Words extends Activity implements OnClickListener {

	/**
	 * One field per letter, each filled from the matching buttona to buttonz id, so onClick can
	 * tell the letters apart by id alone.
	 */
	Button letterButtonA, letterButtonB, letterButtonC, letterButtonD,
			letterButtonE, letterButtonF, letterButtonG, letterButtonH,
			letterButtonI, letterButtonJ, letterButtonK, letterButtonL,
			letterButtonM, letterButtonN, letterButtonO, letterButtonP,
			letterButtonQ, letterButtonR, letterButtonS, letterButtonT,
			letterButtonU, letterButtonV, letterButtonW, letterButtonX,
			letterButtonY, letterButtonZ;

	/**
	 * Reused for every tap: each click overwrites its "posi" extra before starting Allwords, so
	 * only the latest index is sent.
	 */
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// These lookups need the layout inflated by setContentView above; an id missing from that
		// layout would leave its field null, and the setOnClickListener calls below would then
		// throw.
		letterButtonA = findViewById(R.id.buttona);
		letterButtonB = findViewById(R.id.buttonb);
		letterButtonC = findViewById(R.id.buttonc);
		letterButtonD = findViewById(R.id.buttond);
		letterButtonE = findViewById(R.id.buttone);
		letterButtonF = findViewById(R.id.buttonf);
		letterButtonG = findViewById(R.id.buttong);
		letterButtonH = findViewById(R.id.buttonh);
		letterButtonI = findViewById(R.id.buttoni);
		letterButtonJ = findViewById(R.id.buttonj);
		letterButtonK = findViewById(R.id.buttonk);
		letterButtonL = findViewById(R.id.buttonl);
		letterButtonM = findViewById(R.id.buttonm);
		letterButtonN = findViewById(R.id.buttonn);
		letterButtonO = findViewById(R.id.buttono);
		letterButtonP = findViewById(R.id.buttonp);
		letterButtonQ = findViewById(R.id.buttonq);
		letterButtonR = findViewById(R.id.buttonr);
		letterButtonS = findViewById(R.id.buttons);
		letterButtonT = findViewById(R.id.buttont);
		letterButtonU = findViewById(R.id.buttonu);
		letterButtonV = findViewById(R.id.buttonv);
		letterButtonW = findViewById(R.id.buttonw);
		letterButtonX = findViewById(R.id.buttonx);
		letterButtonY = findViewById(R.id.buttony);
		letterButtonZ = findViewById(R.id.buttonz);

		intent = new Intent(this, Allwords.class);

		// All 26 buttons share this one listener, so onClick tells the letters apart only by view
		// id.
		letterButtonA.setOnClickListener(this);
		letterButtonB.setOnClickListener(this);
		letterButtonC.setOnClickListener(this);
		letterButtonD.setOnClickListener(this);
		letterButtonE.setOnClickListener(this);
		letterButtonF.setOnClickListener(this);
		letterButtonG.setOnClickListener(this);
		letterButtonH.setOnClickListener(this);
		letterButtonI.setOnClickListener(this);
		letterButtonJ.setOnClickListener(this);
		letterButtonK.setOnClickListener(this);
		letterButtonL.setOnClickListener(this);
		letterButtonM.setOnClickListener(this);
		letterButtonN.setOnClickListener(this);
		letterButtonO.setOnClickListener(this);
		letterButtonP.setOnClickListener(this);
		letterButtonQ.setOnClickListener(this);
		letterButtonR.setOnClickListener(this);
		letterButtonS.setOnClickListener(this);
		letterButtonT.setOnClickListener(this);
		letterButtonU.setOnClickListener(this);
		letterButtonV.setOnClickListener(this);
		letterButtonW.setOnClickListener(this);
		letterButtonX.setOnClickListener(this);
		letterButtonY.setOnClickListener(this);
		letterButtonZ.setOnClickListener(this);

		new Admob(this);

	}

	public void onClick(View v) {

		// Maps letters to indices A=0 through Z=25; for example, tapping buttonm puts 12. The
		// buttono case sits last but still gives 14, because case order in a switch does not
		// affect matching. A view with any other id matches no case and leaves the Intent with the
		// previous "posi" value, or with none on the first tap.
		switch (v.getId()) {
		case R.id.buttona:
			intent.putExtra("posi", 0);
			break;
		case R.id.buttonb:
			intent.putExtra("posi", 1);
			break;
		case R.id.buttonc:
			intent.putExtra("posi", 2);
			break;
		case R.id.buttond:
			intent.putExtra("posi", 3);
			break;
		case R.id.buttone:
			intent.putExtra("posi", 4);
			break;
		case R.id.buttonf:
			intent.putExtra("posi", 5);
			break;
		case R.id.buttong:
			intent.putExtra("posi", 6);
			break;
		case R.id.buttonh:
			intent.putExtra("posi", 7);
			break;
		case R.id.buttoni:
			intent.putExtra("posi", 8);
			break;
		case R.id.buttonj:
			intent.putExtra("posi", 9);
			break;
		case R.id.buttonk:
			intent.putExtra("posi", 10);
			break;
		case R.id.buttonl:
			intent.putExtra("posi", 11);
			break;
		case R.id.buttonm:
			intent.putExtra("posi", 12);
			break;
		case R.id.buttonn:
			intent.putExtra("posi", 13);
			break;
		case R.id.buttonp:
			intent.putExtra("posi", 15);
			break;
		case R.id.buttonq:
			intent.putExtra("posi", 16);
			break;
		case R.id.buttonr:
			intent.putExtra("posi", 17);
			break;
		case R.id.buttons:
			intent.putExtra("posi", 18);
			break;
		case R.id.buttont:
			intent.putExtra("posi", 19);
			break;
		case R.id.buttonu:
			intent.putExtra("posi", 20);
			break;
		case R.id.buttonv:
			intent.putExtra("posi", 21);
			break;
		case R.id.buttonw:
			intent.putExtra("posi", 22);
			break;
		case R.id.buttonx:
			intent.putExtra("posi", 23);
			break;
		case R.id.buttony:
			intent.putExtra("posi", 24);
			break;
		case R.id.buttonz:
			intent.putExtra("posi", 25);
			break;
		case R.id.buttono:
			intent.putExtra("posi", 14);
			break;
		}
		// Runs for every click, after the switch has set "posi".
		startActivity(intent);

	}

}
