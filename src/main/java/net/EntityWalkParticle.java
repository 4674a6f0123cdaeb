/*
 * Keeps emitter state tied to one AbstractMinecart. On each update while it is alive, its position
 * is copied into xPos, yPos and zPos, and its horizontal speed sets volume and walkSpeed. Once it
 * is dead, only flagged is set. The resource name is built in the static initializer.
 */
package net;

/**
 * An {@link AbstractFlagged} that follows a moving entity
 */
public class EntityWalkParticle extends AbstractFlagged {
    /**
     * The entity in use
     */
    private final AbstractMinecart entity;
    /**
     * The walk speed
     *
     * @see EntityWalkParticle#update()
     */
    private float walkSpeed = 0.0F;
    /**
     * The resource name
     */
    private static final String resourceName;


    /**
     * Construction method
     *
     * @param entityIn The entity in use
     */
    public EntityWalkParticle(AbstractMinecart entityIn) {
        super(new ResourceId(EntityWalkParticle.resourceName));
        this.entity = entityIn;
        this.repeat = true;
        this.repeatDelay = 0;
    }

    @Override
    public void update() {
        if (this.entity.isDead) {
            this.flagged = true;
        } else {
            this.xPos = (float) this.entity.posX;
            this.yPos = (float) this.entity.posY;
            this.zPos = (float) this.entity.posZ;
            // Only horizontal motion counts: motionX and motionZ are combined and vertical motion
            // is ignored, so motion (0.3, any, 0.4) gives f = 0.5.
            float f = MathHelper3.sqrt(this.entity.motionX * this.entity.motionX + this.entity.motionZ * this.entity.motionZ);

            // Below 0.01 the entity counts as stopped, and both walkSpeed and volume drop straight
            // to zero instead of fading.
            if (f >= 0.01D) {
                // walkSpeed rises by 0.0025 per moving update and reaches the 1.0 cap after 400
                // such updates in a row. Volume is capped at 0.5 * 0.7 = 0.35, so f = 0.2 gives
                // 0.14 and any f of 0.5 or more gives 0.35.
                this.walkSpeed = MathHelper3.clamp(this.walkSpeed + 0.0025F, 0.0F, 1.0F);
                this.volume = 0.0F + MathHelper3.clamp(f, 0.0F, 0.5F) * 0.7F;
            } else {
                this.walkSpeed = 0.0F;
                this.volume = 0.0F;
            }
        }
    }

    // Decodes the resource name
    static {
        // Works as in EntityTrackingParticle but with its own constants: each character is XORed
        // with 109 combined with a key that cycles every seven indexes, visiting each index once,
        // and then the string is interned.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        boolean decode = length <= 1;
        while (true) {
            if (decode) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 127;
                        break;
                    case 1:
                        key = 110;
                        break;
                    case 2:
                        key = 100;
                        break;
                    case 3:
                        key = 51;
                        break;
                    case 4:
                        key = 77;
                        break;
                    case 5:
                        key = 5;
                        break;
                    default:
                        key = 127;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (109 ^ key));
                index++;
                decode = false;
                continue;
            }
            if (length <= index) {
                break;
            }
            decode = true;
        }
        resourceName = new String(chars).intern();
    }
}
