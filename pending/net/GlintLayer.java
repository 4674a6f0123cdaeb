package net;

public class GlintLayer implements RenderHandler<LivingEntityData> {
   private final SourceTexture textureManager;
   private final TripleBarModel renderer = new TripleBarModel(0.5F);
   private static final ResourceLocation glintTexture = new ResourceLocation(decode(""));

   public GlintLayer(SourceTexture textureManager) {
      this.textureManager = textureManager;
   }

   // Reverses the per-character XOR applied to obfuscated string literals.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 33;
               break;
            case 1:
               mask = 51;
               break;
            case 2:
               mask = 83;
               break;
            case 3:
               mask = 85;
               break;
            case 4:
               mask = 43;
               break;
            case 5:
               mask = 94;
               break;
            default:
               mask = 123;
               break;
         }
         chars[i] = (char)(chars[i] ^ (102 ^ mask));
      }
      return new String(chars).intern();
   }

   @Override
   public void render(LivingEntityData entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      if (AnimationUtil.isDead(entity)) {
         GlStateManager.depthMask(!AnimationUtil.isReady(entity));
         TextureBinder.bind(this.textureManager, glintTexture);
         GlStateManager.matrixMode(5890);
         GlStateManager.loadIdentity();
         float time = (float)entity.ticksExisted + partialTicks;
         GlStateManager.translate(MathHelper2.sin(time * 0.02F) * 3.0F, time * 0.01F, 0.0F);
         GlStateManager.matrixMode(5888);
         GlStateManager.disableLighting();
         float brightness = 0.5F;
         GlStateManager.color(brightness, brightness, brightness, 1.0F);
         GlStateManager.enableBlend();
         GlStateManager.blendFunc(1, 1);
         RenderDelegates.drawModel(this.renderer, entity, limbSwing, limbSwingAmount, partialTicks);
         RenderDelegates.applyState(this.renderer, TextureBinder.getState(this.textureManager));
         RenderDelegates.drawQuad(this.renderer, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
         GlStateManager.matrixMode(5890);
         GlStateManager.loadIdentity();
         GlStateManager.matrixMode(5888);
         GlStateManager.disableBlend();
         GlStateManager.enableLighting();
      }
   }

   @Override
   public boolean isVisible() {
      return false;
   }
}
