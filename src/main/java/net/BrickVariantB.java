/*
 * Creative tab that reports Items.BRICK_B as its block type and passes both constructor arguments
 * to CreativeTab unchanged.
 */
package net;

final class BrickVariantB extends CreativeTab {

    BrickVariantB(int i, String s) {
        super(i, s);
    }

    @Override
    public BlockBase getBlockType() {
        return Items.BRICK_B;
    }
}
