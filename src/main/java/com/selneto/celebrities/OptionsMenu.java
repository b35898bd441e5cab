/*
 * Options screen. The volume bar starts at the value SoundManager reads from preferences and hands
 * changes to a listener. The reset button goes to a listener that receives this activity.
 */
package com.selneto.celebrities;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

/**
 * Options: the sound volume and the reset of all progress.
 */
public class OptionsMenu extends Activity {

	/**
	 * Set back to true on every resume. The listeners get this activity and can read this flag.
	 */
	boolean buttonsEnabled = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(LayoutIds.lo_options);
		setTitle(StringIds.options_title);

		SeekBar volume = (SeekBar) findViewById(ViewIds.options_volume);
		// Needs SoundManager.setContext to have run, as SplashScreen does it. Before that,
		// preferences is null and getVolume fails.
		volume.setProgress(SoundManager.getInstance().getVolume());
		volume.setOnSeekBarChangeListener(new SoundVolumeSeekBarListener(this, volume));
		findViewById(ViewIds.options_reset_game).setOnClickListener(new ResetProgressClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		buttonsEnabled = true;
	}
}
