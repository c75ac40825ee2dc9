package ui;

import android.content.Intent;
import android.view.View;

import com.valtenix.mrbeasten.ChangeActivity;
import com.valtenix.mrbeasten.Level1Activity;

/**
 * Code 0 is the slots view, which plays the stored counter; codes 3 to 10 are slots 1 to 8, code 1
 * is slot 9 and code 2 is slot 10, which play their own level when unlocked.
 */
public final class ChangeClickListener implements View.OnClickListener {

	public final ChangeActivity activity;
	public final int code;

	public ChangeClickListener(ChangeActivity activity, int code) {
		this.activity = activity;
		this.code = code;
	}

	@Override
	public final void onClick(View view) {
		ChangeActivity a = activity;
		if (code != 0) {
			int slot = code >= 3 ? code - 2 : code + 8;
			int[] active = {a.activeSlot1, a.activeSlot2, a.activeSlot3, a.activeSlot4, a.activeSlot5, a.activeSlot6, a.activeSlot7, a.activeSlot8, a.activeSlot9, a.activeSlot10};
			// A locked slot does nothing.
			if (active[slot - 1] != 1) return;
			a.preferences.edit().putInt("counter", slot).apply();
		}
		a.startActivity(new Intent(a, Level1Activity.class));
		a.finish();
	}
}
