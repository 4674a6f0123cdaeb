/*
 * Spark variant whose only constructor passes a scale multiplier of 2.5.
 */
package net;

public class LargeSpark extends Spark {
    protected LargeSpark(World world, double x, double y, double z, double velX, double velY, double velZ) {
        super(world, x, y, z, velX, velY, velZ, 2.5F);
    }
}
