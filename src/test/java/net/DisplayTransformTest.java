package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.util.vector.Vector3f;

/** How an item on the ground is sized: ItemRenderer2 reads the model's ground transform through EntryHelper. */
class DisplayTransformTest {
    @Test
    void groundTransformIsFoundAndOtherPlacesDrawAsIs() {
        Vector3Triple ground = new Vector3Triple(new Vector3f(0, 2, 0), new Vector3f(), new Vector3f(0.5F, 0.5F, 0.5F));
        Map<TransformType, Vector3Triple> transforms = new EnumMap<>(TransformType.class);
        transforms.put(TransformType.GROUND, ground);
        Metadata model = new Metadata(transforms);

        assertEquals(0.5F, EntryHelper.getEntry(model, TransformType.GROUND).scale.y);
        Vector3Triple asIs = EntryHelper.getEntry(model, TransformType.GUI);
        assertSame(Vector3Triple.IDENTITY, asIs);
        assertEquals(new Vector3f(1, 1, 1), asIs.scale);
    }
}
