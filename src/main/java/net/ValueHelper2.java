/*
 * Static pass-throughs that read attribute values and names, and a tool's entity damage and dig
 * speed, by calling the matching method on the object given.
 */
package net;

public class ValueHelper2 {
    public static float getAttributeValue(AttributeValue attribute) {
        return attribute.getValue();
    }

    /**
     * Calls computeValue with the argument and position, whereas the one-argument overload calls
     * getValue.
     */
    public static float getAttributeValue(AttributeValue attribute, ValueArgument arg, ValuePosition pos) {
        return attribute.computeValue(arg, pos);
    }

    public static String getAttributeName(AttributeValue setting) {
        return setting.getName();
    }

    public static float baseDamage(ItemTool tool) {
        return tool.getDamageVsEntity();
    }

    public static float toolSpeed(ItemTool tool, ItemStack stack, Block block) {
        return tool.getDigSpeed(stack, block);
    }
}
