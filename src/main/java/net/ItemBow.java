package net;

/** Item: bow, the item Items.BOW names (the repo registers none). */
public class ItemBow extends BlockBase {
}
