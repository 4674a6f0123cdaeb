package net;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The per-item behaviour table (DefaultValueCache, read through ObjectMapHelper) falls back to its default. */
class DispenseBehaviourLookupTest {
    @Test
    void registeredKeysGetTheirOwnValueAndAllOthersTheDefault() {
        Object fallback = new Object();
        Object own = new Object();
        DefaultValueCache<String, Object> table = new DefaultValueCache<>(fallback);

        assertSame(fallback, ObjectMapHelper.get(table, "alpha"));
        ObjectMapHelper.put(table, "alpha", own);
        assertSame(own, ObjectMapHelper.get(table, "alpha"));
        assertSame(fallback, ObjectMapHelper.get(table, "beta"));

        // A key put with no value reads as the default too.
        ObjectMapHelper.put(table, "gamma", null);
        assertSame(fallback, ObjectMapHelper.get(table, "gamma"));
    }
}
