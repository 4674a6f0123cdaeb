/*
 * Holds a static array and sets the value of a sound FloatControl.
 */
package net;

import javax.sound.sampled.FloatControl;

public class VolumeControls {

    private static Logger3[] controls;

    public static void setVolume(FloatControl control, float value) {
        // FloatControl throws IllegalArgumentException when the value is outside its minimum and
        // maximum.
        control.setValue(value);
    }

    public static void setControls(Logger3[] controls) {
        VolumeControls.controls = controls;
    }

    public static Logger3[] getControls() {
        return controls;
    }

    static {
        if (getControls() != null) {
            setControls(new Logger3[1]);
        }
        
    }
}
