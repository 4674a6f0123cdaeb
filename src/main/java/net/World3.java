package net;

/**
 * A ray: where it starts (origin) and the way it goes (size, of any length).
 */
public class World3 {
    public final Entity5 origin;
    public final Entity5 size;

    public World3(Entity5 origin, Entity5 size) {
        this.origin = origin;
        this.size = size;
    }
}
