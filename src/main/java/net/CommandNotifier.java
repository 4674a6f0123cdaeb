package net;

/** Forwarders to whoever runs a command (CommandSender). */
public class CommandNotifier {
    public static boolean checkPermission(CommandSender sender, int level, String command) { return sender.canUseCommand(level, command); }
    public static GridPosition getPosition(CommandSender sender) { return sender.getPosition(); }
    public static World getWorld(CommandSender sender) { return sender.getWorld(); }
    public static void setCommandStat(CommandSender sender, BlockFlag flag, int value) { sender.handleUse(flag, value); }
    public static ChatComponent toComponent(CommandSender sender) { return sender.getDisplayName(); }
}
