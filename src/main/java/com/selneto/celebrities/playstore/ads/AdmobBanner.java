/*
 * Creates AdMob banner views and places them in a supplied container. init picks the banner size
 * from the display width in pixels and adds the view, while show adds a view of another fixed
 * size. release loads an ad into the current view using a request with three identifiers added.
 * Both init and show replace the inherited view and container fields.
 */
package com.selneto.celebrities.playstore.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.banner.BannerAd;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdmobBanner extends BannerAd
{
    @Override
    public void release()
    {
        // Does nothing until init or show has created a view.
        if (view != null) {
            final AdRequest adRequest = new AdRequest();
            adRequest.a("CF95DC53F383F9A836FD749F3EF439CD");
            adRequest.a("1EEA3908662D0421ADE5C58CD4661315");
            adRequest.a("F5418EF85E6B8CA57385EA32D28B69B9");

            final AdView adView = (AdView) view;
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void init(final Activity activity, final FrameLayout container, final String value)
    {
        // Determine screen size
        final int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        AdSize size = AdSize.b;

        // Example: a width of 800 takes e, while 500 or 320 keeps b, since the 468 branch assigns
        // the same value as the default.
        if (screenWidth >= 728) {
            size = AdSize.e;
        }
        else if (screenWidth >= 468) {
            size = AdSize.b;
        }

        final String publisherId = activity.getString(StringIds.ads_app_id);
        view = new AdView(activity, size, publisherId);

        this.container = container;
        // A null container leaves the view created but not attached to any layout.
        if (this.container != null) {
            this.container.addView(view);
        }
    }

    @Override
    public void show(final Activity activity, final FrameLayout container, final String value)
    {
        final String publisherId = activity.getString(StringIds.ads_app_id);
        // Unlike init, show ignores the screen width and always uses size c; the value argument is
        // unused in both.
        view = new AdView(activity, AdSize.c, publisherId);

        this.container = container;
        if (this.container != null) {
            this.container.addView(view);
        }
    }
}
