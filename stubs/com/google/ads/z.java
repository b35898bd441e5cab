package com.google.ads;

/**
 * Stand-in for the ad SDK's result type, handed to ac by ad.
 */
class z {
}
