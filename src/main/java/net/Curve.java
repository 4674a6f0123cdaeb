/*
 * Named function on doubles that also offers a value, a validity check and a next curve, so curves
 * can be chained.
 */
package net;

public interface Curve
{
    public String getName();
    public double apply(double value);
    public double getValue();
    public boolean isValid();
    public Curve next();
}
