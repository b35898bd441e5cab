/*
 * Fixed set of achievement keys; each constant's lowercased name prefixes its resource names and
 * stored preference key.
 */
package com.selneto.gamecenter;

public enum AchievementId {
	ACH_CORRECT_ANSWERS_10,
	ACH_CORRECT_ANSWERS_20,
	ACH_CORRECT_ANSWERS_30,
	ACH_CORRECT_ANSWERS_50,
	ACH_CORRECT_ANSWERS_100,
	ACH_CORRECT_ANSWERS_150,
	ACH_CORRECT_ANSWERS_200,
	ACH_FINISH_PACK_1,
	ACH_FINISH_PACK_2,
	ACH_FINISH_PACK_3,
	ACH_FINISH_PACK_4,
	ACH_FINISH_PACK_5,
	ACH_FINISH_PACK_6,
	ACH_FINISH_PACK_7
}
