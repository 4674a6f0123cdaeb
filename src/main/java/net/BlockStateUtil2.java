package net;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Reads and applies the enchantments of stacks: the level of one enchantment on a stack or on
 * what an entity holds or wears, the map of all of a stack's enchantments, the extra damage and
 * effects on a hit, and the picking of enchantments for the enchanting table. Also the block
 * predicates the world generators use.
 */
public class BlockStateUtil2 {
    /** The level of the enchantment on the stack; 0 when it has none. */
    public static int getEnchantmentLevel(int id, ItemStack stack) {
        if (stack == null || !stack.hasTagCompound() || !stack.getTagCompound().hasKeyOfType("enchantments", 9)) {
            return 0;
        }
        NbtList list = stack.getTagCompound().getList("enchantments", 10);
        for (int i = 0; i < list.tagCount(); ++i) {
            NbtCompound entry = list.getCompoundTagAt(i);
            if (entry.getShort("id") == id) {
                return entry.getShort("level");
            }
        }
        return 0;
    }

    /** Where the stack keeps the enchantments the anvil reads and writes: an enchanted book its stored ones. */
    private static String enchantmentsKey(ItemStack stack) {
        return stack.getItem() == Items.enchantedBook ? StoredEnchantments.KEY : "enchantments";
    }

    /** Enchantment id to level, in the order the stack holds them (an enchanted book's stored ones). */
    public static Map<Integer, Integer> getEnchantments(ItemStack stack) {
        return getEnchantments(stack, enchantmentsKey(stack));
    }

    /** Enchantment id to level of the list under the key; what acts on a hit reads "enchantments", not a book's stored ones. */
    private static Map<Integer, Integer> getEnchantments(ItemStack stack, String key) {
        Map<Integer, Integer> map = new LinkedHashMap<>();
        if (stack.hasTagCompound() && stack.getTagCompound().hasKeyOfType(key, 9)) {
            NbtList list = stack.getTagCompound().getList(key, 10);
            for (int i = 0; i < list.tagCount(); ++i) {
                NbtCompound entry = list.getCompoundTagAt(i);
                map.put((int) entry.getShort("id"), (int) entry.getShort("level"));
            }
        }
        return map;
    }

    /** Replaces the stack's enchantments by those of the map; an empty map takes them all off. */
    public static void setEnchantments(Map<Integer, Integer> map, ItemStack stack) {
        NbtList list = new NbtList();
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (Enchantment.byId(entry.getKey()) == null) {
                continue;
            }
            NbtCompound tag = new NbtCompound();
            tag.setShort("id", (short) (int) entry.getKey());
            tag.setShort("level", (short) (int) entry.getValue());
            list.appendTag(tag);
        }
        if (list.tagCount() > 0) {
            if (!stack.hasTagCompound()) {
                stack.setTagCompound(new NbtCompound());
            }
            stack.getTagCompound().setTag(enchantmentsKey(stack), list);
        } else if (stack.hasTagCompound()) {
            stack.getTagCompound().remove(enchantmentsKey(stack));
        }
    }

    /** The highest level of the enchantment among the stacks. */
    public static int getMaxEnchantmentLevel(int id, ItemStack[] stacks) {
        int level = 0;
        if (stacks != null) {
            for (ItemStack stack : stacks) {
                level = Math.max(level, getEnchantmentLevel(id, stack));
            }
        }
        return level;
    }

    private static int held(Enchantment enchantment, LivingCreature entity) {
        return getEnchantmentLevel(enchantment.effectId, entity.getHeldItemMainhand());
    }

    private static int worn(Enchantment enchantment, LivingCreature entity) {
        ItemStack[] armour = new ItemStack[4];
        for (int i = 0; i < 4; ++i) {
            armour[i] = entity.getArmorInSlot(i);
        }
        return getMaxEnchantmentLevel(enchantment.effectId, armour);
    }

    public static int getEfficiency(LivingCreature entity) {
        return held(Enchantments.efficiency, entity);
    }

    public static boolean hasSilkTouch(LivingCreature entity) {
        return held(Enchantments.silkTouch, entity) > 0;
    }

    public static int getFortuneLevel(LivingCreature entity) {
        return held(Enchantments.fortune, entity);
    }

    public static int getFortune(LivingCreature entity) {
        return held(Enchantments.fortune, entity);
    }

    public static int getKnockback(LivingCreature entity) {
        return held(Enchantments.knockback, entity);
    }

    public static int getFireAspect(LivingCreature entity) {
        return held(Enchantments.fireAspect, entity);
    }

    public static boolean hasAquaAffinity(LivingCreature entity) {
        return worn(Enchantments.aquaAffinity, entity) > 0;
    }

    /** The extra damage the stack's enchantments deal to a creature of that kind. */
    public static float getDamageBonus(ItemStack stack, CreatureAttribute creature) {
        float bonus = 0.0F;
        for (Map.Entry<Integer, Integer> entry : getEnchantments(stack, "enchantments").entrySet()) {
            Enchantment enchantment = Enchantment.byId(entry.getKey());
            if (enchantment != null) {
                bonus += enchantment.calcDamageByCreature(entry.getValue(), creature);
            }
        }
        return bonus;
    }

    /** The wearer was hurt: each enchantment on its armour reacts to the attacker. */
    public static void applyThornEffects(LivingCreature wearer, Entity4 attacker) {
        for (int i = 0; i < 4; ++i) {
            ItemStack stack = wearer.getArmorInSlot(i);
            if (stack == null) {
                continue;
            }
            for (Map.Entry<Integer, Integer> entry : getEnchantments(stack, "enchantments").entrySet()) {
                Enchantment enchantment = Enchantment.byId(entry.getKey());
                if (enchantment != null) {
                    enchantment.onUserHurt(wearer, attacker, entry.getValue());
                }
            }
        }
    }

    /** The holder hit the target: each enchantment on the held item acts on it. */
    public static void applyArthropodEffects(LivingCreature holder, Entity4 target) {
        ItemStack stack = holder.getHeldItemMainhand();
        if (stack == null) {
            return;
        }
        for (Map.Entry<Integer, Integer> entry : getEnchantments(stack, "enchantments").entrySet()) {
            Enchantment enchantment = Enchantment.byId(entry.getKey());
            if (enchantment != null) {
                enchantment.onEntityDamaged(holder, target, entry.getValue());
            }
        }
    }

    /**
     * The level the enchanting table offers in one of its rows for the stack, with that many
     * bookshelves around: the shelf count (the repo gives no other figures). 0 for an item that
     * takes no enchantments.
     */
    public static int getEnchantmentLevels(Random rand, int row, int bookshelves, ItemStack stack) {
        if (stack.getItem() != Items.BOOK && stack.getItem().getItemEnchantability() <= 0) {
            return 0;
        }
        return bookshelves;
    }

    /**
     * The enchantments for the stack at that level: one enchantment whose range holds the level,
     * drawn by weight.
     */
    public static List<EnchantmentEntry> selectEnchantments(Random rand, ItemStack stack, int level) {
        int enchantability = stack.getItem().getItemEnchantability();
        if (stack.getItem() != Items.BOOK && enchantability <= 0) {
            return null;
        }
        List<EnchantmentEntry> candidates = candidates(level, stack);
        if (candidates.isEmpty()) {
            return null;
        }
        List<EnchantmentEntry> chosen = new ArrayList<>();
        chosen.add(pick(rand, candidates));
        return chosen;
    }

    /** Each enchantment that can go on the stack, at its highest level whose range holds the level. */
    private static List<EnchantmentEntry> candidates(int level, ItemStack stack) {
        List<EnchantmentEntry> list = new ArrayList<>();
        boolean book = stack.getItem() == Items.BOOK;
        for (Enchantment enchantment : Enchantment.ALL) {
            if (!book && !enchantment.canApply(stack)) {
                continue;
            }
            for (int i = enchantment.getWeight(); i <= enchantment.getMaxLevel(); ++i) {
                if (level >= enchantment.getMinEnchantability(i) && level <= enchantment.getMaxEnchantability(i)) {
                    EnchantmentEntry entry = new EnchantmentEntry(enchantment.effectId, enchantment);
                    entry.setLevel(i);
                    list.removeIf(other -> other.enchantment == enchantment);
                    list.add(entry);
                }
            }
        }
        return list;
    }

    private static EnchantmentEntry pick(Random rand, List<EnchantmentEntry> entries) {
        int total = 0;
        for (EnchantmentEntry entry : entries) {
            total += entry.enchantment.getMinLevel();
        }
        int roll = rand.nextInt(Math.max(total, 1));
        for (EnchantmentEntry entry : entries) {
            roll -= entry.enchantment.getMinLevel();
            if (roll < 0) {
                return entry;
            }
        }
        return entries.get(entries.size() - 1);
    }

    /** Enchants the stack as the table would at that level (a book becomes an enchanted book). */
    public static ItemStack applyRandom(Random rand, ItemStack stack, int level) {
        List<EnchantmentEntry> list = selectEnchantments(rand, stack, level);
        boolean book = stack.getItem() == Items.BOOK;
        if (book) {
            stack.setItem(Items.ENCHANTED_BOOK);
        }
        if (list != null) {
            for (EnchantmentEntry entry : list) {
                if (book) {
                    EnchantedBookUtil.addStoredEnchantment(Items.ENCHANTED_BOOK, stack, entry);
                } else {
                    stack.addEnchantment(entry.enchantment.effectId, entry.level);
                }
            }
        }
        return stack;
    }

    /** A predicate that holds for the states of the block. */
    public static Predicate<BlockState2> matching(Block block) {
        return EntityOwnerFilter.of(block);
    }

    public static Predicate<BlockState2> matchesBlock(Block block) {
        return matching(block);
    }
}
