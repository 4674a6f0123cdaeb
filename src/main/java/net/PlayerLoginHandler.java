/*
 * Player manager for an integrated server that treats the player whose name matches the server
 * owner specially. When that player's data is written, a new empty NBT compound is stored and sent
 * to them, and getHostPlayerData returns it afterwards. canJoin refuses a profile matching the
 * owner while a player of that name is already present, and passes all other logins to the base
 * class. The view distance is fixed at 10 on construction.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;

public class PlayerLoginHandler extends ServerStatus {

    /**
     * Null until the owner's data is first written, and replaced with a new compound on each later
     * write.
     */
    private NbtCompound connectionHandler;
    /**
     * Returned by canJoin to refuse a second owner login. It is built once in the static block.
     */
    private final static String rejectMessage;

    static {
        final char[] chars = "".toCharArray();
        int index = 0;
        // XOR-decodes the message in place; the first character is always processed
        do {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 31;
                    break;
                case 1:
                    mask = 86;
                    break;
                case 2:
                    mask = 6;
                    break;
                case 3:
                    mask = 57;
                    break;
                case 4:
                    mask = 92;
                    break;
                case 5:
                    mask = 75;
                    break;
                default:
                    mask = 116;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (40 ^ mask));
            index++;
        } while (index < chars.length);
        rejectMessage = new String(chars).intern();
    }

    public PlayerLoginHandler(final IntegratedServer server) {
        super(server);
        this.setViewDistance(10);
    }

    @Override
    protected void writePlayerData(final ServerPlayer player) {
        final String playerName = EntityBridge.getName(player);
        final String forbiddenUser = ServerAccess.getOwnerName(this.getServer());
        // Uses String.equals, so this match is case-sensitive. canJoin compares through
        // TextUtil.equalsIgnoreCase instead.
        if (playerName.equals(forbiddenUser)) {
            this.connectionHandler = new NbtCompound();
            EntityBridge.sendPacket(player, connectionHandler);
        }
        // The base write runs for every player, after the owner's compound has been sent.
        super.writePlayerData(player);
    }

    @Override
    public String canJoin(final SocketAddress socketAddress, final GameProfile gameProfile) {
        // Refuses only when both hold: the profile name matches the owner under
        // TextUtil.equalsIgnoreCase, and getPlayer finds a player with that name. Otherwise the
        // base class decides.
        return TextUtil.equalsIgnoreCase(GameProfileHelper.getProfileName(gameProfile), ServerAccess.getOwnerName(this.getServer())) &&
                this.getPlayer(GameProfileHelper.getProfileName(gameProfile)) != null
                ? PlayerLoginHandler.rejectMessage : super.canJoin(socketAddress, gameProfile);
    }

    @Override
    public IntegratedServer getServer() {
        // The constructor accepts only an IntegratedServer, which it hands to the base class.
        return (IntegratedServer) super.getServer();
    }

    @Override
    public NbtCompound getHostPlayerData() {
        return this.connectionHandler;
    }
}
