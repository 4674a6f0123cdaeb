/*
 * Renders a wings model and sets a fixed tag on Logger2 when ModelRenderer was not enabled;
 * PositionState reads that tag.
 */
package net;

public class RenderHelper5 {

    public static void renderPart(ModelWings model, Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // Read before rendering, so the check uses the state from before render runs.
        boolean flag = ModelRenderer.isEnabled();
        model.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        if (!flag) {
            Logger2.setTag("ND6Jvb");
        }
    }
}
