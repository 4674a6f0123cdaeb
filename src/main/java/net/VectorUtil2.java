/*
 * Static wrappers over LWJGL Vector3f operations, plus a static text value.
 */
package net;

import org.lwjgl.util.vector.ReadableVector3f;
import org.lwjgl.util.vector.Vector;
import org.lwjgl.util.vector.Vector3f;

public class VectorUtil2
{
	/**
	 * Scales the vector in place and returns that same vector, not a copy; normaliseVector also
	 * changes its argument.
	 */
	public static Vector scaleVector(Vector3f vector, float value) {
		return vector.scale(value);
	}

	/**
	 * Copies source's components into target and returns target.
	 */
	public static Vector3f copyVector(Vector3f target, ReadableVector3f source)
	{
		return target.set(source);
	}

	public static Vector normaliseVector(Vector3f vector) {
		return vector.normalise();
	}

	public static float getX(Vector3f vector) {
		return vector.getX();
	}

	public static float getY(Vector3f vector) {
		return vector.getY();
	}

	public static float getZ(Vector3f vector) {
		return vector.getZ();
	}

	public static void setComponents(Vector3f vector, float x, float y, float z) {
		vector.set(x, y, z);
	}

	/**
	 * These static Vector3f operations write into result; when result is null, LWJGL allocates a
	 * new vector and returns it.
	 */
	public static Vector3f addVectors(Vector3f a, Vector3f b, Vector3f result) {
		return Vector3f.add(a, b, result);
	}

	public static Vector3f subtractVectors(Vector3f a, Vector3f b, Vector3f result) {
		return Vector3f.sub(a, b, result);
	}

	public static Vector3f crossVectors(Vector3f a, Vector3f b, Vector3f result) {
		return Vector3f.cross(a, b, result);
	}

	public static float dotProduct(Vector3f a, Vector3f b) {
		return Vector3f.dot(a, b);
	}
	private static String text;
	static {
		// text starts null, so this always runs, and getText returns null only after
		// setText(null).
		if (getText() == null) {
			setText("");
		}
	}
	public static void setText(String text) {
		VectorUtil2.text = text;
	}
	public static String getText() {
		return text;
	}
}
