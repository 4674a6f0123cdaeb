package net;

import com.mojang.authlib.GameProfile;

/**
 * Menu entry for a player that shows the player's head as its icon.
 */
public class PlayerHeadWidget implements SceneRenderer {

   private final GameProfile profile;
   private final ResourceId skinTexture;

   /**
    * Constructs a new {@link PlayerHeadWidget} for the player with the specified {@link GameProfile}.
    *
    * @param profile The profile of the player
    */
   public PlayerHeadWidget(GameProfile profile) {
      this.profile = profile;

      // The skin is located and loaded by profile name. The profile id is used only when the entry
      // is clicked.
      this.skinTexture = SkinTextures.getSkinLocation(GameProfileHelper.getProfileName(profile));
      SkinTextures.loadSkin(this.skinTexture, GameProfileHelper.getProfileName(profile));
   }

   @Override
   public void onClick(InventoryCursor cursor) {
      // Sends the profile id through the net handler of the current game instance.
      NetworkCalls.sendPacket(GameAccessor2.getNetHandler(GameAccessor2.getInstance()), new SpectatePacket(GameProfileHelper.getProfileId(this.profile)));
   }

   @Override
   public ChatComponent createEntry() {
      return new ChannelPromise(GameProfileHelper.getProfileName(this.profile));
   }

   @Override
   public void renderHead(float partialTicks, int opacity) {
      TextureManager2.bindTexture(GameAccessor2.getTimer(GameAccessor2.getInstance()), skinTexture);

      // Opacity is expected in 0 to 255; for example, 128 gives an alpha of about 0.5.
      GlStateManager.color(1.0F, 1.0F, 1.0F, opacity / 255.0F);
      // face, then the overlay layer of the skin
      DrawCallWrapper.drawTexturedRect(2, 2, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
      // Same screen position and size as the face, with source origin 40,8 instead of 8,8. It is
      // drawn second, so it lands on top.
      DrawCallWrapper.drawTexturedRect(2, 2, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
   }

   @Override
   public boolean isVisible() {
      // Always visible.
      return true;
   }
}
