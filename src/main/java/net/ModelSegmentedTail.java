/*
 * Builds eight one-unit-thick 8x8 slices stacked at y=16 through y=23 plus a 4x4x4 cube, and
 * spreads the slices apart vertically as the entity's stretch value grows. prepareAnimation sets
 * the slice offsets; render applies setAngles and draws the cube and slices at the last argument's
 * scale using whatever offsets were last set.
 */
package net;

public class ModelSegmentedTail extends EntityState {
    ModelPart2[] segments = new ModelPart2[8];
    ModelPart2 head;

    public ModelSegmentedTail() {
        for (int i = 0; i < segments.length; i++) {
            int u = 0;
            int v = i;
            if (i == 2) {
                u = 24;
                v = 10;
            } else if (i == 3) {
                u = 24;
                v = 19;
            }
            segments[i] = new ModelPart2(this, u, v);
            ModelRenderer.addBox(segments[i], -4.0F, 16 + i, -4.0F, 8, 1, 8);
        }
        head = new ModelPart2(this, 0, 16);
        ModelRenderer.addBox(head, -2.0F, 18.0F, -2.0F, 4, 4, 4);
    }

    @Override
    public void prepareAnimation(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        // Stretch is interpolated between its previous and current value by partialTicks, then
        // floored at zero so a negative value leaves the slices at rest.
        float f = ((EntityRef)entity).prevStretch + (((EntityRef)entity).stretch - ((EntityRef)entity).prevStretch) * partialTicks;
        if (f < 0.0F) {
            f = 0.0F;
        }

        for (int i = 0; i < this.segments.length; ++i) {
            // Slice 4 stays put and the others move in proportion to their distance from it: with
            // f=1, slice 0 shifts by -6.8 and slice 7 by 5.1.
            this.segments[i].offsetY = -(4 - i) * f * 1.7F;
        }
    }

    @Override
    public void render(Entity4 entity, float angle, float radius, float z, float offset, float px, float py) {
        setAngles(angle, radius, z, offset, px, py, entity);
        ModelRenderer.render(this.head, py);
        ModelPart2[] parts = this.segments;
        int count = parts.length;

        for(int index = 0; index < count; ++index) {
            ModelPart2 segment = parts[index];
            ModelRenderer.render(segment, py);
        }
    }
}
