/*
 * Static forwarders to javax.sound.sampled.AudioSystem for opening the sound at a URL and getting
 * a clip to play it on.
 */
package net;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import java.io.IOException;
import java.net.URL;

/**
 * Static forwarders to AudioSystem.
 */
public class AudioHelper {
    /**
     * Throws UnsupportedAudioFileException when the data's format is not recognised, IOException
     * when reading fails.
     */
    public static AudioInputStream getAudioInputStream(URL url) throws UnsupportedAudioFileException, IOException { return AudioSystem.getAudioInputStream(url); }
    /**
     * Throws LineUnavailableException when no clip line can be had.
     */
    public static Clip getClip() throws LineUnavailableException { return AudioSystem.getClip(); }
}
