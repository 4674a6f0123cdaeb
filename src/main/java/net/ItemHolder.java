package net;

/**
 * What stands behind an entity or a command sender and acts for it; an entity on its own has none.
 */
public interface ItemHolder {
}
