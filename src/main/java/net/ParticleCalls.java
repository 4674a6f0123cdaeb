/*
 * Sets the alpha of an Entity8 through its own setAlpha.
 */
package net;

public class ParticleCalls {
    public static void setAlpha(Entity8 particle, float alpha) { particle.setAlpha(alpha); }
}
