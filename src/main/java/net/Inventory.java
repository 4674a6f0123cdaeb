package net;

/**
 * An inventory as the code that only hands it on sees it (a control state's settings, a
 * container's inventory); none of them reads anything from it here.
 */
public interface Inventory {
}
