/*
 * Handles right click only when the player's abilities are not locked, by using one item, playing
 * a sound, spawning an EnderPearl entity on the server and recording a use statistic. When they
 * are locked, nothing happens and the stack is returned unchanged. The sound name is built once by
 * the same XOR scheme as the egg item, with its own key cycle.
 */
package net;

// Item: thrown projectile, used up only when the player's abilities are not locked.
public class ItemSnowball extends BlockBase
{
    private static final String sound;

    static
    {
        // Decodes the sound name in place.
        char[] chars = "".toCharArray();
        int index = 0;

        do
        {
            int mask;

            // Chooses the key by index modulo 7; it is then combined with 21 before the XOR.
            switch (index % 7)
            {
                case 0:
                    mask = 66;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 105;
                    break;
                case 3:
                    mask = 110;
                    break;
                case 4:
                    mask = 16;
                    break;
                case 5:
                    mask = 44;
                    break;
                default:
                    mask = 93;
                    break;
            }

            chars[index] = (char)(chars[index] ^ (21 ^ mask));
            ++index;
        }
        while (index < chars.length);

        sound = new String(chars).intern();
    }

    public ItemSnowball()
    {
        this.maxStackSize = 16;
        this.setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player)
    {
        // Every effect sits inside this check, unlike the egg item, which plays its sound and
        // spawns its entity regardless.
        if (!FlagAccessor.isLocked(player.abilities))
        {
            --stack.stackSize;
            WorldFacade.drawText(world, player, sound, 0.5F, 0.4F / (RandomUtil.nextFloat(random) * 0.4F + 0.8F));

            if (!world.isRemote)
            {
                // Only the server adds the entity; the client still runs the sound and the
                // statistic lines.
                WorldFacade.canUse(world, new EnderPearl(world, player));
            }

            MovementChecker.triggerStat(player, ParticleTypes.useStats[getIdFromItem(this)]);
        }

        return stack;
    }
}
