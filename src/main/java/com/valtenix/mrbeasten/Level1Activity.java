/*
 * Runs one level round in which five tiles receive the numbers 1 to 5 in random order. Each tile
 * shows the matching black box drawable and gets a TileClickListener that knows its number, and
 * then a LevelCountdownTimer is started. Preferences supply the level shown in the title (key
 * counter, default 1), the stored results and the slot flags. showLoseDialog stops the timer,
 * records a loss for the current level and offers again and back buttons.
 */
package com.valtenix.mrbeasten;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import ui.Level1ClickListener;
import ui.LevelCountdownTimer;
import ui.TileClickListener;

public final class Level1Activity extends AppCompatActivity {

	public SharedPreferences preferences;

	public int level;

	public int statWin;
	public int statLose;
	public int activeSlot2;
	public int activeSlot3;
	public int activeSlot4;
	public int activeSlot5;
	public int activeSlot6;
	public int activeSlot7;
	public int activeSlot8;
	public int activeSlot9;
	public int activeSlot10;

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Maps tile position 0 to 4 to the number given to that tile; being a LinkedHashMap, it
	 * iterates in insertion order, which is tile order.
	 */
	public final LinkedHashMap tileValues = new LinkedHashMap();
	public int nextNumber = 1;


	public TextView secondsText;
	public CountDownTimer timer;
	public List elements;
	/**
	 * Indexed by tile number minus 1, so number 1 uses choice_black_box01 and number 5 uses
	 * choice_black_box05.
	 */
	public final List tileBackgrounds = CollectionsKt.listOf(new Integer[]{R.drawable.choice_black_box01, R.drawable.choice_black_box02, R.drawable.choice_black_box03, R.drawable.choice_black_box04, R.drawable.choice_black_box05});
	public final List altTileBackgrounds = CollectionsKt.listOf(new Integer[]{R.drawable.choice_box01, R.drawable.choice_box02, R.drawable.choice_box03, R.drawable.choice_box04, R.drawable.choice_box05});

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_level1);

		View slotSwitch = this.findViewById(R.id.slots);
		slotSwitch.setOnClickListener(new Level1ClickListener(this, 0));

		SharedPreferences pref = this.preferences = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
		this.preferences.edit();

		// Result keys are read here with the suffix 1, whereas showLoseDialog writes with the
		// current level as the suffix.
		this.statWin = pref.getInt("statwin" + "1", 0);
		this.statLose = pref.getInt("statlose" + "1", 0);
		this.level = pref.getInt("counter", 1);

		pref.getInt("active1", 1);
		this.activeSlot2 = pref.getInt("active2", 0);
		this.activeSlot3 = pref.getInt("active3", 0);
		this.activeSlot4 = pref.getInt("active4", 0);
		this.activeSlot5 = pref.getInt("active5", 0);
		this.activeSlot6 = pref.getInt("active6", 0);
		this.activeSlot7 = pref.getInt("active7", 0);
		this.activeSlot8 = pref.getInt("active8", 0);
		this.activeSlot9 = pref.getInt("active9", 0);
		this.activeSlot10 = pref.getInt("active10", 0);

		pref.getInt("klik", 0);


		this.secondsText = this.findViewById(R.id.level);


		TextView lvlText = this.findViewById(R.id.lvltxt);
		lvlText.setText("LEVEL " + this.level);
		// The order of this list fixes tile positions: plus1 is position 0 and plus5 is position
		// 4.
		this.elements = CollectionsKt.listOf(new LinearLayout[]{this.findViewById(R.id.plus1), this.findViewById(R.id.plus2), this.findViewById(R.id.plus3), this.findViewById(R.id.plus4), this.findViewById(R.id.plus5)});
		this.nextNumber = 1;

		// The numbers 1..5, shuffled below
		IntProgression numbers = new IntRange(1, 5);
		// Either branch produces the list [1, 2, 3, 4, 5] of boxed integers, which
		// Collections.shuffle then reorders in place.
		ArrayList list;
		if (!(numbers instanceof Collection)) {
			list = new ArrayList();
			Iterator iterator = numbers.iterator();
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} else {
			list = new ArrayList((Collection) numbers);
		}

		Collections.shuffle(list);

		int index = 0;


		for (Object item : this.elements) {
			final int randomValue;
			// With five tiles, index only runs from 0 to 4, so this guard never trips here.
			if (index < 0) throw new ArithmeticException("Index overflow has happened.");


			LinearLayout element = (LinearLayout) item;
			randomValue = ((Number) list.get(index)).intValue();
			tileValues.put(index, randomValue);
			// For example, if the shuffle put 3 at position 0, then plus1 gets key 0 mapped to 3
			// and the background tileBackgrounds.get(2), which is choice_black_box03.
			element.setBackgroundResource(((Number) tileBackgrounds.get(randomValue - 1)).intValue());
			element.setOnClickListener(new TileClickListener(randomValue, element, this));
			index++;
		}

		// On a fresh instance timer is null and nothing is cancelled; otherwise the timer already
		// held is stopped before it is replaced.
		if (timer != null) {
			timer.cancel();
		}

		// when first starting timer
		timer = new LevelCountdownTimer(this).start();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Cancelling stops further timer callbacks once the activity is gone.
		if (this.timer != null) this.timer.cancel();

	}

	public final void showLoseDialog() {
		// Stopping the countdown first keeps it from firing while the lose dialog is shown.
		if (this.timer != null) this.timer.cancel();

		this.statLose = 1;
		// Written under the level-suffixed key, so level 3 stores 1 under statlose3; apply saves
		// asynchronously.
		this.preferences.edit().putInt("statlose" + this.level, this.statLose).apply();
		@SuppressLint({"InflateParams"}) View dialog = View.inflate(this, R.layout.dialog_lost, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(dialog);
		Dialog alert = builder.create();
		alert.show();
		// The dialog is not cancelable, so back or an outside touch cannot dismiss it, and the
		// player must use again or back.
		alert.setCancelable(false);
		Window window = alert.getWindow();

		// A transparent window background lets the dialog layout's own background show without the
		// default frame.
		if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

		// Numbers 1 and 2 tell Level1ClickListener which button was pressed, while 0 is used for
		// the slots view in onCreate.
		dialog.findViewById(R.id.again).setOnClickListener(new Level1ClickListener(this, 1));
		dialog.findViewById(R.id.back).setOnClickListener(new Level1ClickListener(this, 2));
	}


}
