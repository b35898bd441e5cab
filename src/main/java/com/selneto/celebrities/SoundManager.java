package com.selneto.celebrities;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Plays the raw sound effects at the volume chosen in the options, which is kept in preferences.
 */
public class SoundManager {

	public static SoundManager instance;
	protected SoundPool soundPool;
	protected HashMap sounds;
	protected SharedPreferences preferences;

	public static SoundManager getInstance() {
		// Created on first use. setContext must run before getVolume, setVolume or play, because
		// they all read fields it sets.
		if (instance == null) instance = new SoundManager();
		return instance;
	}

	public void setContext(Context context) {
		preferences = context.getSharedPreferences("SoundManager", Context.MODE_PRIVATE);
		// At most three effects play at the same time, on the music stream.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		sounds = new HashMap();
		sounds.put(SoundEffect.SOUND_CLICK, soundPool.load(context, SoundIds.click, 1));
		sounds.put(SoundEffect.SOUND_CORRECT, soundPool.load(context, SoundIds.correct, 1));
		sounds.put(SoundEffect.SOUND_WRONG, soundPool.load(context, SoundIds.wrong, 1));
	}

	/**
	 * Volume from 0 to 100, as the options seek bar shows it.
	 */
	public int getVolume() {
		// When nothing has been stored yet, the volume is full (100).
		return preferences.getInt("volume", 100);
	}

	public void setVolume(int volume) {
		// commit writes at once, so the value is still there after the process restarts.
		preferences.edit().putInt("volume", volume).commit();
	}

	public void play(SoundEffect effect) {
		// For example, a stored 40 plays at 0.4 on both channels.
		float volume = getVolume() / 100f;
		// Priority 1, no loop, normal rate.
		soundPool.play((Integer) sounds.get(effect), volume, volume, 1, 0, 1f);
	}
}
