package net;

public class PacketSender2 {
    public static void sendPacket(PlayerEntity2 player, int type, TreeNode tag) {
        player.send(type, tag);
    }
}
