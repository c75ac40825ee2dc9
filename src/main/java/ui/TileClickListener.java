package ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.valtenix.mrbeasten.ChangeActivity;
import com.valtenix.mrbeasten.Level1Activity;

/**
 * Tiles must be tapped in the order of their values; the fifth wins the level and unlocks the next
 * slot, any tile out of order loses.
 */
public final class TileClickListener implements View.OnClickListener {

	public final int value;
	public final LinearLayout tile;
	public final Level1Activity activity;

	public TileClickListener(int value, LinearLayout tile, Level1Activity activity) {
		this.value = value;
		this.tile = tile;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Level1Activity a = activity;
		if (value != a.nextNumber) {
			a.showLoseDialog();
			return;
		}
		tile.setBackgroundResource(((Number) a.altTileBackgrounds.get(value - 1)).intValue());
		a.nextNumber++;
		if (value < 5) return;

		a.timer.cancel();
		a.statWin = 1;
		SharedPreferences.Editor editor = a.preferences.edit().putInt("statwin" + a.level, a.statWin);
		if (a.level < 10) editor.putInt("active" + (a.level + 1), 1);
		editor.apply();
		a.startActivity(new Intent(a, ChangeActivity.class));
		a.finish();
	}
}
