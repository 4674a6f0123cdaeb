/*
 * Static pass-throughs: each forwards its arguments, in the same order, to the given EntityState
 * and returns its result, adding no logic.
 */
package net;

import java.util.Random;

public class RenderCalls2 {
	public static void drawRect(EntityState rn, Entity4 e, float p1, float p2, float p3, float p4, float p5, float p6) {
		rn.drawRect(e, p1, p2, p3, p4, p5, p6);
	}

	public static TextureOffset findByName(EntityState r, String name) {
		return r.findByName(name);
	}

	public static void setParent(EntityState rn, EntityState r) {
		rn.setParent(r);
	}

	public static void applyTransform(EntityState rn, LivingCreature b, float p1, float p2, float p3) {
		rn.applyTransform(b, p1, p2, p3);
	}

	public static void drawQuad(EntityState rn, float p1, float p2, float p3, float p4, float p5, float p6, Entity4 e) {
		rn.drawQuad(p1, p2, p3, p4, p5, p6, e);
	}

	/**
	 * The ModelRenderer comes from the receiver, built from the caller's Random.
	 */
	public static ModelRenderer randomize(EntityState rn, Random r) {
		return rn.randomize(r);
	}
}
