/*
 * Holds the slot picker's views, ten numbered slot layouts plus the separate slots view, each set
 * once by the constructor. The root layout is accepted but not stored.
 */
package databinding;

import android.widget.LinearLayout;

/** The views of the slot picker's layout, looked up by ChangeActivity. */
public final class ActivityBinding {

	public final LinearLayout slot1;
	public final LinearLayout slot2;
	public final LinearLayout slot3;
	public final LinearLayout slot4;
	public final LinearLayout slot5;
	public final LinearLayout slot6;
	public final LinearLayout slot7;
	public final LinearLayout slot8;
	public final LinearLayout slot9;
	public final LinearLayout slot10;
	/**
	 * This is not an eleventh slot: clicking it plays the level already stored as the counter, as
	 * GameTest checks.
	 */
	public final LinearLayout slots;

	public ActivityBinding(LinearLayout root, LinearLayout slot1, LinearLayout slot2, LinearLayout slot3, LinearLayout slot4, LinearLayout slot5, LinearLayout slot6, LinearLayout slot7, LinearLayout slot8, LinearLayout slot9, LinearLayout slot10, LinearLayout slots) {
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot3 = slot3;
		this.slot4 = slot4;
		this.slot5 = slot5;
		this.slot6 = slot6;
		this.slot7 = slot7;
		this.slot8 = slot8;
		this.slot9 = slot9;
		this.slot10 = slot10;
		this.slots = slots;
	}
}
