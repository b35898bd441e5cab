/*
 * Holds three sound identifiers as inlined int constants, consecutive from 2131034112.
 */
package com.selneto.celebrities;

public final class SoundIds {
    public static final int click = 2131034112;
    public static final int correct = 2131034113;
    public static final int wrong = 2131034114;

    public SoundIds() {
    }
}
