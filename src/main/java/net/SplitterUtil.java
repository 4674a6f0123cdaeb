/*
 * Guava splitters are immutable, so omitEmptyStrings and limit return new splitters and callers
 * must keep the returned value.
 */
package net;

import com.google.common.base.Splitter;

/** Static forwarders to guava's Splitter. */
public class SplitterUtil {
    public static Splitter on(char separator) { return Splitter.on(separator); }
    public static Splitter omitEmptyStrings(Splitter splitter) { return splitter.omitEmptyStrings(); }
    public static Splitter limit(Splitter splitter, int limit) { return splitter.limit(limit); }
    /**
     * Guava splits lazily, so the text is only split as the iterable is walked.
     */
    public static Iterable<String> splitToIterable(Splitter splitter, String text) { return splitter.split(text); }
}
