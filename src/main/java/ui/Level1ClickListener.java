package ui;

import android.content.Intent;
import android.view.View;

import com.valtenix.mrbeasten.ChangeActivity;
import com.valtenix.mrbeasten.Level1Activity;

/** Code 1, the lose dialog's again, replays the level; 0 (slots) and 2 (back) open the slot picker. */
public final class Level1ClickListener implements View.OnClickListener {

	public final Level1Activity activity;
	public final int code;

	public Level1ClickListener(Level1Activity activity, int code) {
		this.activity = activity;
		this.code = code;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, code == 1 ? Level1Activity.class : ChangeActivity.class));
		activity.finish();
	}
}
