package net;

/** Writes a merchant's offers for the client; RecipeListReader reads them back. */
public class RecipeMatcher {
    public static void write(Attachment offers, PacketBuffer buffer) {
        buffer.writeByte(offers.size());
        for (Effect offer : offers) {
            buffer.writeNbt(offer.getEntry());
            buffer.writeNbt(offer.getSecondary());
            buffer.writeBoolean(offer.isOpen());
            if (offer.isOpen()) {
                buffer.writeNbt(offer.getPrimary());
            }
            buffer.writeBoolean(offer.isEnabled());
            buffer.writeInt(offer.getCount());
            buffer.writeInt(offer.getSize());
        }
    }
}
