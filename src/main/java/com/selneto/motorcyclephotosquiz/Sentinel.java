/*
 * Empty final class with no fields or methods, so nothing can subclass it.
 */
package com.selneto.motorcyclephotosquiz;

public final class Sentinel {}
