package net;

/** An item AutoEquip hands to the inventory-state module's check when it is undamaged; the repo registers none. */
public class ItemUsable extends BlockBase {
}
