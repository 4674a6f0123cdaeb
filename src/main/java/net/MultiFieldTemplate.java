/*
 * Registers a BlockStateHelper handler, then seven float fields and one int, then a
 * CrackStateReader handler, in that order. Both handlers are given this template.
 */
package net;

final class MultiFieldTemplate extends Logger2
{
    @Override
    public void define() {
        this.addHandler(new BlockStateHelper(this));
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.INT);
        this.addHandler(new CrackStateReader(this));
    }
}
