/*
 * Keeps emitter state tied to one entity. On each update, while the entity is alive and the
 * EntityAccessors.isOnGround check holds, the entity's position is copied into xPos, yPos and
 * zPos, and volume and pitch are derived from the value given by EntityAccessors.getEyeHeight.
 * Otherwise only flagged is set. The resource name passed to the super constructor is built once
 * in the static initializer from a character array.
 */
package net;

/**
 * An {@link AbstractFlagged} that follows an entity
 */
public class EntityTrackingParticle extends AbstractFlagged {
    /**
     * The entity instance
     */
    private final Entity entity;
    /**
     * The resource name
     */
    private static final String resourceName;

    /**
     * Construction method
     *
     * @param entityIn The entity instance
     */
    public EntityTrackingParticle(Entity entityIn) {
        super(new ResourceId(EntityTrackingParticle.resourceName));
        this.entity = entityIn;
        this.mode = Mode.NONE;
        this.repeat = true;
        this.repeatDelay = 0;
    }

    @Override
    public void update() {
        if (!this.entity.isDead && EntityAccessors.isOnGround(this.entity)) {
            this.xPos = (float) this.entity.posX;
            this.yPos = (float) this.entity.posY;
            this.zPos = (float) this.entity.posZ;
            float f = EntityAccessors.getEyeHeight(this.entity, 0.0F);
            // Volume grows with the square of f and pitch grows linearly with it: f = 0.5 gives
            // volume 0.25 and pitch 0.95.
            this.volume = 0.0F + 1.0F * f * f;
            this.pitch = 0.7F + 0.5F * f;
        } else {
            // Once the entity is dead or the ground check fails, position, volume and pitch keep
            // their last values and only flagged changes.
            this.flagged = true;
        }
    }

    // Decodes the resource name
    static {
        // Each character is XORed with 95 combined with a key chosen by its index modulo 7. The
        // flag alternates between an XOR step and a bounds check, so each index is handled once
        // before the loop stops at the array length, and the result is interned.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        boolean decode = length <= 1;
        while (true) {
            if (decode) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 33;
                        break;
                    case 1:
                        key = 108;
                        break;
                    case 2:
                        key = 64;
                        break;
                    case 3:
                        key = 58;
                        break;
                    case 4:
                        key = 67;
                        break;
                    case 5:
                        key = 87;
                        break;
                    default:
                        key = 89;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (95 ^ key));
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
