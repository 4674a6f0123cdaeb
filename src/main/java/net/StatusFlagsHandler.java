/*
 * Maps a var-int, three ints and an unsigned byte, then hands the packet to ExperienceOrbHandler2.
 */
package net;

final class StatusFlagsHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.VAR_INT);
      this.map(DataKey.INT);
      this.map(DataKey.INT);
      this.map(DataKey.INT);
      this.map(DataKey.UNSIGNED_BYTE);
      this.handler(new ExperienceOrbHandler2(this));
   }
}
