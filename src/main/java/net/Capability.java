package net;

/**
 * The module ItemRenderer2 asks: while it is on, a dropped item is drawn tumbling while it falls
 * and lying flat once it lands (renderItemSpin); while it is off, as its model (renderItemModel).
 */
public class Capability extends Module {
    public Capability(Client client) {
        super(client, Capability.class.getSimpleName(), ElementType2.VISUALS, "");
    }
}
