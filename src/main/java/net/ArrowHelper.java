/*
 * Static forwarder that advances one Arrow by calling its tick method.
 */
package net;

public class ArrowHelper {

    public static void tickArrow(Arrow arrow) {
        arrow.tick();
    }

}
