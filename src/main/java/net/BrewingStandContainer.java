package net;

/**
 * The brewing stand's window an ItemFilterSlot is made for; the slot keeps it and calls nothing on
 * it (the repository has no class that makes one, nor any brewing window).
 */
class BrewingStandContainer {
}
