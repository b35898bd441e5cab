/*
 * Holds integer identifiers for individual views inside the layouts, loosely grouped by screen, as
 * compile-time constants that callers copy in. The 83 values cover 2131427328 through 2131427410
 * with no gaps or repeats, yet declaration order differs from value order, so the next free value
 * is 2131427411.
 */
package com.selneto.celebrities;

public final class ViewIds {
    /**
     * These two are listed in reverse of their values, 2131427380 and 2131427379.
     */
    public static final int text_view_description = 2131427380;
    public static final int text_view_title = 2131427379;
    /**
     * The credits values run 2131427337 to 2131427340 though credits_icons is declared before
     * credits_webview; textView2, the two buy_pack values and textView3 take 2131427333 to
     * 2131427336 just below them.
     */
    public static final int credits_icons = 2131427338;
    public static final int credits_webview = 2131427337;
    public static final int textView2 = 2131427333;
    public static final int textView3 = 2131427336;
    public static final int buy_pack_name = 2131427334;
    public static final int buy_pack_premium = 2131427335;
    public static final int credits_email = 2131427339;
    public static final int credits_web = 2131427340;
    public static final int game_complete_frame = 2131427341;
    public static final int game_complete_main_text = 2131427342;
    public static final int game_complete_facebook = 2131427343;
    public static final int game_complete_twitter = 2131427344;
    public static final int game_complete_others = 2131427345;
    public static final int picture_play_ads_holder = 2131427346;
    public static final int picture_play_next = 2131427348;
    public static final int picture_play_previous = 2131427347;
    public static final int picture_play_enter = 2131427349;
    public static final int picture_play_main_holder = 2131427350;
    public static final int picture_play_popup1 = 2131427351;
    public static final int picture_play_popup2 = 2131427352;
    public static final int frame_play_linear_layout = 2131427353;
    public static final int frame_play_image_container = 2131427354;
    /**
     * frame_play_sheet, declared last of the frame_play group, has 2131427355, between
     * frame_play_image_container and frame_play_picture.
     */
    public static final int frame_play_picture = 2131427356;
    public static final int frame_play_frame = 2131427357;
    public static final int frame_play_sheet = 2131427355;
    public static final int frame_play_name_holder = 2131427358;
    public static final int frame_play_name_bg = 2131427359;
    public static final int frame_play_name_text = 2131427360;
    public static final int frame_select_sheet = 2131427369;
    public static final int frame_select_picture = 2131427370;
    public static final int frame_select_frame = 2131427371;
    /**
     * The achievement entry ids run 2131427372 to 2131427378 but are declared out of order, with
     * relativeLayout2 at 2131427374 between AchieveEntryLayout and achievement_shadow.
     */
    public static final int AchieveContainer = 2131427372;
    public static final int relativeLayout2 = 2131427374;
    public static final int AchieveEntryLayout = 2131427373;
    public static final int achievement_shadow = 2131427375;
    public static final int achievement_coin = 2131427376;
    public static final int achievement_percent = 2131427377;
    public static final int relativeLayout3 = 2131427378;
    /**
     * The classification entry ids span 2131427382 to 2131427388, with RelativeLayout1 and
     * linearLayout2 inside that run and list_header_title just below at 2131427381.
     */
    public static final int RelativeLayout1 = 2131427384;
    public static final int ClassifEntryLayout = 2131427383;
    public static final int ClassifEntryContainer = 2131427382;
    public static final int classif_icon = 2131427385;
    public static final int linearLayout2 = 2131427386;
    public static final int classif_area_text = 2131427387;
    public static final int classif_area_points = 2131427388;
    public static final int list_header_title = 2131427381;
    /**
     * The notebook ids cover 2131427389 to 2131427397, with notebook_ads lowest and the five
     * notebook_button values highest.
     */
    public static final int notebook_title = 2131427390;
    public static final int notebook_buttons_bar = 2131427392;
    public static final int notebook_gallery = 2131427391;
    public static final int notebook_ads = 2131427389;
    public static final int imageView1 = 2131427362;
    public static final int textView1 = 2131427398;
    public static final int remove_ads_buttons_layout = 2131427404;
    public static final int splash_progress = 2131427405;
    public static final int notebook_button_more = 2131427393;
    public static final int notebook_button_options = 2131427394;
    public static final int notebook_button_removeads = 2131427395;
    public static final int notebook_button_leaderboards = 2131427396;
    public static final int notebook_button_achievements = 2131427397;
    /**
     * The ads values are the lowest in the class, 2131427328 to 2131427332, with ads_remove
     * between ads_banner1 and ads_banner2.
     */
    public static final int ads_countdown = 2131427328;
    public static final int ads_banner1 = 2131427329;
    public static final int ads_remove = 2131427330;
    public static final int ads_banner2 = 2131427331;
    public static final int ads_banner3 = 2131427332;
    public static final int play_list_touch_to_close = 2131427361;
    public static final int play_list_filter = 2131427363;
    public static final int play_list_list = 2131427364;
    public static final int play_list_entry_name = 2131427365;
    public static final int picture_select_ads_holder = 2131427366;
    public static final int picture_select_grid = 2131427367;
    public static final int frame_wrapper = 2131427368;
    public static final int options_volume = 2131427399;
    public static final int options_reset_game = 2131427400;
    public static final int popup_close = 2131427402;
    public static final int popup_text = 2131427403;
    public static final int popup_bg = 2131427401;
    /**
     * The four menu_ values are the highest, 2131427407 to 2131427410, right after twitterWebview
     * at 2131427406.
     */
    public final static int menu_play_ask = 2131427407;
    public final static int menu_options = 2131427408;
    public final static int menu_filter_hits = 2131427409;
    public final static int menu_credits = 2131427410;
    public static final int twitterWebview = 2131427406;

    public ViewIds() {
    }
}
