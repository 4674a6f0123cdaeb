package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * ProtocolState's EntityFixer on an entity's data list: a living entity's entries above 11 move up
 * one; a wolf's entry that lands on 18 is dropped and those above it move back down; other
 * entities keep their entries.
 */
class EntityDataFixTest {
    private static List<String> fix(EntityKind kind, int... ids) {
        ProtocolState protocol = new ProtocolState();
        protocol.initialize();
        EntityFixer fixer = protocol.getPart(EntityFixer.class);
        World4 connection = new World4(null, true);
        protocol.init(connection);
        NodeLookup.store(connection.get(PlayerView.class), 7, kind);
        List<ListEntry2> list = new ArrayList<>();
        for (int id : ids) {
            list.add(new ListEntry2(id, TagType.DEFAULT, "v" + id));
        }
        fixer.dispatchBatch(7, list, connection);
        List<String> out = new ArrayList<>();
        for (ListEntry2 entry : list) {
            out.add(entry.getValue() + "@" + entry.getId());
        }
        return out;
    }

    @Test
    void livingEntriesAboveElevenMoveUp() {
        assertEquals(List.of("v3@3", "v11@11", "v12@13", "v18@19"), fix(EntityKind.PLAYER, 3, 11, 12, 18));
    }

    @Test
    void wolfEntryLandingOnEighteenIsDropped() {
        assertEquals(List.of("v3@3", "v12@13", "v18@18", "v19@19"), fix(EntityKind.WOLF, 3, 12, 17, 18, 19));
    }

    @Test
    void otherEntitiesKeepTheirEntries() {
        assertEquals(List.of("v12@12", "v18@18"), fix(EntityKind.FALLING_BLOCK, 12, 18));
    }
}
