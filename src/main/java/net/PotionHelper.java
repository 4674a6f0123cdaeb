/*
 * Static forwarders that set a thrown potion's damage value and launch it along a heading.
 */
package net;

public class PotionHelper {
    public static void setPotionType(PotionEntity potion, int damage) { potion.setPotionDamage(damage); }
    public static void shoot(PotionEntity potion, double x, double y, double z, float velocity, float inaccuracy) { potion.setThrowableHeading(x, y, z, velocity, inaccuracy); }
}
