package net;

public class WorldAccessHelper {
   public static Block3 unwrap(ItemBlock access) {
      return access.getBlock();
   }

   public static GraphicsOption getOption(TypeButton button) {
      return button.getType();
   }

   public static void updateLabel(TypeButton button) {
      button.updateTooltip();
   }
}
