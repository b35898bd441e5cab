/*
 * Holds three menu identifiers as inlined int constants, consecutive from 2131361792 in
 * alphabetical name order.
 */
package com.selneto.celebrities;

public final class MenuIds {
    public static final int me_game_picture_play = 2131361792;
    public static final int me_game_picture_select = 2131361793;
    public static final int me_notebook_select = 2131361794;

    public MenuIds() {
    }
}
