package ui;

import android.os.CountDownTimer;

import com.valtenix.mrbeasten.Level1Activity;

/** Ten seconds for a level: shows the seconds left each second and loses when they run out. */
public final class LevelCountdownTimer extends CountDownTimer {

	public final Level1Activity activity;

	public LevelCountdownTimer(Level1Activity activity) {
		super(10000, 1000);
		this.activity = activity;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		activity.secondsText.setText(String.valueOf(millisUntilFinished / 1000));
	}

	@Override
	public final void onFinish() {
		activity.showLoseDialog();
	}
}
