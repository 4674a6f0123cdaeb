package net;

/**
 * The kinds of digging tool.
 */
public enum ToolType {
    PICKAXE,
    AXE,
    SHOVEL
}
