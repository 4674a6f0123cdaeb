package net;

import java.util.EnumMap;
import java.util.Map;

import org.lwjgl.util.vector.Vector3f;

/**
 * The display transforms of a baked model: for each place an item is drawn in (TransformType) a
 * move, a turn in degrees and a scale. A place the model names no transform for is drawn as is.
 */
public class Metadata {
    /** No transform for any place. */
    public static final Metadata DEFAULT = new Metadata(new EnumMap<>(TransformType.class));

    private final Map<TransformType, Vector3Triple> transforms;

    public Metadata(Map<TransformType, Vector3Triple> transforms) {
        this.transforms = transforms;
    }

    /** The transform for the place, or the identity. */
    public Vector3Triple get(TransformType type) {
        Vector3Triple transform = this.transforms.get(type);
        return transform != null ? transform : Vector3Triple.IDENTITY;
    }

    /** Whether the model names a transform of its own for the place. */
    public boolean contains(TransformType type) {
        return this.transforms.containsKey(type);
    }

    /** Applies the transform for the place to the current GL matrix: move, turn about Y, X, Z, then scale. */
    public void remove(TransformType type) {
        Vector3Triple transform = this.get(type);
        if (transform == Vector3Triple.IDENTITY) {
            return;
        }
        Vector3f position = transform.position;
        Vector3f rotation = transform.rotation;
        Vector3f scale = transform.scale;
        GlStateManager.translate(position.x, position.y, position.z);
        GlStateManager.rotate(rotation.y, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(rotation.x, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(rotation.z, 0.0F, 0.0F, 1.0F);
        GlStateManager.scale(scale.x, scale.y, scale.z);
    }
}
