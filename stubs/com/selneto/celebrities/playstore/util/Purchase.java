package com.selneto.celebrities.playstore.util;

/**
 * Stand-in for the store billing library's purchase: the product id and the developer payload
 * the purchase flow was launched with.
 */
public class Purchase
{
    private final String sku;
    private final String developerPayload;

    Purchase(final String sku, final String developerPayload)
    {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku()
    {
        return sku;
    }

    public String getDeveloperPayload()
    {
        return developerPayload;
    }

    @Override
    public String toString()
    {
        return "Purchase(sku: " + sku + ", payload: " + developerPayload + ")";
    }
}
