/*
 * Maps an int, two shorts and a string, then runs three handlers over the same wrapper in the
 * order they are registered. The first rewrites the short at index 1 from 2 to 0, but only when
 * the counter reads zero and the current environment matches. The second stores that short as
 * metadata on the connection's EntityTracker4. With a zero counter and an int that differs from
 * the stored id, it also takes the int as the new id and registers the entity as ENTITY_HUMAN. The
 * third passes the int to LoginHandler.
 */
package net;

final class PermissionCheckHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.INT);
      this.map(DataKey.SHORT);
      this.map(DataKey.SHORT);
      this.map(DataKey.STRING);
      this.handler((PacketHandler)(wrapper) -> {
         boolean plainPath = CounterUtil.readCounter() == 0;
         boolean enabled = EnvironmentCheck.matches(Environment2.current());
         if (plainPath) {
            if (!enabled) {
               return;
            }

            int index = 1;
            short value = ShortCodec.unbox((Short)ActionHelper.get(wrapper, DataKey.SHORT, index));
            // only a value of 2 is reset to 0
            if (value != 2) {
               return;
            }

            ActionHelper.set(wrapper, DataKey.SHORT, index, ShortCodec.box((short)0));
         }

      });
      this.handler((PacketHandler)(wrapper) -> {
         int counter = CounterUtil.readCounter();
         EntityTracker4 entity = (EntityTracker4)TypeCaster.get(ActionHelper.getConnection(wrapper), EntityTracker4.class);
         Short rawMeta = (Short)ActionHelper.get(wrapper, DataKey.SHORT, 1);
         short meta = ShortCodec.unbox(rawMeta);
         // The metadata is set before the counter check, so it is stored even when the id step
         // below is skipped.
         EntityLookup.setMeta(entity, meta);
         if (counter != 0) {
            return;
         }

         int currentId = EntityLookup.getId(entity);
         Integer rawId = (Integer)ActionHelper.get(wrapper, DataKey.INT, 0);
         int newId = IntCodec.unbox(rawId);
         if (currentId == newId) {
            return;
         }

         // This reads the same int field again, so its value equals newId here.
         Integer rawNewId = (Integer)ActionHelper.get(wrapper, DataKey.INT, 0);
         EntityLookup.setId(entity, IntCodec.unbox(rawNewId));
         EntityLookup.update(entity);
         EntityUtil.register(EntityLookup.getTracker(entity), IntCodec.box(EntityLookup.getRawId(entity)), EntityKind2.ENTITY_HUMAN);
      });
      this.handler((PacketHandler)(wrapper) -> {
         LoginRequest2 request = (LoginRequest2)TypeCaster.get(ActionHelper.getConnection(wrapper), LoginRequest2.class);
         int value = IntCodec.unbox((Integer)ActionHelper.get(wrapper, DataKey.INT, 0));
         LoginHandler.handle(request, value);
      });
   }
}
