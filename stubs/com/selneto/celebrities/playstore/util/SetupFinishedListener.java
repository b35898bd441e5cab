package com.selneto.celebrities.playstore.util;

/**
 * Stand-in for the store billing library's listener for the end of setup.
 */
public interface SetupFinishedListener
{
    void onSetupFinished(BillingResult result);
}
