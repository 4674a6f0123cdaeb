package net;

public class SlotEntry {
   private final int index;
   private final ChatComponent holder;
   private final int count;
   // As a player list entry: the player's name, profile properties, mode and state.
   public String name;
   public java.util.List<ProfileProperty> properties = new java.util.ArrayList<>();
   public int mode;
   public int state;

   public SlotEntry(int index, ChatComponent holder, int count) {
      this.holder = holder;
      this.index = index;
      this.count = count;
   }

   public ChatComponent getHolder() {
      return this.holder;
   }

   public int getIndex() {
      return this.index;
   }

   public int getCount() {
      return this.count;
   }
}
