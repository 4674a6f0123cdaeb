/*
 * A contract for a tracker of Modifier entries: add, remove, clear, look up by UUID, list by chunk
 * id, and get or set border values.
 */
package net;

import java.util.Collection;
import java.util.UUID;

public interface EntityTracker2
{
    Curve getLevelData();

    double getBorderSize();

    void setBorderSize(double size);

    Collection<Modifier> getEntitiesInChunk(int chunkId);

    Collection<Modifier> getAllEntities();

    boolean hasEntity(Modifier entity);

    Modifier getEntity(UUID uuid);

    void addEntity(Modifier modifier);

    void removeEntity(Modifier modifier);

    void clearEntities();

    double getBorderDamage();
}
