/*
 * BaseBlock subclass that reports itself as solid and otherwise inherits everything.
 */
package net;

public class SolidRailBlock extends BaseBlock {
    @Override
    public boolean isSolid() {
        return true;
    }
}
