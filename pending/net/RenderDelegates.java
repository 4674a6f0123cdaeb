/*
 * Static pass-throughs: each method forwards its arguments unchanged to the TripleBarModel method
 * of the same name, so callers can draw a model, apply an entity state or draw a quad.
 */
package net;

public class RenderDelegates {
    public static void drawModel(TripleBarModel model, LivingCreature livingCreature, float first, float second, float third) {
        model.drawModel(livingCreature, first, second, third);
    }

    public static void applyState(TripleBarModel model, EntityState state) {
        model.applyState(state);
    }

    public static void drawQuad(TripleBarModel model, Entity4 entity, float first, float second, float third, float fourth, float fifth, float sixth) {
        model.drawQuad(entity, first, second, third, fourth, fifth, sixth);
    }
}
