package net;

/** Reads a block's sound: the stepping sound's name, its volume and its pitch. */
public class ColorHelper {
    public static String getSoundName(Widget sound) {
        return sound.getText();
    }

    public static float getVolume(Widget sound) {
        return sound.getValue();
    }

    public static float getPitch(Widget sound) {
        return sound.getMaxValue();
    }
}
