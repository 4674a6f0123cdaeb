package net;

import com.google.common.base.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Optional;

import org.checkerframework.checker.nullness.qual.NonNull;

final class CommentReader implements LineFilter {

    private final String prefix;

    CommentReader(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public @NonNull Optional<String> readFirstLine(@NonNull BufferedReader reader) throws IOException {
        boolean enabled = RuntimeFlags.isEnabled();

        StringBuilder builder = new StringBuilder();
        String line = BufferedReaderUtil.readLine(reader);

        if (!enabled) {
            if (line != null && !StringUtils2.startsWith(StringUtils2.trim(line), prefix)) {
                return OptionalHelper2.empty();
            }
            return OptionalHelper2.of(builder.toString());
        }

        while (line != null) {
            if (StringUtils2.startsWith(StringUtils2.trim(line), prefix)) {
                line = StringUtils2.substring(line, StringUtils2.indexOf(line, this.prefix) + 1);
                if (StringUtils2.startsWith(line, " ")) {
                    line = StringUtils2.substring(line, 1);
                }

                if (StringBuilderUtil.length(builder) > 0) {
                    StringBuilderUtil.append(builder, "\n");
                }

                StringBuilderUtil.append(builder, line);

                line = BufferedReaderUtil.readLine(reader);
                continue;
            }

            // A blank line ends the comment block; any other line means there is none.
            if (StringUtils2.isEmpty(StringUtils2.trim(line))) {
                break;
            }
            return OptionalHelper2.empty();
        }

        if (StringBuilderUtil.length(builder) <= 0) {
            return OptionalHelper2.empty();
        }
        return OptionalHelper2.of(builder.toString());
    }

    @Override
    public @NonNull Collection<String> filterEntries(@NonNull Collection<String> keys) {
        return CollectionViews.transform(keys, (Function) obj -> {
            String key = (String) obj;
            if (RuntimeFlags.isEnabled()) {
                if (StringUtils2.startsWith(key, " ")) {
                    return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), prefix), key).toString();
                }
                return StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), prefix), " "), key).toString();
            }
            return key;
        });
    }
}
