package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The effects a potion stack gives: those listed under "effects" in its tag, else those its damage
 * value names (EnchantmentUtil2, the first commit's reading of a damage value; its table throws on load).
 */
public class PotionUtils {
    public static List<EnchantmentInstance> getEffects(BlockBase item, ItemStack stack) {
        List<EnchantmentInstance> effects = new ArrayList<>();
        if (stack != null && stack.hasTagCompound() && stack.getTagCompound().hasKeyOfType("effects", 9)) {
            NbtList list = stack.getTagCompound().getList("effects", 10);
            for (int i = 0; i < list.tagCount(); ++i) {
                EnchantmentInstance effect = EnchantmentInstance.readCustomPotionEffectFromNBT(list.getCompoundTagAt(i));
                if (effect != null) {
                    effects.add(effect);
                }
            }
        }
        return effects.isEmpty() && stack != null ? EnchantmentUtil2.buildEnchantmentList(stack.getItemDamage(), true) : effects;
    }
}
