/*
 * Declares two line operations: reading an optional first line from a BufferedReader, which may
 * throw IOException, and filtering a collection of lines. The annotations mark all arguments and
 * results as non-null.
 */
package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface LineFilter {
    @NotNull
    Optional<String> readFirstLine(@NotNull BufferedReader reader) throws IOException;

    @NotNull
    Collection<String> filterEntries(@NotNull Collection<String> inputLines);
}
