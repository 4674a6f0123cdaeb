/*
 * Sets a FadingParticle's red, green and blue through its setColor.
 */
package net;

public class ParticleColorHelper {
    public static void setColor(FadingParticle particle, float red, float green, float blue) { particle.setColor(red, green, blue); }
}
