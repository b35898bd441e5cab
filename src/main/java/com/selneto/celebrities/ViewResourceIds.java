/*
 * Declares two compile-time int constants; the class has no behavior.
 */
package com.selneto.celebrities;

public final class ViewResourceIds {
	public static final int label_text_color = 2131165184;
	public static final int notebook_complete_congraturations = 2131165185;
}
