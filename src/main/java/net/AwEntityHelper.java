package net;

/** Forwarder that runs a command line a player typed. */
public class AwEntityHelper {
    public static int findByName(CommandRegistry registry, CommandSender sender, String command) { return registry.findByName(sender, command); }
}
