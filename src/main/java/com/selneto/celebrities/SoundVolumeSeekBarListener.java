/*
 * Applies the seek bar's position as the sound volume when the user lets go of the thumb, then
 * plays a click so the new level is heard.
 */
package com.selneto.celebrities;

import android.widget.SeekBar;

class SoundVolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final OptionsMenu menu;

	private final SeekBar seekBar;

	SoundVolumeSeekBarListener( OptionsMenu menu, SeekBar seekBar ) {
		this.menu = menu;
		this.seekBar = seekBar;
	}

	@Override
	public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
	}

	@Override
	public void onStartTrackingTouch( SeekBar seekBar ) {
	}

	@Override
	public void onStopTrackingTouch( SeekBar seekBar ) {
		SoundManager.getInstance().setVolume(this.seekBar.getProgress());
		SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
	}
}
