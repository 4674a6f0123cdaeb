/*
 * Clientbound play-state registry. registerPackets builds one ClientboundContext, shared by the
 * spawn, metadata and destroy registrations, and bootstraps a cache with this registry. It then
 * binds handlers for entity, title, block, chunk, join, respawn and effect packets, plus two
 * window actions. Sound packets go through a SoundHandler that uses remapPacketId as its id
 * mapper. registerListeners installs a PlayStateHandler and then a ModeComponent on the given
 * context. A static float-to-short converter is exposed to the package through getConversionCache.
 */
package net;

public class PlayClientboundHandler extends Registry4<PacketType, PacketType, WindowAction, WindowAction> {
   public PlayClientboundHandler() {
      super(PacketType.class, PacketType.class, WindowAction.class, WindowAction.class);
   }

   @Override
   protected void registerPackets() {
      // The context is created before any handler, so the same instance reaches the spawn,
      // metadata and destroy registrations.
      ClientboundContext context = new ClientboundContext(this);
      CacheHolder2.bootstrap(this);
      registerHandler(PacketType.SPAWN_ENTITY, new SpawnEntityHandler(this, context));
      registerHandler(PacketType.SPAWN_MOB, new SpawnMobHandler(this, context));
      // The method reference lets SoundHandler rewrite each sound id through remapPacketId.
      SoundRegistrar.register(new SoundHandler(this, this::remapPacketId), PacketType.SOUND);
      registerHandler(PacketType.COLLECT_ITEM, new CollectItemHandler(this));
      HandlerRegistrar.registerWithKey(context, PacketType.ENTITY_METADATA, ListKey.METADATA);
      registerHandler(PacketType.ENTITY_TELEPORT, new EntityTeleportActionList(this));
      HandlerRegistrar.register(context, PacketType.DESTROY_ENTITIES);
      registerHandler(PacketType.TITLE, new TitleActionList(this));
      String[] names = InventoryHelper.getNames();
      registerHandler(PacketType.BLOCK_ACTION, new BlockActionActionList(this));
      registerHandler(PacketType.BLOCK_ENTITY_DATA, new BlockEntityDataActionList(this));
      registerHandler(PacketType.CHUNK_DATA, new ChunkDataActionList(this));
      String[] namesCopy = names;
      registerHandler(PacketType.JOIN_GAME, new JoinGameHandler(this));
      registerHandler(PacketType.RESPAWN, new RegisterMapEntityHandler(this));
      registerHandler(PacketType.EFFECT, new EffectHandler(this));
      registerHandler(WindowAction.PLAYER_BLOCK_PLACEMENT, new PlayerBlockPlacementHandler(this));
      registerHandler(WindowAction.CHAT_MESSAGE, new ChatMessageHandler(this));
      if(namesCopy != null) {
         Logger2.log("");
      }
   }

   // Maps a sound id to its new value; 196 maps to -1.
   private int remapPacketId(int id) {
      // When getNames() is null, the id runs through ascending thresholds, and each test uses the
      // id as already shifted: +2 at 85, +1 at 176, +8 at 197, -1 at 207, +9 at 279, +1 at 296, +4
      // at 390, +3 at 400, +1 at 450, +1 at 455 and +1 at 470. Example: 200 becomes 202, then 203,
      // then 211, then 210, and stops there. 100 becomes 102 and stays.
      String[] names = InventoryHelper.getNames();
      int current = id;
      int threshold = 196;
      if(names == null) {
         if(current == threshold) {
            return -1;
         }

         current = id;
         threshold = 85;
      }

      if(names == null) {
         if(current >= threshold) {
            id += 2;
         }

         current = id;
         threshold = 176;
      }

      if(names == null) {
         if(current >= threshold) {
            ++id;
         }

         current = id;
         threshold = 197;
      }

      if(names == null) {
         if(current >= threshold) {
            id += 8;
         }

         current = id;
         threshold = 207;
      }

      if(names == null) {
         if(current >= threshold) {
            --id;
         }

         current = id;
         threshold = 279;
      }

      if(names == null) {
         if(current >= threshold) {
            id += 9;
         }

         current = id;
         threshold = 296;
      }

      if(names == null) {
         if(current >= threshold) {
            ++id;
         }

         current = id;
         threshold = 390;
      }

      if(names == null) {
         if(current >= threshold) {
            id += 4;
         }

         current = id;
         threshold = 400;
      }

      if(names == null) {
         if(current >= threshold) {
            id += 3;
         }

         current = id;
         threshold = 450;
      }

      if(names == null) {
         if(current >= threshold) {
            ++id;
         }

         current = id;
         threshold = 455;
      }

      if(names == null) {
         if(current >= threshold) {
            ++id;
         }

         current = id;
         if(names != null) {
            return current;
         }

         threshold = 470;
      }

      // With non-null names every block above is skipped and threshold is still 196, so only ids
      // of 196 or more gain 1: 196 gives 197 and 150 stays 150.
      if(current >= threshold) {
         ++id;
      }

      current = id;
      return current;
   }

   @Override
   public void registerListeners(Context2 context) {
      String[] names = InventoryHelper.getNames();
      // The PlayStateHandler is installed first, before the ModeComponent check.
      NetworkManagerUtils.setHandler(context, new PlayStateHandler(context));
      String[] namesCopy = names;
      Context2 target = context;
      // When names is null, an existing ModeComponent on the context ends the method early.
      // Otherwise a new ModeComponent is set without any check.
      if(namesCopy == null) {
         if(NetworkManagerUtils.hasHandlerClass(target, ModeComponent.class)) {
            return;
         }

         target = context;
      }

      NetworkManagerUtils.setHandler(target, new ModeComponent(context));
   }

   static ValueConverter getConversionCache() {
      return conversionCache;
   }

   /**
    * Shared converter built with DataKey.FLOAT; getConversionCache hands it out as a raw
    * ValueConverter.
    */
   private static final ValueConverter<Float, Short> conversionCache = new FloatShortConverter(DataKey.FLOAT);
}
