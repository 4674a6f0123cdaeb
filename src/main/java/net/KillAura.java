package net;

/**
 * The attack module's values that WorldAccess reads: one for the main hand, one for the off hand,
 * and the state it hands on. The repo holds nothing else of the module.
 */
public class KillAura {
    private final IntValue mainHand = IntValue.create();
    private final IntValue offHand = IntValue.create();
    private final Session attributes = new Session();

    public IntValue getMainHand() {
        return this.mainHand;
    }

    public IntValue getOffHand() {
        return this.offHand;
    }

    public Session getAttributes() {
        return this.attributes;
    }
}
