/*
 * Shows a screen of ten selectable slots and marks as active each slot whose stored flag equals 1.
 * onCreate inflates the layout and checks that all ten slot views and the slots container exist.
 * It then builds the binding and reads the flags active1 to active10 and the counter from the
 * package's private preferences. Each slot and the container get a ChangeClickListener carrying a
 * distinct number, which is what tells the views apart inside the listener.
 */
package com.valtenix.mrbeasten;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityBinding;

import ui.ChangeClickListener;

public final class ChangeActivity extends AppCompatActivity {

	public ActivityBinding binding;

	public SharedPreferences preferences;

	/**
	 * Per-slot flags copied from the preferences keys active1 to active10, where 1 means active;
	 * slot 1 starts at 1, matching its preference default, so on a first launch it is the only
	 * active slot.
	 */
	public int activeSlot1 = 1;
	public int activeSlot2;
	public int activeSlot3;
	public int activeSlot4;
	public int activeSlot5;
	public int activeSlot6;
	public int activeSlot7;
	public int activeSlot8;
	public int activeSlot9;
	public int activeSlot10;
	/**
	 * Copied from the preferences key counter, which defaults to 0 here.
	 */
	public int counter;

	public static final int DEFAULT_SLOT = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		@SuppressLint("InflateParams") View view = this.getLayoutInflater().inflate(R.layout.activity_change, null, false);

		// id always holds the ID being looked up, so the exception at the end names the first
		// missing view.
		int id = R.id.slot001;
		LinearLayout slot001 = ViewBindings.findChildViewById(view, R.id.slot001);
		if (slot001 != null) {
			id = R.id.slot002;
			LinearLayout slot002 = ViewBindings.findChildViewById(view, R.id.slot002);
			if (slot002 != null) {
				id = R.id.slot003;
				LinearLayout slot003 = ViewBindings.findChildViewById(view, R.id.slot003);
				if (slot003 != null) {
					id = R.id.slot004;
					LinearLayout slot004 = ViewBindings.findChildViewById(view, R.id.slot004);
					if (slot004 != null) {
						id = R.id.slot005;
						LinearLayout slot005 = ViewBindings.findChildViewById(view, R.id.slot005);
						if (slot005 != null) {
							id = R.id.slot006;
							LinearLayout slot006 = ViewBindings.findChildViewById(view, R.id.slot006);
							if (slot006 != null) {
								id = R.id.slot007;
								LinearLayout slot007 = ViewBindings.findChildViewById(view, R.id.slot007);
								if (slot007 != null) {
									id = R.id.slot008;
									LinearLayout slot008 = ViewBindings.findChildViewById(view, R.id.slot008);
									if (slot008 != null) {
										id = R.id.slot009;
										LinearLayout slot009 = ViewBindings.findChildViewById(view, R.id.slot009);
										if (slot009 != null) {
											id = R.id.slot010;
											LinearLayout slot010 = ViewBindings.findChildViewById(view, R.id.slot010);
											if (slot010 != null) {
												id = R.id.slots;
												LinearLayout slots = ViewBindings.findChildViewById(view, R.id.slots);
												if (slots != null) {
													// The inflated root itself must be a LinearLayout,
													// otherwise this cast throws ClassCastException.
													LinearLayout root = (LinearLayout) view;

													binding = new ActivityBinding(root, slot001, slot002, slot003, slot004, slot005, slot006, slot007, slot008, slot009, slot010, slots);
													this.setContentView(root);

													// Level1Activity uses the same file, named after the
													// package and private to the app, so both screens
													// see the same active and counter keys.
													preferences = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
													preferences.edit();

													binding.slots.setOnClickListener(new ChangeClickListener(this, 0));

													// A missing key falls back to 1 for slot 1 and 0 for
													// every other slot; any stored value other than 1
													// leaves the slot with its layout background.
													activeSlot1 = preferences.getInt("active1", 1);
													activeSlot2 = preferences.getInt("active2", 0);
													activeSlot3 = preferences.getInt("active3", 0);
													activeSlot4 = preferences.getInt("active4", 0);
													activeSlot5 = preferences.getInt("active5", 0);
													activeSlot6 = preferences.getInt("active6", 0);
													activeSlot7 = preferences.getInt("active7", 0);
													activeSlot8 = preferences.getInt("active8", 0);
													activeSlot9 = preferences.getInt("active9", 0);
													activeSlot10 = preferences.getInt("active10", 0);

													counter = preferences.getInt("counter", 0);

													// Only active slots change background, each to its
													// own active drawable, with slot 1 using
													// change_slot_active without a number.
													if (activeSlot1 == 1) {
														binding.slot1.setBackgroundResource(R.drawable.change_slot_active);
													}
													if (activeSlot2 == 1) {
														binding.slot2.setBackgroundResource(R.drawable.change_slot2_active);
													}
													if (activeSlot3 == 1) {
														binding.slot3.setBackgroundResource(R.drawable.change_slot3_active);
													}
													if (activeSlot4 == 1) {
														binding.slot4.setBackgroundResource(R.drawable.change_slot4_active);
													}
													if (activeSlot5 == 1) {
														binding.slot5.setBackgroundResource(R.drawable.change_slot5_active);
													}
													if (activeSlot6 == 1) {
														binding.slot6.setBackgroundResource(R.drawable.change_slot6_active);
													}
													if (activeSlot7 == 1) {
														binding.slot7.setBackgroundResource(R.drawable.change_slot7_active);
													}
													if (activeSlot8 == 1) {
														binding.slot8.setBackgroundResource(R.drawable.change_slot8_active);
													}
													if (activeSlot9 == 1) {
														binding.slot9.setBackgroundResource(R.drawable.change_slot9_active);
													}
													if (activeSlot10 == 1) {
														binding.slot10.setBackgroundResource(R.drawable.change_slot10_active);
													}

													// Numbers 3 to 10 go to slots 1 to 8 and numbers 1
													// and 2 go to slots 9 and 10, so the number is not
													// the slot index; with 0 on the container, all
													// eleven numbers are distinct.
													binding.slot1.setOnClickListener(new ChangeClickListener(this, 3));
													binding.slot2.setOnClickListener(new ChangeClickListener(this, 4));
													binding.slot3.setOnClickListener(new ChangeClickListener(this, 5));
													binding.slot4.setOnClickListener(new ChangeClickListener(this, 6));
													binding.slot5.setOnClickListener(new ChangeClickListener(this, 7));
													binding.slot6.setOnClickListener(new ChangeClickListener(this, 8));
													binding.slot7.setOnClickListener(new ChangeClickListener(this, 9));
													binding.slot8.setOnClickListener(new ChangeClickListener(this, 10));
													binding.slot9.setOnClickListener(new ChangeClickListener(this, 1));
													binding.slot10.setOnClickListener(new ChangeClickListener(this, 2));
													// Returning here skips the throw below, which is
													// reached only when one of the lookups returned
													// null.
													return;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// id still holds the ID of the failed lookup; for example, if slot004 is absent, the
		// message ends with the resource name of R.id.slot004.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
