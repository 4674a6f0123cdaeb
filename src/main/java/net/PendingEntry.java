package net;

/**
 * A block ItemFilter holds back at a position: its id and level.
 */
final class PendingEntry {
    final int id;
    final int level;

    PendingEntry(int id, int level) {
        this.id = id;
        this.level = level;
    }
}
