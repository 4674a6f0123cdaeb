package net;

/**
 * A painting: it hangs on a wall facing one way and shows one region of the paintings texture.
 */
public class SignEntity extends Entity4 {
    public Direction facing;
    public TextureRegion region;

    public SignEntity(World world) {
        super(world);
    }
}
