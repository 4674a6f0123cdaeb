package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.Test;

/** The login rewrite: a player id sent without dashes gets them back before it is read as a UUID. */
class StatusLoginHandlerTest {
    @Test
    void undashedIdBecomesUuid() {
        UUID id = UUID.randomUUID();
        String undashed = id.toString().replace("-", "");
        assertEquals(id.toString(), StatusLoginHandler.insertUuidDashes(undashed));
    }
}
