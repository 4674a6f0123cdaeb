/*
 * Declares a var-int and a UUID, then three doubles, each mapped through AnimalTag.DEFAULT_KEY. It
 * then registers a ResetListener that is given this template.
 */
package net;

final class ResetTemplate extends Logger2
{
    @Override
    public void define() {
        this.addKey(DataKey.VAR_INT);
        this.addKey(DataKey.UUID);
        this.addMappedKey(DataKey.DOUBLE, AnimalTag.DEFAULT_KEY);
        this.addMappedKey(DataKey.DOUBLE, AnimalTag.DEFAULT_KEY);
        this.addMappedKey(DataKey.DOUBLE, AnimalTag.DEFAULT_KEY);
        this.addHandler(new ResetListener(this));
    }
}
