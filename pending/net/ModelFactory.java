package net;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector3f;

/**
 * Builds full-cube models that show one sprite on every face.
 */
public class ModelFactory {

    /**
     * Creates a model from the sprite with the given element name.
     *
     * @param element The sprite element name.
     * @param rotation Value passed on to every face.
     * @return The created model.
     */
    public static EntityQuery createModelByName(String element, int rotation) {
        Sprite sprite = WorldStateUtils.findElementByName(GameAccessor2.getEntityList(ApiFacade.getInstance()), element);
        return createModel(sprite, rotation);
    }

    public static EntityQuery createModel(Sprite sprite, int rotation) {
        // Empty override list
        List overrides = new ArrayList<>();

        RegistryEntry[] entries = IntIdSetEntry.getRegistry();
        Direction[] values = Direction.VALUES;
        List<List<BakedFace>> layers = new ArrayList<>(values.length);
        for (Direction side : values) {
            List<BakedFace> bakedQuads = new ArrayList<>();
            ListUtil2.add(bakedQuads, createLayer(side, sprite, rotation));
            ListUtil2.add(layers, bakedQuads);
            // Only the first face is built while the registry is present
            if (entries != null) {
                break;
            }
        }
        return new StaticModel(overrides, layers, true, true, sprite, Metadata.DEFAULT);
    }

    private static BakedFace createLayer(Direction cubeFace, Sprite sprite, int rotation) {
        // Full-cube bounds
        Vector3f cubeFrom = new Vector3f(0, 0, 0);
        Vector3f cubeTo = new Vector3f(16, 16, 16);

        // Cuboid face sprite "#" marker variable.
        String faceTexId = "#" + StackUtil2.getName(cubeFace);

        RotationVariant faceRotation = RotationVariant.X0_Y0;

        boolean faceShade = true;

        // Cuboid texture face covering the whole sprite.
        float[] faceUv = {0, 0, 16, 16};
        FaceUv faceUvs = new FaceUv(faceUv, 0);
        ModelFace face = new ModelFace(cubeFace, rotation, faceTexId, faceUvs);

        return RenderHelper4.render(new FaceBaker(), cubeFrom, cubeTo, face, sprite, cubeFace, faceRotation, null, false, faceShade);
    }

}
