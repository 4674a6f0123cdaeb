/*
 * Static forwarders that read a PieceType's loot table and loot context, or ask it to fill loot
 * for a structure component, passing the piece list and random source straight through.
 */
package net;

import java.util.List;
import java.util.Random;

public class LootAccess {
    public static BoundingBox2 getLootTable(PieceType piece) {
        return piece.getLootTable();
    }

    public static WorldInfo getLootContext(PieceType piece) {
        return piece.getLootContext();
    }

    public static void fillLoot(PieceType piece, StructureComponent component, List pieces, Random random) {
        piece.fillLoot(component, pieces, random);
    }
}
