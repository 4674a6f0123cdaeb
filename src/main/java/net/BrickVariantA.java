/*
 * Creative tab that reports Items.BRICK_A as its block type and passes both constructor arguments
 * to CreativeTab unchanged.
 */
package net;

final class BrickVariantA extends CreativeTab {

    BrickVariantA(int i, String s) {
        super(i, s);
    }

    @Override
    public BlockBase getBlockType() {
        return Items.BRICK_A;
    }
}
