package net;

public class Entities {
	/**
	 * Sends the entity to the dimension with that id.
	 */
	public static void setExperience(Entity4 entity, int dimension) {
		entity.changeDimension(dimension);
	}
}
