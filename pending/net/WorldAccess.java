package net;

public class WorldAccess
{
    public static IntValue getMainHand(final KillAura aura) {
        return aura.getMainHand();
    }

    public static IntValue getOffHand(final KillAura aura) {
        return aura.getOffHand();
    }

    public static Session getAttributes(final KillAura aura) {
        return aura.getAttributes();
    }
}
