package net;

/**
 * Whoever runs a command: the server, a player, a command sign. It has a name, a world and a
 * place, a permission level, and receives the command's answers and statistics.
 *
 * The senders name some members in more than one way; each such name falls through to the next
 * name of the same meaning and the last back to the first, so a sender overrides whichever name it
 * uses and every name answers: getPosition, getBlockPos (place); getPositionVector, getVelocity
 * (exact place); getCommandEntity, getEntity, getHandle (entity); canUseCommand,
 * hasPermission, hasPermissionLevel (permission); isOnline, allowsCommands, isSpectator (whether
 * the answers are sent; a player's isSpectator is its game mode, so isOnline asks allowsCommands
 * first); handleUse, onEvent, sendPacket (statistic: the chain ends there, a sender that keeps none
 * overrides none); sendMessage, setDisplayName (answer).
 */
public interface CommandSender {
    String getName();

    ChatComponent getDisplayName();

    World getWorld();

    default void sendMessage(ChatComponent message) {
        this.setDisplayName(message);
    }

    default void setDisplayName(ChatComponent message) {
        this.sendMessage(message);
    }

    default GridPosition getPosition() {
        return this.getBlockPos();
    }

    default GridPosition getBlockPos() {
        return this.getPosition();
    }

    default Vec3 getPositionVector() {
        return this.getVelocity();
    }

    default Vec3 getVelocity() {
        return this.getPositionVector();
    }

    default Entity4 getCommandEntity() {
        return this.getEntity();
    }

    default Entity4 getEntity() {
        return this.getHandle();
    }

    default Entity4 getHandle() {
        return this.getCommandEntity();
    }

    default boolean canUseCommand(int level, String command) {
        return this.hasPermission(level, command);
    }

    default boolean hasPermission(int level, String command) {
        return this.hasPermissionLevel(level, command);
    }

    default boolean hasPermissionLevel(int level, String command) {
        return this.canUseCommand(level, command);
    }

    default boolean allowsCommands() {
        return this.isSpectator();
    }

    default boolean isOnline() {
        return this.allowsCommands();
    }

    default boolean isSpectator() {
        return this.isOnline();
    }

    default void onEvent(BlockFlag flag, int value) {
        this.sendPacket(flag, value);
    }

    default void sendPacket(BlockFlag flag, int value) {
    }

    default void handleUse(BlockFlag flag, int value) {
        this.onEvent(flag, value);
    }
}
