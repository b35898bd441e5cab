package com.selneto.celebrities.playstore.util;

/**
 * Stand-in for the store billing library's result: success or failure, with a message.
 */
public class BillingResult
{
    private final boolean success;
    private final String message;

    BillingResult(final boolean success, final String message)
    {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public boolean isFailure()
    {
        return !success;
    }

    @Override
    public String toString()
    {
        return "BillingResult: " + message;
    }
}
