package net;

/** An item AutoEquip never keeps; the repo registers none. */
public class ItemUnusable extends BlockBase {
}
