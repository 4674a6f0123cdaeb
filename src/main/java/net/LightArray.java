package net;

/**
 * The light of one 16x16x16 chunk section, four bits a block, as the protocol chunk sections keep
 * it.
 */
public class LightArray extends NibbleArray {
}
