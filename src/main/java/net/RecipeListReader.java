package net;

import java.io.IOException;

/**
 * Reads a merchant's offers as RecipeMatcher writes them: their number, then for each the item
 * wanted, the item given, whether a second item is wanted and that item, whether the offer can
 * still be taken, and how often it was taken and may be (two ints, which the translation layer's
 * SequenceHandler passes on too).
 */
public class RecipeListReader {
    public static Attachment read(PacketBuffer buffer) throws IOException {
        Attachment offers = new Attachment();
        int count = buffer.readUnsignedByte();
        for (int i = 0; i < count; ++i) {
            ItemStack entry = buffer.readNbt();
            ItemStack secondary = buffer.readNbt();
            ItemStack primary = buffer.readBoolean() ? buffer.readNbt() : null;
            Effect offer = new Effect(entry, primary, secondary);
            if (!buffer.readBoolean()) {
                offer.clearAll();
            }
            buffer.readInt();
            buffer.readInt();
            offers.add(offer);
        }
        return offers;
    }
}
