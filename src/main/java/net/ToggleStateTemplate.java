/*
 * Declares a string field, registers a creator that adds a false boolean value, and then declares
 * an optional position.
 */
package net;

final class ToggleStateTemplate extends Logger2
{
    @Override
    public void define() {
        this.addKey(DataKey.STRING);
        this.addCreator((ValueCreator) data -> ActionHelper.addKey(data, DataKey.BOOLEAN, BooleanConverter.boxBoolean(false)));
        this.addKey(DataKey.OPTIONAL_POSITION);
    }
}
