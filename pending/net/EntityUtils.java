package net;

import java.util.List;

public class EntityUtils {

	public static boolean matches(Entity7 entity, String id) {
		return EntityRegistry.matches(entity, id);
	}
	
	public static int getIdOf(Entity7 entity) {
		return EntityRegistry.getIdOf(entity);
	}
	
	public static Class classOfId(int id) {
		return EntityRegistry.classOfId(id);
	}
	
	public static boolean isKnown(String id) {
		return EntityRegistry.isKnown(id);
	}
	
	public static int idOfName(String name) {
		return EntityRegistry.idOfName(name);
	}
	
	public static String nameOfId(int id) {
		return EntityRegistry.nameOfId(id);
	}
	
	public static Entity7 createById(int id, World2 world) {
		return EntityRegistry.createById(id, world);
	}
	
	public static String nameOf(Entity7 entity) {
		return EntityRegistry.nameOf(entity);
	}
	
	public static Entity7 createByName(String name, World2 world) {
		return EntityRegistry.createByName(name, world);
	}
	
	public static Entity7 createAt(BlockPos3 pos, World2 world) {
		return EntityRegistry.createAt(pos, world);
	}
	
	public static List all() {
		return EntityRegistry.all();
	}
	
	public static void reset() {
		EntityRegistry.reset();
	}
}
