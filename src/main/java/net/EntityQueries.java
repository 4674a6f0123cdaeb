/*
 * Forwards to the world's search for entities of a class inside a box that pass a filter.
 */
package net;

import com.google.common.base.Predicate;
import java.util.List;

public class EntityQueries {
    public static <T extends Entity4> List<T> findFiltered(World world, Class<? extends T> type, BoundingBox3 box, Predicate<? super T> filter) { return world.getEntitiesWithinAABB(type, box, filter); }
}
