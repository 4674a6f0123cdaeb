/*
 * Exposes a container's inventory along with its open and locked flags.
 */
package net;

public interface Container2 {
    Inventory getInventory();

    boolean isOpen();

    boolean isLocked();
}
