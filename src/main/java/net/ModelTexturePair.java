package net;

/** Posted on the event bus once a player model is posed for an entity, so listeners can read the pose. */
public class ModelTexturePair {
    private final Entity4 entity;
    private final PlayerModel model;

    public ModelTexturePair(Entity4 entity, PlayerModel model) {
        this.entity = entity;
        this.model = model;
    }

    public Entity4 getModel() { return this.entity; }
    public PlayerModel getTexture() { return this.model; }
}
