/*
 * Declares nine compile-time int constants named for text sizes, margins, grid columns, and button
 * and row sizes; the final class only holds static values and has no behavior.
 */
package com.selneto.celebrities;

public final class DimenResourceIds {
	public static final int button_text_size = 2131099651;
	public static final int celebrity_guessed_text_size = 2131099654;
	public static final int celebrity_list_text_size = 2131099653;
	public static final int label_text_size = 2131099652;
	public static final int notebook_complete_margin = 2131099655;
	public static final int notebook_grid_cols = 2131099648;
	public static final int option_button_size = 2131099649;
	public static final int picture_select_row_size = 2131099656;
	public static final int remove_ads_button_size = 2131099650;
}
