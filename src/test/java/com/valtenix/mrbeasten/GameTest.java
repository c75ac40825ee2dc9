/*
 * Plays the game under Robolectric, reading and writing the app's SharedPreferences to choose
 * levels and check results. It covers the slot picker's highlighting and clicks, a level's title
 * and tile backgrounds, winning by tapping tiles 1 to 5 in order, losing by a wrong tile or when
 * the clock runs out, and each button that moves between the two activities. Helpers open each
 * next activity from the intent the previous one started, and find a tile by its value.
 */
package com.valtenix.mrbeasten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Values are written here before an activity is built, so the activity reads them when it is
	 * created.
	 */
	final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.valtenix.mrbeasten", Context.MODE_PRIVATE);

	static int background(View view) {
		// Gives the drawable resource id that Robolectric recorded for the view's background.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** The activity that from started, which finished itself, opened as the host does. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so each started activity can be
		// opened only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	ChangeActivity levelSelect() {
		return Robolectric.buildActivity(ChangeActivity.class).setup().get();
	}

	Level1Activity level(int counter) {
		// The stored counter picks the level, so it must be written before the activity is
		// created.
		prefs.edit().putInt("counter", counter).apply();
		return Robolectric.buildActivity(Level1Activity.class).setup().get();
	}

	static String title(Level1Activity level) {
		return ((TextView) level.findViewById(R.id.lvltxt)).getText().toString();
	}

	static LinearLayout tile(Level1Activity level, int value) {
		// elements and tileValues line up by index; the loop finds the position that holds the
		// value.
		for (int i = 0; i < 5; i++) {
			if (level.tileValues.get(i).equals(value)) return (LinearLayout) level.elements.get(i);
		}
		throw new AssertionError(value);
	}

	@Test
	public void levelSelectHighlightsTheStoredActiveSlots() {
		prefs.edit().putInt("active3", 1).putInt("active10", 1).apply();
		ChangeActivity select = levelSelect();
		LinearLayout[] slots = {select.binding.slot1, select.binding.slot2, select.binding.slot3, select.binding.slot4, select.binding.slot5, select.binding.slot6, select.binding.slot7, select.binding.slot8, select.binding.slot9, select.binding.slot10};
		for (int n = 1; n <= 10; n++) {
			// Slot 1 needs no stored flag and uses the plain active drawable, slots 3 and 10 have
			// their own active drawables, and every other slot expects 0.
			int expected = n == 1 ? R.drawable.change_slot_active : n == 3 ? R.drawable.change_slot3_active : n == 10 ? R.drawable.change_slot10_active : 0;
			assertEquals("slot " + n, expected, background(slots[n - 1]));
		}
	}

	@Test
	public void unlockedSlotStoresItsCounterAndOpensThatLevel() {
		prefs.edit().putInt("active3", 1).apply();
		ChangeActivity select = levelSelect();
		select.binding.slot3.performClick();
		assertEquals(3, prefs.getInt("counter", 0));
		// Slot 3 has code 5 in ChangeClickListener, and 5 - 2 = 3 is stored as the counter, so the
		// new level shows LEVEL 3.
		assertEquals("LEVEL 3", title(open(select, Level1Activity.class)));
	}

	@Test
	public void lockedSlotOpensNothing() {
		ChangeActivity select = levelSelect();
		select.binding.slot2.performClick();
		// No active2 flag is stored, so the listener returns before writing the counter or
		// starting anything.
		assertNull(shadowOf(select).getNextStartedActivity());
		assertFalse(select.isFinishing());
		assertFalse(prefs.contains("counter"));
	}

	@Test
	public void slotsNineAndTenOpenTheirOwnLevels() {
		prefs.edit().putInt("active9", 1).putInt("active10", 1).apply();
		ChangeActivity select = levelSelect();
		// Slots 9 and 10 use codes 1 and 2, which map through code + 8 to 9 and 10.
		select.binding.slot9.performClick();
		assertEquals(9, prefs.getInt("counter", 0));
		select.binding.slot10.performClick();
		assertEquals(10, prefs.getInt("counter", 0));
	}

	@Test
	public void playOpensTheStoredLevel() {
		prefs.edit().putInt("counter", 4).apply();
		ChangeActivity select = levelSelect();
		// The slots view is code 0: it writes no counter and opens the level already stored, 4.
		select.binding.slots.performClick();
		assertEquals("LEVEL 4", title(open(select, Level1Activity.class)));
	}

	@Test
	public void levelShowsItsNumberAndEachTileByItsValue() {
		Level1Activity level = level(2);
		assertEquals("LEVEL 2", title(level));
		for (int i = 0; i < 5; i++) {
			int value = (Integer) level.tileValues.get(i);
			// Each tile's background is taken from tileBackgrounds at its value minus one; for
			// example, value 3 uses index 2.
			assertEquals(level.tileBackgrounds.get(value - 1), background((View) level.elements.get(i)));
		}
	}

	@Test
	public void tilesInOrderWinAndUnlockTheNextSlot() {
		// Counter 10 covers the last level, which wins without unlocking anything because only
		// levels below 10 unlock a next slot.
		for (int counter : new int[]{4, 10}) {
			Level1Activity level = level(counter);
			for (int value = 1; value <= 5; value++) {
				tile(level, value).performClick();
				// Each correct tap switches that tile to its alternate background at index value -
				// 1.
				assertEquals(level.altTileBackgrounds.get(value - 1), background(tile(level, value)));
			}
			assertEquals(1, prefs.getInt("statwin" + counter, 0));
			open(level, ChangeActivity.class);
			// Running past the 10-second clock shows no lose dialog, because the fifth tile
			// cancelled the timer.
			ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
			assertNull(ShadowDialog.getLatestDialog());
		}
		assertEquals(1, prefs.getInt("active5", 0));
		assertFalse(prefs.contains("active11"));
	}

	@Test
	public void wrongTileLosesAndAgainReplaysTheLevel() {
		Level1Activity level = level(2);
		tile(level, 1).performClick();
		// Tile 3 is tapped while the next expected value is 2, so the tap is out of order and the
		// level is lost.
		tile(level, 3).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(1, prefs.getInt("statlose2", 0));
		// again is code 1 in Level1ClickListener and reopens the level, which reads the same
		// stored counter, 2.
		dialog.findViewById(R.id.again).performClick();
		assertEquals("LEVEL 2", title(open(level, Level1Activity.class)));
	}

	@Test
	public void clockCountsDownThenLosesAndBackOpensTheLevelSelect() {
		Level1Activity level = level(1);
		int shown = Integer.parseInt(level.secondsText.getText().toString());
		// Three seconds of looper time give three ticks, and onTick shows millis / 1000, so the
		// shown value drops by 3.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(String.valueOf(shown - 3), level.secondsText.getText().toString());
		assertNull(ShadowDialog.getLatestDialog());
		// Seven more seconds reach the ten-second total, so onFinish shows the lose dialog and the
		// loss is recorded.
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertEquals(1, prefs.getInt("statlose1", 0));
		// back is code 2, which opens the slot picker rather than replaying the level.
		ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
		open(level, ChangeActivity.class);
	}

	@Test
	public void levelSlotsOpensTheLevelSelect() {
		Level1Activity level = level(1);
		// The level's slots view, code 0, also opens the slot picker.
		level.findViewById(R.id.slots).performClick();
		open(level, ChangeActivity.class);
	}
}
