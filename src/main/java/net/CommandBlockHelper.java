package net;

/** Forwarder to a command block's block entity. */
public class CommandBlockHelper {
    public static CommandLogic getLogic(CommandBlockEntity blockEntity) { return blockEntity.getLogic(); }
}
