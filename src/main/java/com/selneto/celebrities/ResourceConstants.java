/*
 * Declares an empty final class with no members.
 */
package com.selneto.celebrities;

public final class ResourceConstants {
}
