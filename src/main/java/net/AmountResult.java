package net;

/** A parsed coordinate: the value to use, the number as written and whether it was relative. */
public class AmountResult {
    private final double result;
    private final double amount;
    private final boolean relative;

    public AmountResult(double result, double amount, boolean relative) {
        this.result = result;
        this.amount = amount;
        this.relative = relative;
    }
}
