package net;

/** How one kind of entity is drawn; a render hook may draw it itself while visible is set. */
public abstract class RenderSnapshot {
    public boolean visible = true;

    public abstract void render(Entity4 entity, double x, double y, double z, float yaw, float partialTicks);
}
