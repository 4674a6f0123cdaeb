package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * ProtocolState's EntityFixer on an entity data list holding an item entry with no item (an empty
 * slot): ClientPacketHandlers' item forwarders pass a missing item by, so the entry goes on unchanged.
 */
class EmptySlotDataTest {
    @Test
    void emptySlotEntryPassesUnchanged() throws Exception {
        ProtocolState protocol = new ProtocolState();
        protocol.initialize();
        EntityFixer fixer = protocol.getPart(EntityFixer.class);
        World4 connection = new World4(null, true);
        protocol.init(connection);
        NodeLookup.store(connection.get(PlayerView.class), 7, EntityKind.PLAYER);
        List<ListEntry2> list = new ArrayList<>();
        list.add(new ListEntry2(8, TagType.Slot, null));

        fixer.dispatchBatch(7, list, connection);

        assertEquals(1, list.size());
        assertEquals(8, list.get(0).getId());
        assertNull(list.get(0).getValue());
    }
}
