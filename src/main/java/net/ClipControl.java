/*
 * Each method passes one call straight to the javax.sound.sampled Clip it is given, and returns or
 * throws whatever the Clip does.
 */
package net;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.LineUnavailableException;

import java.io.IOException;

/**
 * Static forwarders to a sound clip.
 */
public class ClipControl {
    public static void open(Clip clip, AudioInputStream stream) throws LineUnavailableException, IOException { clip.open(stream); }
    public static Control getControl(Clip clip, Control.Type type) { return clip.getControl(type); }
    public static void start(Clip clip) { clip.start(); }
    /**
     * count is the number of extra repetitions; Clip.LOOP_CONTINUOUSLY repeats until the clip is
     * stopped.
     */
    public static void loop(Clip clip, int count) { clip.loop(count); }
    public static void setMicrosecondPosition(Clip clip, long position) { clip.setMicrosecondPosition(position); }
}
