package com.selneto.celebrities;

/**
 * The sound effects SoundManager can play.
 */
public enum SoundEffect {
	/**
	 * Each constant needs a sound loaded in SoundManager.setContext; without one, play fails when
	 * it unboxes the missing id.
	 */
	SOUND_CLICK, SOUND_CORRECT, SOUND_WRONG
}
