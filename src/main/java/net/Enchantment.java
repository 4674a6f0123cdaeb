package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An enchantment: known by its id (saved with the stack under "enchantments") and its name, it goes on
 * one kind of item, comes in levels 1 to getMaxLevel, and is offered at an enchanting table when
 * the power of the offer lies between its min and max enchantability for a level; the weight
 * makes it more or less likely among those. The subclasses give the numbers and what it does.
 */
public class Enchantment {
    private static final Enchantment[] enchantmentsList = new Enchantment[256];
    private static final Map<ResourceId, Enchantment> locationEnchantments = new HashMap<>();
    private static final List<Enchantment> enchantmentsBookList = new ArrayList<>();
    /** Every enchantment, for picking one at random (enchanted books). */
    public static Enchantment[] ALL = new Enchantment[0];

    public final int effectId;
    /** The id again, under the name the enchanting table reads. */
    public final int id;
    private final int weight;
    public EnchantmentTarget type;
    protected String name;

    protected Enchantment(int id, ResourceId location, int weight, EnchantmentTarget type) {
        this.effectId = id;
        this.id = id;
        this.weight = weight;
        this.type = type;
        if (enchantmentsList[id] != null) {
            throw new IllegalArgumentException("Enchantment id " + id + " is taken");
        }
        enchantmentsList[id] = this;
        locationEnchantments.put(location, this);
        enchantmentsBookList.add(this);
        ALL = enchantmentsBookList.toArray(new Enchantment[0]);
    }

    public static Enchantment byId(int id) {
        return id >= 0 && id < enchantmentsList.length ? enchantmentsList[id] : null;
    }

    public static Enchantment byName(String location) {
        return locationEnchantments.get(new ResourceLocation(location));
    }

    public static Set<ResourceId> getAll() {
        return locationEnchantments.keySet();
    }

    /** The least level, as EnchantmentUtil.getWeight's callers take it (the book loot's lowest level). */
    public int getWeight() {
        return 1;
    }

    /** The weight, as EnchantmentUtil.getMinLevel's callers take it (loot weight, the anvil's cost by rarity). */
    public int getMinLevel() {
        return this.weight;
    }

    public int getMaxLevel() {
        return 1;
    }

    /** The least offer power at which this level may be given. */
    public int getMinEnchantability(int level) {
        return 0;
    }

    /** The greatest offer power at which this level may be given. */
    public int getMaxEnchantability(int level) {
        return this.getMinEnchantability(level);
    }

    /** The protection points this enchantment gives against the damage, per level. */
    public int calcModifierDamage(int level, DamageSource source) {
        return 0;
    }

    /** The extra damage this enchantment deals to a creature of that kind. */
    public float calcDamageByCreature(int level, CreatureAttribute creature) {
        return 0.0F;
    }

    /** Whether the two may be on one item together; an enchantment does not go with itself. */
    public boolean canApplyTogether(Enchantment other) {
        return this != other;
    }

    public Enchantment setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    /** The name with the level after it. */
    public String getTranslatedName(int level) {
        return Translator.translate(this.getName()) + " " + level;
    }

    public boolean canApply(ItemStack stack) {
        return this.type.canEnchantItem(stack.getItem());
    }

    /** The holder hit the target with the enchanted item. */
    public void onEntityDamaged(LivingCreature user, Entity4 target, int level) {
    }

    /** The wearer was hurt by the attacker. */
    public void onUserHurt(LivingCreature user, Entity4 attacker, int level) {
    }

    // The same members under the names other callers use.

    public void applyEffect(LivingCreature user, Entity4 target, int level) {
        this.onEntityDamaged(user, target, level);
    }

    public void removeEffect(LivingCreature user, Entity4 attacker, int level) {
        this.onUserHurt(user, attacker, level);
    }

    public boolean canApplyTo(ItemStack stack) {
        return this.canApply(stack);
    }

    /** Under this name the anvil asks whether the two may go together (AnvilContainer refuses the pair when false). */
    public boolean conflictsWith(Enchantment other) {
        return this.canApplyTogether(other);
    }

    public int getPower(int level) {
        return this.getMinEnchantability(level);
    }

    public int getLevelCost(int level) {
        return this.getMaxEnchantability(level);
    }

    public int getPowerFor(int level, DamageSource source) {
        return this.calcModifierDamage(level, source);
    }

    public String getName(int level) {
        return this.getTranslatedName(level);
    }
}
