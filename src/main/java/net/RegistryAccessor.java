/*
 * Static lookups on a ModuleRegistry by name, by class, by element type, or for a scanner by
 * class.
 */
package net;

import java.util.List;

public class RegistryAccessor {
	public static Module lookupByName(ModuleRegistry listManager, String name) {
		return listManager.getModuleByName(name);
	}

	public static ClassScanner lookupHandler(ModuleRegistry listManager, Class list) {
		return listManager.getScanner(list);
	}

	public static Module lookupByClass(ModuleRegistry listManager, Class clazz) {
		// The cast throws ClassCastException if the registry returns an object that is not a
		// Module.
		return (Module) listManager.getModuleByClass(clazz);
	}

	public static List lookupAll(ModuleRegistry listManager, ElementType2 elements) {
		return listManager.getModules(elements);
	}
}
