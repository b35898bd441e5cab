package com.google.ads;

/**
 * Stand-in for the ad SDK's request type, handed to ac by ad.
 */
class d_2 {
}
