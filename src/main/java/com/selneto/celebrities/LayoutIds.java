/*
 * Holds integer identifiers for the app's screen layouts as compile-time constants, so callers
 * copy the numbers in when compiled and a changed value only reaches classes that are recompiled.
 */
package com.selneto.celebrities;

public final class LayoutIds {
    /**
     * The 19 values run without gaps or repeats from 2130903040 to 2130903058 and rise in the
     * alphabetical order of the names, so twitter, which sorts after every lo_ name, holds the
     * highest.
     */
    public static final int twitter = 2130903058;
    public static final int lo_remove_ads = 2130903056;
    public final static int lo_ads_fullscreen = 2130903040;
    public static final int lo_credits = 2130903042;
    public static final int lo_notebook_select = 2130903053;
    public static final int lo_game_picture_play = 2130903044;
    public static final int lo_game_picture_play_frame = 2130903045;
    public static final int lo_game_picture_play_list = 2130903046;
    public static final int lo_game_picture_play_list_entry = 2130903047;
    public static final int lo_game_picture_select = 2130903048;
    public static final int lo_game_picture_select_frame = 2130903049;
    public static final int lo_options = 2130903054;
    public static final int lo_game_notebook_completed = 2130903043;
    public static final int lo_buy_pack = 2130903041;
    public static final int lo_gamecenter_group_entry = 2130903051;
    public static final int lo_gamecenter_leaderboard_entry = 2130903052;
    public static final int lo_gamecenter_achievement_entry = 2130903050;
    public static final int lo_popup_ask = 2130903055;
    public static final int lo_splash_screen = 2130903057;

    public LayoutIds() {
    }
}
