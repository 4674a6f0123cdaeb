/*
 * Registers a sound module with a SoundManager through addModule.
 */
package net;

public class Dispatch {
    public static void dispatch(SoundManager handle, SoundModule module) {
        handle.addModule(module);
    }
}
