/*
 * Static wrappers over a CooldownTimer: getStack and setStack read and set its owner position,
 * hasSlot asks whether a given id has expired, and clearContainer resets it.
 */
package net;

public class ContainerHelper7 {
    public static BlockPos getStack(CooldownTimer cooldownTimer) {
        return cooldownTimer.getOwner();
    }

    public static boolean hasSlot(CooldownTimer cooldownTimer, int slotId) {
        return cooldownTimer.isExpired(slotId);
    }

    public static void clearContainer(CooldownTimer cooldownTimer) {
        cooldownTimer.reset();
    }

    public static void setStack(CooldownTimer cooldownTimer, BlockPos stack) {
        cooldownTimer.setOwner(stack);
    }
}
