/*
 * Static accessors that forward each call to an Actor, covering placement, items, targeting, owner
 * and riding relations, and ground, alive and sneaking checks. Nothing is cached or checked here,
 * so a null actor fails at the forwarded call.
 */
package net;

public class ActorAccessors2 {
  public static void setLocationAndAngles(Actor actor, double x, double y, double z, float yaw, float pitch) {
    actor.setLocationAndAngles(x, y, z, yaw, pitch);
  }

  public static boolean containsItem(Actor actor, NbtCompound nbt) {
    return actor.containsItem(nbt);
  }

  public static void addItem(Actor actor, NbtCompound nbt) {
    actor.addItem(nbt);
  }

  public static DataEntry getHeldItem(Actor actor) {
    return actor.getHeldItem();
  }

  public static void setPosition(Actor actor, DataEntry vec) {
    actor.setPosition(vec);
  }

  /**
   * Backed by getInventoryPose, so callers get whatever DataEntry that method returns.
   */
  public static DataEntry getInventory(Actor actor) {
    return actor.getInventoryPose();
  }

  public static void setTarget(Actor actor, DataEntry agent) {
    actor.setTarget(agent);
  }

  public static boolean isAlive(Actor actor) {
    return actor.isAlive();
  }

  public static boolean isOnGround(Actor actor) {
    return actor.isOnGround();
  }

  public static DataEntry getOwner(Actor actor) {
    return actor.getOwner();
  }

  /**
   * Likewise backed by getVehiclePose rather than a method of the same name.
   */
  public static DataEntry getVehicle(Actor actor) {
    return actor.getVehiclePose();
  }

  public static DataEntry getMount(Actor actor) {
    return actor.getMount();
  }

  public static DataEntry getRider(Actor actor) {
    return actor.getRider();
  }

  public static boolean isSneaking(Actor actor) {
    return actor.isSneaking();
  }
}
