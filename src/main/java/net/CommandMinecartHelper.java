package net;

/** Forwarder to a command minecart. */
public class CommandMinecartHelper {
    public static CommandLogic getLogic(CommandMinecart minecart) { return minecart.getLogic(); }
}
