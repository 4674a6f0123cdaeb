package net;

/** What a mapped item's listener does with the item's tag. */
public interface NbtTagFunction {
}
