/*
 * Builds a six-box hull model: a floor slab, four walls pivoted on its edges, and a thin inner
 * slab whose height follows the age argument. The constructor sizes and pivots every box once;
 * render only moves the inner slab and then draws the first six parts at the given scale.
 */
package net;

public class ModelBoat extends EntityState {
    public ModelPart2[] planks = new ModelPart2[7];

    public ModelBoat() {
        this.planks[0] = new ModelPart2(this, 0, 10);
        this.planks[1] = new ModelPart2(this, 0, 0);
        this.planks[2] = new ModelPart2(this, 0, 0);
        this.planks[3] = new ModelPart2(this, 0, 0);
        this.planks[4] = new ModelPart2(this, 0, 0);
        this.planks[5] = new ModelPart2(this, 44, 10);
        int sideWidth = 20;
        int sideHeight = 8;
        int sideLength = 16;
        int sideDepth = 4;
        // The floor is a 20x16x2 box centred on its pivot; the pi/2 X rotation set below lays it
        // flat.
        ModelRenderer.addInflatedBox(this.planks[0], -10.0F, -8.0F, -1.0F, 20, 16, 2, 0.0F);
        ModelRenderer.setRotationPoint(this.planks[0], 0.0F, 4.0F, 0.0F);
        ModelRenderer.addInflatedBox(this.planks[5], -9.0F, -7.0F, -1.0F, 18, 14, 1, 0.0F);
        ModelRenderer.setRotationPoint(this.planks[5], 0.0F, 4.0F, 0.0F);
        // All four walls share one 16x8x2 box and differ only in pivot and Y rotation: the walls
        // at x=-9 and x=9 turn by 3pi/2 and pi/2, the one at z=-7 by pi, and the one at z=7 stays
        // unrotated.
        ModelRenderer.addInflatedBox(this.planks[1], -8.0F, -9.0F, -1.0F, 16, 8, 2, 0.0F);
        ModelRenderer.setRotationPoint(this.planks[1], -9.0F, 4.0F, 0.0F);
        ModelRenderer.addInflatedBox(this.planks[2], -8.0F, -9.0F, -1.0F, 16, 8, 2, 0.0F);
        ModelRenderer.setRotationPoint(this.planks[2], 9.0F, 4.0F, 0.0F);
        ModelRenderer.addInflatedBox(this.planks[3], -8.0F, -9.0F, -1.0F, 16, 8, 2, 0.0F);
        ModelRenderer.setRotationPoint(this.planks[3], 0.0F, 4.0F, -7.0F);
        ModelRenderer.addInflatedBox(this.planks[4], -8.0F, -9.0F, -1.0F, 16, 8, 2, 0.0F);
        ModelRenderer.setRotationPoint(this.planks[4], 0.0F, 4.0F, 7.0F);
        this.planks[0].rotateAngleX = 1.5707964F;
        this.planks[1].rotateAngleY = 4.712389F;
        this.planks[2].rotateAngleY = 1.5707964F;
        this.planks[3].rotateAngleY = 3.1415927F;
        this.planks[5].rotateAngleX = -1.5707964F;
    }

    @Override
    public void render(Entity4 entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale) {
        // The inner slab sits 4 units down at age 0 and moves one unit per unit of age, so age 1.5
        // gives offsetY 2.5.
        this.planks[5].offsetY = 4.0F - age;

        for(int i = 0; i < 6; ++i) {
            ModelRenderer.render(this.planks[i], scale);
        }

    }
}
