package net;

import java.util.ArrayList;
import java.util.List;

/**
 * What a mob sees: whether it can see an entity is worked out once per tick and remembered until
 * the next.
 */
public class TargetFilter {
    private final LivingEntity entity;
    private final List<Entity4> seenEntities = new ArrayList<>();
    private final List<Entity4> unseenEntities = new ArrayList<>();

    public TargetFilter(LivingEntity entity) {
        this.entity = entity;
    }

    public void clearSensingCache() {
        this.seenEntities.clear();
        this.unseenEntities.clear();
    }

    public boolean canSee(Entity4 other) {
        if (this.seenEntities.contains(other)) {
            return true;
        }
        if (this.unseenEntities.contains(other)) {
            return false;
        }
        boolean seen = this.entity.canSee(other);
        if (seen) {
            this.seenEntities.add(other);
        } else {
            this.unseenEntities.add(other);
        }
        return seen;
    }
}
