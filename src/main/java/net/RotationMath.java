package net;

/** The yaw and pitch from the player's eyes towards a point of the world, in degrees. */
public class RotationMath {
    public static float[] getRotations(double x, double y, double z) {
        Entity4 player = GameAccessor2.getInstance().player;
        double dx = x - player.posX;
        double dy = y - (player.posY + player.getEyeHeight());
        double dz = z - player.posZ;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        return new float[]{yaw, pitch};
    }

    public static float yawTo(double x, double z) {
        Entity4 player = GameAccessor2.getInstance().player;
        return (float) (Math.toDegrees(Math.atan2(z - player.posZ, x - player.posX)) - 90.0D);
    }
}
