/*
 * Holds integer identifiers for the texts the app shows or shares, grouped by screen, plus the
 * gamecenter leaderboard and achievement entries. Each is a compile-time constant that callers
 * copy in, so a changed value only reaches classes that are recompiled. The 135 values cover
 * 2131230720 through 2131230854 with no gaps or repeats, but declaration order does not follow
 * value order, so the next free value is 2131230855.
 */
package com.selneto.celebrities;

public final class StringIds {
    public static final int app_name = 2131230761;
    public static final int main_menu_more_apps = 2131230728;
    public static final int main_menu_credits = 2131230729;
    /**
     * The seven notebook entries run 2131230721 to 2131230727 in the order of their suffix
     * numbers, directly after main_menu_remove_ads.
     */
    public static final int main_menu_notebook_1 = 2131230721;
    public static final int main_menu_notebook_2 = 2131230722;
    public static final int main_menu_notebook_3 = 2131230723;
    public static final int main_menu_notebook_4 = 2131230724;
    public static final int main_menu_notebook_5 = 2131230725;
    public static final int main_menu_notebook_6 = 2131230726;
    public static final int main_menu_notebook_7 = 2131230727;
    /**
     * Although declared last in its group, this is the lowest value in the class.
     */
    public static final int main_menu_remove_ads = 2131230720;
    /**
     * main_menu_more_apps_url is 2131230848, away from the other main menu values and just after
     * the leaderboard block.
     */
    public static final int main_menu_more_apps_url = 2131230848;

    public static final int credits_title = 2131230737;
    public static final int credits_hello = 2131230738;
    public static final int credits_web = 2131230739;

    /**
     * The eight options values run 2131230740 to 2131230747 in declaration order, and the two pack
     * values follow at 2131230748 and 2131230749.
     */
    public static final int options_title = 2131230740;
    public static final int options_are_you_sure_delete_progress = 2131230741;
    public static final int options_are_you_sure = 2131230742;
    public static final int options_yes = 2131230743;
    public static final int options_no = 2131230744;
    public static final int options_delete_all_your_progress = 2131230745;
    public static final int options_reset_game = 2131230746;
    public static final int options_sound_effects = 2131230747;

    public static final int pack_you_need_to_buy = 2131230748;
    public static final int pack_buy_pack = 2131230749;

    /**
     * Playing values 2131230750 to 2131230756 are consecutive; the other playing_ values further
     * down sit at 2131230770 and 2131230771.
     */
    public static final int playing_guess_it = 2131230750;
    public static final int playing_next = 2131230751;
    public static final int playing_enter_name = 2131230752;
    public static final int playing_filter_hits = 2131230753;
    public static final int playing_congratulations = 2131230754;
    public static final int playing_you_have_completed = 2131230755;
    public static final int playing_close = 2131230756;

    /**
     * The five numbered pack titles run 2131230764 to 2131230768 for packs 2 to 6, while the
     * premium title and store link sit apart at 2131230849 and 2131230851.
     */
    public static final int store_pack_2_title = 2131230764;
    public static final int store_pack_3_title = 2131230765;
    public static final int store_pack_4_title = 2131230766;
    public static final int store_pack_5_title = 2131230767;
    public static final int store_pack_6_title = 2131230768;
    public static final int store_premium_title = 2131230849;
    public static final int store_link = 2131230851;

    /**
     * The four remove_ads values take 2131230732 to 2131230735, with remove_ads_removed lowest, so
     * their declaration order does not match their values.
     */
    public static final int remove_ads_by_buying_a_pack = 2131230734;
    public static final int remove_ads_go_premium = 2131230735;
    public static final int remove_ads_purchase_any_pack = 2131230733;
    public static final int remove_ads_removed = 2131230732;
    public static final int purchase_the_4figapps_team_thanks = 2131230736;
    public static final int share_i_really_love = 2131230730;
    public static final int main_menu_title = 2131230762;

    // gamecenter
    public final static int game_center_leaderboards = 2131230844;
    /**
     * game_center_achievements at 2131230773 directly precedes the achievement blocks, while
     * game_center_leaderboards at 2131230844 directly follows them.
     */
    public final static int game_center_achievements = 2131230773;

    /**
     * The leaderboard uses three values, 2131230845 to 2131230847, with ident, title and descr
     * suffixes but no befor or after entries.
     */
    public final static int lb_celebrities_ident = 2131230845;
    public final static int lb_celebrities_title = 2131230846;
    public final static int lb_celebrities_descr = 2131230847;

    /**
     * Each achievement owns five consecutive values in the fixed suffix order ident, title, descr,
     * befor, after, so a block's ident plus 4 gives its after value: here 2131230774 plus 4 is
     * 2131230778.
     */
    public final static int ach_correct_answers_10_ident = 2131230774;
    public final static int ach_correct_answers_10_title= 2131230775;
    public final static int ach_correct_answers_10_descr= 2131230776;
    public final static int ach_correct_answers_10_befor= 2131230777;
    public final static int ach_correct_answers_10_after= 2131230778;

    public final static int ach_correct_answers_20_ident = 2131230779;
    public final static int ach_correct_answers_20_title= 2131230780;
    public final static int ach_correct_answers_20_descr= 2131230781;
    public final static int ach_correct_answers_20_befor= 2131230782;
    public final static int ach_correct_answers_20_after= 2131230783;

    public final static int ach_correct_answers_30_ident = 2131230784;
    public final static int ach_correct_answers_30_title= 2131230785;
    public final static int ach_correct_answers_30_descr= 2131230786;
    public final static int ach_correct_answers_30_befor= 2131230787;
    public final static int ach_correct_answers_30_after= 2131230788;

    public final static int ach_correct_answers_40_ident = 2131230789;
    public final static int ach_correct_answers_40_title= 2131230790;
    public final static int ach_correct_answers_40_descr= 2131230791;
    public final static int ach_correct_answers_40_befor= 2131230792;
    public final static int ach_correct_answers_40_after= 2131230793;

    public final static int ach_correct_answers_50_ident = 2131230794;
    public final static int ach_correct_answers_50_title= 2131230795;
    public final static int ach_correct_answers_50_descr= 2131230796;
    public final static int ach_correct_answers_50_befor= 2131230797;
    public final static int ach_correct_answers_50_after= 2131230798;

    /**
     * The answer counts jump from 50 to 100 here, but the values keep the five-step spacing:
     * 2131230794 plus 5 is 2131230799.
     */
    public final static int ach_correct_answers_100_ident = 2131230799;
    public final static int ach_correct_answers_100_title= 2131230800;
    public final static int ach_correct_answers_100_descr= 2131230801;
    public final static int ach_correct_answers_100_befor= 2131230802;
    public final static int ach_correct_answers_100_after= 2131230803;

    public final static int ach_correct_answers_150_ident = 2131230804;
    public final static int ach_correct_answers_150_title= 2131230805;
    public final static int ach_correct_answers_150_descr= 2131230806;
    public final static int ach_correct_answers_150_befor= 2131230807;
    public final static int ach_correct_answers_150_after= 2131230808;

    public final static int ach_correct_answers_200_ident = 2131230809;
    public final static int ach_correct_answers_200_title= 2131230810;
    public final static int ach_correct_answers_200_descr= 2131230811;
    public final static int ach_correct_answers_200_befor= 2131230812;
    public final static int ach_correct_answers_200_after= 2131230813;

    /**
     * The six finish-pack blocks continue the same spacing after the eight correct-answer blocks,
     * starting at 2131230774 plus 8 times 5, which is 2131230814.
     */
    public final static int ach_finish_pack_1_ident = 2131230814;
    public final static int ach_finish_pack_1_title= 2131230815;
    public final static int ach_finish_pack_1_descr= 2131230816;
    public final static int ach_finish_pack_1_befor= 2131230817;
    public final static int ach_finish_pack_1_after= 2131230818;

    public final static int ach_finish_pack_2_ident = 2131230819;
    public final static int ach_finish_pack_2_title= 2131230820;
    public final static int ach_finish_pack_2_descr= 2131230821;
    public final static int ach_finish_pack_2_befor= 2131230822;
    public final static int ach_finish_pack_2_after= 2131230823;

    public final static int ach_finish_pack_3_ident = 2131230824;
    public final static int ach_finish_pack_3_title= 2131230825;
    public final static int ach_finish_pack_3_descr= 2131230826;
    public final static int ach_finish_pack_3_befor= 2131230827;
    public final static int ach_finish_pack_3_after= 2131230828;

    public final static int ach_finish_pack_4_ident = 2131230829;
    public final static int ach_finish_pack_4_title= 2131230830;
    public final static int ach_finish_pack_4_descr= 2131230831;
    public final static int ach_finish_pack_4_befor= 2131230832;
    public final static int ach_finish_pack_4_after= 2131230833;

    public final static int ach_finish_pack_5_ident = 2131230834;
    public final static int ach_finish_pack_5_title= 2131230835;
    public final static int ach_finish_pack_5_descr= 2131230836;
    public final static int ach_finish_pack_5_befor= 2131230837;
    public final static int ach_finish_pack_5_after= 2131230838;

    /**
     * This last block ends at 2131230843, so the fourteen achievement blocks use 70 values,
     * 2131230774 through 2131230843.
     */
    public final static int ach_finish_pack_6_ident = 2131230839;
    public final static int ach_finish_pack_6_title= 2131230840;
    public final static int ach_finish_pack_6_descr= 2131230841;
    public final static int ach_finish_pack_6_befor= 2131230842;
    public final static int ach_finish_pack_6_after= 2131230843;

    /**
     * With playing_i_have_completed and credits_you_can_install_it, these fill 2131230769 to
     * 2131230772 between the store titles and game_center_achievements.
     */
    public final static int playing_you_have_guessed_all = 2131230771;
    public final static int share_i_am_playing = 2131230772;
    public final static int playing_i_have_completed = 2131230770;

    /**
     * The three share_pack_type values are consecutive, 2131230758 to 2131230760, just after
     * share_ask at 2131230757.
     */
    public final static int share_pack_type_1 = 2131230758;
    public final static int share_pack_type_2 = 2131230759;
    public final static int share_pack_type_3 = 2131230760;

    /**
     * ads_app_id and facebook_app_id hold the two highest values, 2131230853 and 2131230854, right
     * after url_web.
     */
    public final static int ads_app_id = 2131230853;
    public final static int facebook_app_id = 2131230854;
    public final static int url_web = 2131230852;
    public final static int credits_you_can_install_it = 2131230769;

    public final static int share_you_can_ask = 2131230850;
    public final static int share_ask = 2131230757;
    public final static int share_check_out = 2131230731;
    public final static int share_check_it_at = 2131230763;


    /**
     * The constants are static, so an instance made by this empty constructor adds nothing to
     * them.
     */
    public StringIds() {
    }
}
