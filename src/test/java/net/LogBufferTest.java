package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.lang.reflect.Field;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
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

    @Test
    void aMessageAddedWhileTheCopyStartsIsNotCountedPastTheCopy() throws Exception {
        LogBuffer<String> log = new LogBuffer<>(String.class, 3);
        log.add("alpha");
        ReentrantReadWriteLock real = new ReentrantReadWriteLock();
        boolean[] armed = {true};
        // The first read lock toArray asks for lets another message in just before it is taken.
        ReadWriteLock racing = new ReadWriteLock() {
            public Lock writeLock() { return real.writeLock(); }
            public Lock readLock() {
                if (armed[0]) {
                    armed[0] = false;
                    log.add("beta");
                }
                return real.readLock();
            }
        };
        Field lock = LogBuffer.class.getDeclaredField("lock");
        lock.setAccessible(true);
        lock.set(log, racing);
        assertArrayEquals(new String[] {"alpha", "beta"}, log.toArray());
    }
}
