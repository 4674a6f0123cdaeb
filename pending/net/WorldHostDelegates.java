/*
 * Static forwarders: all but one take a WorldHost and call the same-named instance method with the
 * arguments in order, returning its result unchanged. setRegion instead calls a static method on
 * WorldHost and needs no instance. None of them add checks of their own, so a null host fails with
 * a NullPointerException at the call.
 */
package net;

import java.util.Collection;

public class WorldHostDelegates {
   /**
    * Both collections reach the host in the order given; nothing here inspects them.
    */
   public static void applyCollections(WorldHost host, Collection first, Collection second) {
      host.applyCollections(first, second);
   }

   public static void updateWorld(WorldHost host) {
      host.updateWorld();
   }

   public static void resetWorld(WorldHost host) {
      host.resetWorld();
   }

   public static void closeWorld(WorldHost host) {
      host.closeWorld();
   }

   public static void tickWorld(WorldHost host) {
      host.tickWorld();
   }

   public static void disposeWorld(WorldHost host) {
      host.disposeWorld();
   }

   public static void setWorldState(WorldHost host, World2 state) {
      host.setWorldState(state);
   }

   public static void refreshWorld(WorldHost host) {
      host.refreshWorld();
   }

   public static World2 getWorldState(WorldHost host) {
      return host.getWorldState();
   }

   /**
    * The host's answer is returned as is, so what happens for a position with no entry is decided
    * by the host.
    */
   public static RenderChunk lookupEntry(WorldHost host, BlockPos pos) {
      return host.lookupEntry(pos);
   }

   public static RenderChunk transformEntry(WorldHost host, RenderChunk chunk, Direction direction) {
      return host.transformEntry(chunk, direction);
   }

   /**
    * The five trailing arguments pass through by position; their meaning is set by
    * WorldHost.renderEntity.
    */
   public static void renderEntity(WorldHost host, Entity7 entity, double value, PositionListener listener, int count, boolean flag) {
      host.renderEntity(entity, value, listener, count, flag);
   }

   public static void renderLayer(WorldHost host, RenderLayer layer, double value, int pass, Entity7 entity) {
      host.renderLayer(layer, value, pass, entity);
   }

   public static void applyEntityEffect(WorldHost host, Entity7 entity, PositionListener listener, float amount) {
      host.applyEntityEffect(entity, listener, amount);
   }

   public static void setSize(WorldHost host, int width, int height) {
      host.setSize(width, height);
   }

   /**
    * The boolean comes straight from the host; this method does no bounds arithmetic of its own.
    */
   public static boolean checkBounds(WorldHost host, double x, double y, double z, float range) {
      return host.checkBounds(x, y, z, range);
   }

   public static void startWorld(WorldHost host) {
      host.startWorld();
   }

   /**
    * The only forwarder that takes Abilities rather than a host; the four ints keep their order.
    */
   public static void setRegion(Abilities abilities, int first, int second, int third, int fourth) {
      WorldHost.setRegion(abilities, first, second, third, fourth);
   }

   public static void setBrightness(WorldHost host, float value, int count) {
      host.setBrightness(value, count);
   }

   public static void setTime(WorldHost host, long time) {
      host.setTime(time);
   }

   public static void applyParticle(WorldHost host, PlayerEntity player, Collision collision, int count, float amount) {
      host.applyParticle(player, collision, count, amount);
   }

   /**
    * The buffer and builder are passed as the same references, so the caller and the host work on
    * the same objects.
    */
   public static void applyAction(WorldHost host, SharedBuffer sharedBuffer, VertexBuilder builder, Entity7 entity, float amount) {
      host.applyAction(sharedBuffer, builder, entity, amount);
   }

   public static void applyVelocity(WorldHost host, Entity7 entity, float amount) {
      host.applyVelocity(entity, amount);
   }

   public static void setVolume(WorldHost host, float value, int count) {
      host.setVolume(value, count);
   }

   /**
    * These getters cache nothing, so each call asks the host again.
    */
   public static int getLoadedCount(WorldHost host) {
      return host.getLoadedCount();
   }

   public static int getDepth(WorldHost host) {
      return host.getDepth();
   }

   public static int getFlags(WorldHost host) {
      return host.getFlags();
   }

   public static String getName(WorldHost host) {
      return host.getName();
   }

   public static String getTitle(WorldHost host) {
      return host.getTitle();
   }
}
