package net;

/**
 * Draws the players with PlayerModel, slim selecting the narrow arms, with the held item and the
 * armour over it. No skin art ships with the client, so a player shows its texture blank.
 */
public class PlayerRenderer2 extends HumanoidRenderer<AbstractClientPlayer> {
    private static final ResourceId SKIN = new ResourceId("SKIN");

    public PlayerRenderer2(RenderManager renderManager, boolean slim) {
        super(renderManager, new PlayerModel(0.0F, slim), 0.5F);
        this.addLayer(new ItemLayerRenderer(this));
        this.addLayer(new ArmorLayerRenderer(this, this));
    }

    @Override
    protected ResourceId getTexture(AbstractClientPlayer player) {
        return SKIN;
    }
}
