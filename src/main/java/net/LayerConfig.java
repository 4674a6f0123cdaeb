/*
 * Implements StateRecord as a fixed, all-off record: every getter returns a constant, so any two
 * instances always give the same answers, and setFlag is the only method that changes state.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntSet;
import it.unimi.dsi.fastutil.ints.IntSets;

/**
 * The translation layer's configuration. The repo ships no configuration file and gives no
 * defaults, so every option reads as off: false, 0, an empty set or no value.
 */
public class LayerConfig implements StateRecord {
    /**
     * Starts false by Java's default; each setFlag call overwrites it.
     */
    private boolean flag;

    /**
     * Counts and sizes are zero, so a caller looping up to getCount or getSize runs no iterations.
     */
    @Override public int getCount() { return 0; }
    @Override public int getDepth() { return 0; }
    @Override public int getIndex() { return 0; }
    /**
     * Returns fastutil's shared immutable empty set, so a caller that tries to add keys to it gets
     * an exception instead of a change.
     */
    @Override public IntSet getKeys() { return IntSets.EMPTY_SET; }
    /**
     * The string getters return null rather than an empty string, so callers must check before
     * calling methods on the result.
     */
    @Override public String getLabel() { return null; }
    @Override public String getName() { return null; }
    @Override public int getOffset() { return 0; }
    @Override public String getPath() { return null; }
    /**
     * A zero ratio means a caller dividing by it gets infinity or NaN in double arithmetic.
     */
    @Override public double getRatio() { return 0.0; }
    @Override public int getSize() { return 0; }
    @Override public String getTitle() { return null; }
    @Override public int getWidth() { return 0; }
    /**
     * Every boolean query answers false, isEmpty included, so nothing reads as active, valid or
     * ready.
     */
    @Override public boolean isActive() { return false; }
    @Override public boolean isBlocked() { return false; }
    @Override public boolean isClosed() { return false; }
    @Override public boolean isDirty() { return false; }
    @Override public boolean isEmpty() { return false; }
    @Override public boolean isEnabled() { return false; }
    @Override public boolean isFrozen() { return false; }
    @Override public boolean isFull() { return false; }
    @Override public boolean isHidden() { return false; }
    @Override public boolean isLinked() { return false; }
    @Override public boolean isLoaded() { return false; }
    @Override public boolean isLocked() { return false; }
    @Override public boolean isMarked() { return false; }
    @Override public boolean isNew() { return false; }
    @Override public boolean isOpen() { return false; }
    @Override public boolean isOptional() { return false; }
    @Override public boolean isPending() { return false; }
    @Override public boolean isPublic() { return false; }
    @Override public boolean isRead() { return false; }
    @Override public boolean isReady() { return false; }
    @Override public boolean isRemoved() { return false; }
    @Override public boolean isRequired() { return false; }
    @Override public boolean isReset() { return false; }
    @Override public boolean isRunning() { return false; }
    @Override public boolean isSaved() { return false; }
    @Override public boolean isSealed() { return false; }
    @Override public boolean isSelected() { return false; }
    @Override public boolean isSorted() { return false; }
    @Override public boolean isStale() { return false; }
    @Override public boolean isValid() { return false; }
    @Override public boolean isVisible() { return false; }
    @Override public boolean isVisited() { return false; }

    /** The flag is kept; no option above is said to read it. */
    @Override public void setFlag(boolean flag) { this.flag = flag; }
}
