/*
 * Forwards isActive and reset calls to the SaddleSteeringControl passed in.
 */
package net;

public class ObjectStateHelper
{
    public static boolean isActive(final SaddleSteeringControl control) {
        return control.isActive();
    }
    
    public static void reset(final SaddleSteeringControl control) {
        control.reset();
    }
}
