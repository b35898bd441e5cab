package com.selneto.celebrities.playstore.util;

/**
 * Stand-in for the store billing library's listener for consumed purchases. The app never
 * consumes one and its handler declares no method, so this declares none.
 */
public interface ConsumeFinishedListener
{
}
