/*
 * Looping sound tied to a player riding a minecart: resUrl holds the rider and player holds the
 * cart. On each tick it checks that the cart is alive, that the rider passes EntityChecks.isValid
 * and that the rider is still on that cart. If any check fails it sets flagged and returns without
 * changing volume. Otherwise it sets volume from the cart's horizontal speed.
 */
package net;

public class EntitySound extends AbstractFlagged
{
    private final PlayerEntity resUrl;
    private final AbstractMinecart player;
    /**
     * Resource location handed to the superclass, built once in the static block.
     */
    private static final String soundLocation;

    public EntitySound(final PlayerEntity movingsoundminecartplayer, final AbstractMinecart entityminecart) {
        super(new ResourceLocation(EntitySound.soundLocation));
        this.resUrl = movingsoundminecartplayer;
        this.player = entityminecart;
        this.mode = Mode.NONE;
        // Repeat with a zero delay keeps the sound looping; tick only adjusts volume.
        this.repeat = true;
        this.repeatDelay = 0;
    }
    
    @Override
    public void tick() {
        if (this.player.isDead || !EntityChecks.isValid(this.resUrl) || this.resUrl.ridingEntity != this.player) {
            this.flagged = true;
            return;
        }
        // Only motionX and motionZ count, so vertical motion alone leaves the volume at 0.
        final float motion = MathHelper3.sqrt(this.player.motionX * this.player.motionX + this.player.motionZ * this.player.motionZ);
        // Example: a speed of 0.5 gives a volume of 0.375; any speed of 1 or more gives the cap of
        // 0.75, and a speed below 0.01 gives silence.
        if (motion >= 0.01) {
            this.volume = 0.0f + MathHelper2.clamp(motion, 0.0f, 1.0f) * 0.75f;
        }
        else {
            this.volume = 0.0f;
        }
    }

    static {
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        int index = 0;
        // Decodes the stored string; the first character is decoded before the length is checked
        do {
            final int key;
            // Keys cycle through seven values chosen by index modulo 7, and each character is
            // XORed with 19 ^ key.
            switch (index % 7) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 21;
                    break;
                case 2:
                    key = 26;
                    break;
                case 3:
                    key = 119;
                    break;
                case 4:
                    key = 22;
                    break;
                case 5:
                    key = 105;
                    break;
                default:
                    key = 24;
                    break;
            }
            charArray[index] = (char)(charArray[index] ^ (19 ^ key));
            ++index;
        } while (index < length);
        soundLocation = new String(charArray).intern();
    }
}
