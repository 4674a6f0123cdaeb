package net;

public class OtherPlayerAccess {
    public static Box getDataWatcher(RemotePlayer player) {
        return player.getDataWatcher();
    }

    public static void setPositionAndRotation(RemotePlayer player, double x, double y, double z, float yaw, float pitch) {
        player.setPositionAndRotation(x, y, z, yaw, pitch);
    }
}
