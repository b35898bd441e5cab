/*
 * Gives names to int resource ids, grouped by name prefixes such as main_menu_, share_, options_,
 * ach_ and store_. Most fields are constant expressions, while five store title fields are blank
 * finals filled in by the static block. No two constants share a value, and values do not follow
 * declaration order.
 */
package com.selneto.motorcyclephotosquiz;

/**
 * Resource ids used by the app.
 */
public final class ResourceIds {
    /**
     * Inline-initialized fields are compile-time constants, so javac copies their numbers into
     * every class that reads them, and a changed value reaches those classes only once they are
     * rebuilt.
     */
    public static final int app_name = 						2131230761;
    public static final int main_menu_title = 				2131230762;
    /**
     * The seven notebook ids run one apart from notebook_1 to notebook_7, while
     * main_menu_remove_ads, declared after them, sits one below notebook_1.
     */
    public static final int main_menu_notebook_1 = 			2131230721;
    public static final int main_menu_notebook_2 = 			2131230722;
    public static final int main_menu_notebook_3 = 			2131230723;
    public static final int main_menu_notebook_4 = 			2131230724;
    public static final int main_menu_notebook_5 = 			2131230725;
    public static final int main_menu_notebook_6 = 			2131230726;
    public static final int main_menu_notebook_7 = 			2131230727;
    public static final int main_menu_remove_ads = 			2131230720;
    public static final int main_menu_more_apps = 			2131230728;
    public static final int main_menu_credits = 			2131230729;
    /**
     * The share_ names do not form one run of values: i_really_love and check_out are adjacent,
     * but check_it_at, i_am_playing and you_can_ask sit far apart, so one share id can't be
     * derived from another.
     */
    public static final int share_i_really_love =			2131230730;
    public static final int share_check_out = 				2131230731;
    public static final int share_check_it_at = 			2131230763;
    public static final int share_i_am_playing = 			2131230772;
    public static final int share_you_can_ask = 			2131230850;
    public static final int remove_ads_removed =			2131230732;
    public static final int remove_ads_purchase_any_pack =	2131230733;
    public static final int remove_ads_by_buying_a_pack = 	2131230734;
    public static final int remove_ads_go_premium = 		2131230735;
    public static final int purchase_the_4figapps_team_thanks = 2131230736;
    public static final int credits_title = 				2131230737;
    public static final int credits_hello = 				2131230738;
    public static final int credits_web = 					2131230739;
    public static final int options_title = 				2131230740;
    public static final int options_are_you_sure_delete_progress = 2131230741;
    public static final int options_are_you_sure = 			2131230742;
    public static final int options_yes = 					2131230743;
    public static final int options_no = 					2131230744;
    public static final int options_delete_all_your_progress = 2131230745;
    public static final int options_reset_game = 			2131230746;
    public static final int options_sound_effects = 		2131230747;
    public static final int pack_you_need_to_buy =			2131230748;
    public static final int pack_buy_pack = 				2131230749;
    public static final int playing_guess_it =				2131230750;
    public static final int playing_next = 					2131230751;
    /**
     * playing_filter_hits is declared before playing_enter_name yet holds the value one higher;
     * swapping the two numbers would point each name at the other's resource.
     */
    public static final int playing_filter_hits =			2131230753;
    public static final int playing_enter_name =			2131230752;
    public static final int playing_congratulations =		2131230754;
    public static final int playing_you_have_completed =	2131230755;
    public static final int playing_close = 				2131230756;
    public static final int share_ask =						2131230757;
    public static final int share_pack_type_1 =				2131230758;
    public static final int share_pack_type_2 =				2131230759;
    public static final int share_pack_type_3 =				2131230760;
    /**
     * share_pack_type_4 to 7 continue the series by name only; their values follow
     * store_pack_7_title, not share_pack_type_3.
     */
    public static final int share_pack_type_4 =				2131230856;
    public static final int share_pack_type_5 =				2131230857;
    public static final int share_pack_type_6 =				2131230858;
    public static final int share_pack_type_7 =				2131230859;
    public static final int playing_i_have_completed =		2131230770;
    public static final int credits_you_can_install_it =	2131230769;
    public static final int game_center_achievements = 		2131230773;
    /**
     * Each achievement has five ids with suffixes ident, title, descr, befor and after, at
     * consecutive values in that order; for 10 correct answers they run from 2131230774 to
     * 2131230778, and the next achievement starts at 2131230779.
     */
    public static final int ach_correct_answers_10_ident = 2131230774;
    public static final int ach_correct_answers_10_title = 2131230775;
    public static final int ach_correct_answers_10_descr = 2131230776;
    public static final int ach_correct_answers_10_befor = 2131230777;
    public static final int ach_correct_answers_10_after = 2131230778;
    public static final int ach_correct_answers_20_ident = 2131230779;
    public static final int ach_correct_answers_20_title = 2131230780;
    public static final int ach_correct_answers_20_descr = 2131230781;
    public static final int ach_correct_answers_20_befor = 2131230782;
    public static final int ach_correct_answers_20_after = 2131230783;
    public static final int ach_correct_answers_30_ident = 2131230784;
    public static final int ach_correct_answers_30_title = 2131230785;
    public static final int ach_correct_answers_30_descr = 2131230786;
    public static final int ach_correct_answers_30_befor = 2131230787;
    public static final int ach_correct_answers_30_after = 2131230788;
    public static final int ach_correct_answers_40_ident = 2131230789;
    public static final int ach_correct_answers_40_title = 2131230790;
    public static final int ach_correct_answers_40_descr = 2131230791;
    public static final int ach_correct_answers_40_befor = 2131230792;
    public static final int ach_correct_answers_40_after = 2131230793;
    public static final int ach_correct_answers_50_ident = 2131230794;
    public static final int ach_correct_answers_50_title = 2131230795;
    public static final int ach_correct_answers_50_descr = 2131230796;
    public static final int ach_correct_answers_50_befor = 2131230797;
    public static final int ach_correct_answers_50_after = 2131230798;
    public static final int ach_correct_answers_100_ident = 2131230799;
    public static final int ach_correct_answers_100_title = 2131230800;
    public static final int ach_correct_answers_100_descr = 2131230801;
    public static final int ach_correct_answers_100_befor = 2131230802;
    public static final int ach_correct_answers_100_after = 2131230803;
    public static final int ach_correct_answers_150_ident = 2131230804;
    public static final int ach_correct_answers_150_title = 2131230805;
    public static final int ach_correct_answers_150_descr = 2131230806;
    public static final int ach_correct_answers_150_befor = 2131230807;
    public static final int ach_correct_answers_150_after = 2131230808;
    public static final int ach_correct_answers_200_ident = 2131230809;
    public static final int ach_correct_answers_200_title = 2131230810;
    public static final int ach_correct_answers_200_descr = 2131230811;
    public static final int ach_correct_answers_200_befor = 2131230812;
    public static final int ach_correct_answers_200_after = 2131230813;
    /**
     * The finish_pack achievements for packs 1 to 6 continue straight on from the last
     * correct_answers value, five values per pack.
     */
    public static final int ach_finish_pack_1_ident = 		2131230814;
    public static final int ach_finish_pack_1_title = 		2131230815;
    public static final int ach_finish_pack_1_descr = 		2131230816;
    public static final int ach_finish_pack_1_befor = 		2131230817;
    public static final int ach_finish_pack_1_after = 		2131230818;
    public static final int ach_finish_pack_2_ident = 		2131230819;
    public static final int ach_finish_pack_2_title = 		2131230820;
    public static final int ach_finish_pack_2_descr = 		2131230821;
    public static final int ach_finish_pack_2_befor = 		2131230822;
    public static final int ach_finish_pack_2_after = 		2131230823;
    public static final int ach_finish_pack_3_ident = 		2131230824;
    public static final int ach_finish_pack_3_title = 		2131230825;
    public static final int ach_finish_pack_3_descr = 		2131230826;
    public static final int ach_finish_pack_3_befor = 		2131230827;
    public static final int ach_finish_pack_3_after = 		2131230828;
    public static final int ach_finish_pack_4_ident = 		2131230829;
    public static final int ach_finish_pack_4_title = 		2131230830;
    public static final int ach_finish_pack_4_descr = 		2131230831;
    public static final int ach_finish_pack_4_befor = 		2131230832;
    public static final int ach_finish_pack_4_after = 		2131230833;
    public static final int ach_finish_pack_5_ident = 		2131230834;
    public static final int ach_finish_pack_5_title = 		2131230835;
    public static final int ach_finish_pack_5_descr = 		2131230836;
    public static final int ach_finish_pack_5_befor = 		2131230837;
    public static final int ach_finish_pack_5_after = 		2131230838;
    public static final int ach_finish_pack_6_ident = 		2131230839;
    public static final int ach_finish_pack_6_title = 		2131230840;
    public static final int ach_finish_pack_6_descr = 		2131230841;
    public static final int ach_finish_pack_6_befor = 		2131230842;
    public static final int ach_finish_pack_6_after = 		2131230843;
    /**
     * Pack 7's five achievement ids do not follow pack 6; they come right after share_pack_type_7,
     * so the finish_pack block is contiguous only for packs 1 to 6.
     */
    public static final int ach_finish_pack_7_ident = 		2131230860;
    public static final int ach_finish_pack_7_title = 		2131230861;
    public static final int ach_finish_pack_7_descr = 		2131230862;
    public static final int ach_finish_pack_7_befor = 		2131230863;
    public static final int ach_finish_pack_7_after = 		2131230864;
    /**
     * The leaderboard entry has only ident, title and descr, three ids instead of the five an
     * achievement uses, and game_center_leaderboards holds the value just below its ident.
     */
    public static final int lb_celebrities_ident = 			2131230845;
    public static final int lb_celebrities_title = 			2131230846;
    public static final int lb_celebrities_descr = 			2131230847;
    public static final int game_center_leaderboards =		2131230844;
    public static final int main_menu_more_apps_url = 		2131230848;
    public static final int store_link =					2131230851;
    /**
     * The titles for store packs 2 and 3 are constant expressions, unlike those for packs 4 to 7
     * and store_premium_title below, which are the five that StorePackList reads.
     */
    public static final int store_pack_2_title =			2131230764;
    public static final int store_pack_3_title =			2131230765;
    /**
     * A blank static final must be assigned exactly once by the end of class initialization, which
     * the static block does; dropping that assignment fails compilation.
     */
    public static final int store_pack_4_title;
    public static final int store_pack_5_title;
    public static final int store_pack_6_title;
    public static final int store_pack_7_title;
    public static final int store_premium_title;
    public static final int url_web = 						2131230852;
    public static final int ads_app_id =					2131230853;
    public static final int facebook_app_id =				2131230854;
    public static final int playing_you_have_guessed_all =	2131230771;
    /**
     * admob_app_id holds the highest value of all constants, one past ach_finish_pack_7_after.
     */
    public static final int admob_app_id =					2131230865;

    static {
        // Assigned here rather than inline, these values are not compile-time constants, so
        // readers such as StorePackList fetch them at run time, which first initializes
        // ResourceIds, instead of embedding the numbers.
        store_pack_4_title = 2131230766;
        store_pack_5_title = 2131230767;
        store_pack_6_title = 2131230768;
        store_pack_7_title = 2131230855;
        // store_premium_title falls between main_menu_more_apps_url and share_you_can_ask in
        // value, apart from the other store titles.
        store_premium_title = 2131230849;
    }
}
