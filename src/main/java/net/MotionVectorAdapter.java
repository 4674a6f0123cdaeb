/*
 * Concrete, empty subclass so that MotionVector2's offset state can be instantiated.
 */
package net;

public class MotionVectorAdapter extends MotionVector2 { }
