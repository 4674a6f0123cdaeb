/*
 * Forwards to ClassInitializer.initialize and keeps no state of its own.
 */
package net;

public class Initializer2 {

    public static void initialize() {
        ClassInitializer.initialize();
    }
}
