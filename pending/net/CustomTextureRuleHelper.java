/*
 * Static pass-throughs that hand a name, a sprite and loader, a texture set, or a source texture
 * to a CustomTextureRule and return its answer unchanged, keeping no state of their own.
 */
package net;

public class CustomTextureRuleHelper {
   public static boolean hasEntry(CustomTextureRule rule, String name) {
      return rule.isApplicable(name);
   }

   public static void putEntry(CustomTextureRule rule, Sprite sprite, ModelLoader loader) {
      rule.loadModels(sprite, loader);
   }

   public static EntityQuery getEntry(CustomTextureRule rule, TextureSet textures) {
      return rule.getModelFor(textures);
   }

   public static float readFloat(CustomTextureRule rule, SourceTexture texture) {
      return rule.getTextureWidth(texture);
   }
}
