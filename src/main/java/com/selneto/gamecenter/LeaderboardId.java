/*
 * Leaderboard keys; each lowercased name prefixes resource and preference keys.
 */
package com.selneto.gamecenter;

public enum LeaderboardId {
	LB_CELEBRITIES,
}
