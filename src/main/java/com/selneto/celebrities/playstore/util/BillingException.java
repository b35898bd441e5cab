package com.selneto.celebrities.playstore.util;

/**
 * Checked exception for billing errors; callers must catch it or declare it.
 */
public class BillingException extends Exception
{
    /**
     * Constructs a BillingException with no detail message
     */
    public BillingException() {}

    /**
     * Constructs a BillingException with the specified detail message
     * @param eMessage A {@link String} containing the detailed message
     */
    public BillingException(final String eMessage)
    {
        super(eMessage);
    }
}
