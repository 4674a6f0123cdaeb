/*
 * Forwards the entity and timeout to RegistryLookup.lookup and returns its Context unchanged.
 */
package net;

public class EntityDataHelper {

	public static Context getEntityData(EntityKind2 entity, int timeout) {
		return RegistryLookup.lookup(entity, timeout);
	}

}
