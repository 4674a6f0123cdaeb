package net;

/**
 * An item that carries layers (kept as a count in the stack's BlockEntity tag), one of which a
 * cauldron washes off per use. The repo makes no such item yet.
 */
public class BucketItem extends BlockBase {
}
