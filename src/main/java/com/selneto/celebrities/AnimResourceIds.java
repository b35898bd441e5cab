/*
 * Declares six compile-time int constants named for list and picture animations; the final class
 * has only static members and no behavior.
 */
package com.selneto.celebrities;

public final class AnimResourceIds {
	public static final int anim_namelist_in = 2130968576;
	public static final int anim_namelist_out = 2130968577;
	public static final int anim_picture_coming_backward = 2130968578;
	public static final int anim_picture_coming_forward = 2130968579;
	public static final int anim_picture_going_backward = 2130968580;
	public static final int anim_picture_going_forward = 2130968581;
}
