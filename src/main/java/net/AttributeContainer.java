package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A living entity's attribute map that keeps, for the players watching it, the shared attributes
 * (those whose isValid is set) whose value changed since they were last sent.
 */
public class AttributeContainer extends AbstractRegistry {
    private final Set<EntityTracker2> changed = new HashSet<>();

    @Override
    protected EntityTracker2 createEntry(Curve key) {
        return new AttributeInstance(this, key);
    }

    /** An attribute's value changed (AttributeInstance.markDirty). */
    @Override
    public void onRegister(EntityTracker2 entry) {
        if (EntityAccess4.getAttribute(entry).isValid()) {
            this.changed.add(entry);
        }
    }

    /** The shared attributes changed since the set was last cleared. */
    public Set<EntityTracker2> getChanged() {
        return this.changed;
    }

    /** Every shared attribute, for a player who starts watching the entity. */
    public Collection<EntityTracker2> getShared() {
        Collection<EntityTracker2> shared = new ArrayList<>();
        for (EntityTracker2 entry : this.getAll()) {
            if (EntityAccess4.getAttribute(entry).isValid()) {
                shared.add(entry);
            }
        }
        return shared;
    }
}
