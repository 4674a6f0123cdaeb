/*
 * Handles right click by playing a sound, spawning an Egg entity on the server and recording a use
 * statistic. The stack shrinks by one only if the player's abilities are not locked, while the
 * sound, spawn and statistic happen either way. The sound name is built once, in the static
 * initializer.
 */
package net;

// Item: thrown egg projectile.
public class ItemEgg extends BlockBase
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

            // Chooses the key by index modulo 7, so positions 0 and 7 share the same key.
            switch (index % 7)
            {
                case 0:
                    mask = 121;
                    break;
                case 1:
                    mask = 61;
                    break;
                case 2:
                    mask = 83;
                    break;
                case 3:
                    mask = 107;
                    break;
                case 4:
                    mask = 9;
                    break;
                case 5:
                    mask = 24;
                    break;
                default:
                    mask = 50;
                    break;
            }

            // Each key is XORed with the constant 107 before it is applied to the character.
            chars[index] = (char)(chars[index] ^ (107 ^ mask));
            ++index;
        }
        while (index < chars.length);

        sound = new String(chars).intern();
    }

    public ItemEgg()
    {
        this.maxStackSize = 16;
        this.setCreativeTab(CreativeTabs.tabMaterials);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player)
    {
        if (!FlagAccessor.isLocked(player.abilities))
        {
            stack.stackSize--;
        }

        // Pitch is 0.4 divided by nextFloat*0.4 + 0.8: a draw of 0 gives 0.5 and a draw of 0.5
        // gives 0.4.
        WorldFacade.drawText(world, player, sound, 0.5F, 0.4F / (RandomUtil.nextFloat(random) * 0.4F + 0.8F));

        if (!world.isRemote)
        {
            WorldFacade.canUse(world, new Egg(world, player));
        }

        // The statistic is looked up in ParticleTypes.useStats by this item's own id.
        MovementChecker.triggerStat(player, ParticleTypes.useStats[getIdFromItem(this)]);
        return stack;
    }
}
