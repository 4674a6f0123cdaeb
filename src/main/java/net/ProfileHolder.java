package net;

public interface ProfileHolder {
   ChatComponent getDisplayName();

   void setScreen(Effect effect);

   void setSlot(Attachment holder);

   void setBlock(ItemStack stack);

   PlayerEntity getItem();

   void setCursor(PlayerEntity player);

   Attachment getSlot(PlayerEntity player);

   static void trackDamage(CombatTracker tracker, DamageSource source, float health, float damage) {
      tracker.trackDamage(source, health, damage);
   }
}
