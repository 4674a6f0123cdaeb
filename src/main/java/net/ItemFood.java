/*
 * Food item: a right click starts a use of duration 32 when canEat allows it. finishUsing later
 * takes one item, records stats, plays the eat sound and may apply a potion effect. Heal amount,
 * saturation and wolf preference are fixed at construction. The potion effect and alwaysEdible are
 * set afterwards through chained setters that return this.
 */
package net;

public class ItemFood extends BlockBase {
    /**
     * Holds 32, the same value getUseDuration returns as a literal.
     */
    public final int useDuration;
    private final int healAmount;
    private final float saturationModifier;
    private final boolean wolfFavorite;
    private boolean alwaysEdible;
    private int potionId;
    private int potionDuration;
    private int potionAmplifier;
    private float potionChance;
    private static final String eatSound;

    static {
        char[] chars = "".toCharArray();
        int index = 0;

        // Each character is XOR-ed with a fixed key and one of seven rotating masks
        do {
            int mask;
            switch(index % 7) {
                case 0:
                    mask = 96;
                    break;
                case 1:
                    mask = 72;
                    break;
                case 2:
                    mask = 89;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 114;
                    break;
                case 5:
                    mask = 27;
                    break;
                default:
                    mask = 100;
                    break;
            }
            chars[index] = (char)(chars[index] ^ (50 ^ mask));
            ++index;
        } while(index < chars.length);

        eatSound = new String(chars).intern();
    }

    public ItemFood(int healAmount, float saturationModifier, boolean wolfFavorite) {
        this.useDuration = 32;
        this.healAmount = healAmount;
        this.wolfFavorite = wolfFavorite;
        this.saturationModifier = saturationModifier;
        this.setCreativeTab(CreativeTab.food);
    }

    public ItemFood(int healAmount, boolean wolfFavorite) {
        // The default saturation modifier is 0.6.
        this(healAmount, 0.6F, wolfFavorite);
    }

    @Override
    public ItemStack finishUsing(ItemStack stack, World world, PlayerEntity player) {

        // One item is taken on every finish, creative included, and the same stack is returned.
        --stack.stackSize;
        Stats.recordUse(EntityChecks.getStats(player), this, stack);
        // Pitch is 0.9 plus up to 0.1 from the world's random source.
        WorldAccess.drawText(world, (Entity4)player, eatSound, 0.5F, RandomUtil.nextFloat(world.random) * 0.1F + 0.9F);
        this.applyPotionEffect(stack, world, player);
        EntityChecks.addStat(player, ParticleTypes.itemUseStats[BlockBase.getIdFromItem(this)]);
        return stack;
    }

    protected void applyPotionEffect(ItemStack stack, World world, PlayerEntity player) {
        // Runs only on the server, and only when a potion id above 0 was set. With the default
        // chance of 0, nextFloat is never below it, so no effect applies until setPotionEffect
        // sets a positive chance.
        if(!world.isClient && this.potionId > 0 && RandomUtil.nextFloat(world.random) < this.potionChance) {
            // Duration is multiplied by 20, so a duration of 30 becomes 600.
            EntityChecks.addEffect(player, new EnchantmentInstance(this.potionId, this.potionDuration * 20, this.potionAmplifier));
        }
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAction getUseAction(ItemStack stack) {
        return UseAction.EAT;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        // The stack is returned unchanged here; it is consumed later in finishUsing.
        if(EntityChecks.canEat(player, this.alwaysEdible)) {
            EntityChecks.useStack(player, stack, this.getUseDuration(stack));
        }
        return stack;
    }

    public int getHealAmount(ItemStack stack) {
        return this.healAmount;
    }

    public float getSaturationModifier(ItemStack stack) {
        return this.saturationModifier;
    }

    public boolean isWolfFavorite() {
        return this.wolfFavorite;
    }

    /**
     * Chance is compared against nextFloat, so 0.3 applies the effect on about 30% of finished
     * uses.
     */
    public ItemFood setPotionEffect(int id, int duration, int amplifier, float chance) {
        this.potionId = id;
        this.potionDuration = duration;
        this.potionAmplifier = amplifier;
        this.potionChance = chance;
        return this;
    }

    public ItemFood setAlwaysEdible() {
        this.alwaysEdible = true;
        return this;
    }
}
