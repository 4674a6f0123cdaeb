/*
 * An interface of read-only getters and flags that each implementation answers on its own.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntSet;

/** A record of settings and states, each read on its own. */
public interface StateRecord {
    int getCount();
    int getDepth();
    int getIndex();
    /**
     * The keys come back as a fastutil IntSet, a set of primitive ints with no Integer boxing.
     */
    IntSet getKeys();
    String getLabel();
    String getName();
    int getOffset();
    String getPath();
    double getRatio();
    int getSize();
    String getTitle();
    int getWidth();
    boolean isActive();
    boolean isBlocked();
    boolean isClosed();
    boolean isDirty();
    boolean isEmpty();
    boolean isEnabled();
    boolean isFrozen();
    boolean isFull();
    boolean isHidden();
    boolean isLinked();
    boolean isLoaded();
    boolean isLocked();
    boolean isMarked();
    boolean isNew();
    boolean isOpen();
    boolean isOptional();
    boolean isPending();
    boolean isPublic();
    boolean isRead();
    boolean isReady();
    boolean isRemoved();
    boolean isRequired();
    boolean isReset();
    boolean isRunning();
    boolean isSaved();
    boolean isSealed();
    boolean isSelected();
    boolean isSorted();
    boolean isStale();
    boolean isValid();
    boolean isVisible();
    boolean isVisited();
    /**
     * setFlag is the one method here that takes an argument; all the other methods only read.
     */
    void setFlag(boolean flag);
}
