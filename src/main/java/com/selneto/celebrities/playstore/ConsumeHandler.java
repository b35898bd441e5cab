/*
 * Keeps a reference to the billing activity so it can serve as that activity's consume-finished
 * listener; it adds no other behavior.
 */
package com.selneto.celebrities.playstore;

import com.selneto.celebrities.playstore.util.ConsumeFinishedListener;

class ConsumeHandler implements ConsumeFinishedListener
{
    final PlayStoreActivity activity;

    ConsumeHandler(final PlayStoreActivity p_activity)
    {
        activity = p_activity;
    }
}
