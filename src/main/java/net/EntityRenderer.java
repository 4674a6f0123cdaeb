/*
 * Renders an Entity4 only through the base class's shadow routine. That routine gets the entity's
 * inventory and an offset equal to the render position minus the last-tick position. getTexture
 * supplies no texture.
 */
package net;

public class EntityRenderer extends Renderer<Entity4>
{
    public EntityRenderer( RenderManager manager )
    {
        super( manager );
    }

    @Override
    public void render( Entity4 entity, double x, double y, double z, float yaw, float partialTicks )
    {
        GlStateManager.pushMatrix();

        renderShadow( EntityUtil.getInventory( entity ), x - entity.lastTickPosX, y - entity.lastTickPosY, z - entity.lastTickPosZ );

        GlStateManager.popMatrix();

        super.render( entity, x, y, z, yaw, partialTicks );
    }

    @Override
    protected ResourceId getTexture( Entity4 entity )
    {
        return null;
    }
}
