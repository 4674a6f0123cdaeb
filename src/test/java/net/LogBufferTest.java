package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

/**
 * LogBuffer (TwitchBroadcaster's message log): keeps the last messages up to its size, oldest
 * first; older ones are overwritten once it is full.
 */
class LogBufferTest {
    @Test
    void keepsTheLastMessagesOldestFirst() {
        LogBuffer<String> log = new LogBuffer<>(String.class, 3);
        assertArrayEquals(new String[0], log.toArray());
        log.add("alpha");
        log.add("beta");
        assertArrayEquals(new String[] {"alpha", "beta"}, log.toArray());
        log.add("gamma");
        log.add("delta");
        log.add("epsilon");
        assertArrayEquals(new String[] {"gamma", "delta", "epsilon"}, log.toArray());
    }
}
