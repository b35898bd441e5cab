/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.selneto.gamecenter;

public class GameCenterPlaceholderB {

}
