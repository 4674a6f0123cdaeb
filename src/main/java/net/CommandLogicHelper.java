/*
 * Each call goes straight to the CommandLogic; update marks a command block for an update and its
 * chunk as changed, and does nothing for a command minecart.
 */
package net;

/** Forwarders to a command block's or command minecart's CommandLogic. */
public class CommandLogicHelper {
    public static void setCommand(CommandLogic logic, String command) { logic.setCommand(command); }
    public static void setTrackOutput(CommandLogic logic, boolean trackOutput) { logic.setTrackOutput(trackOutput); }
    public static void setLastOutput(CommandLogic logic, ChatComponent output) { logic.setLastOutput(output); }
    public static void update(CommandLogic logic) { logic.update(); }
}
