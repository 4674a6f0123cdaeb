/*
 * Parses and writes block comments made of a prefix, a per-line separator and a suffix.
 * readFirstLine tests only the reader's first line for the prefix. It then feeds that line and the
 * following lines to appendLine until one carries the suffix, and accepts the text only if a blank
 * line or the end of input comes next. filterEntries goes the other way, wrapping lines of text in
 * the same three strings.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Function;

import org.checkerframework.checker.nullness.qual.NonNull;

final class CommentFormat implements LineFilter
{
    private final String prefix;
    private final String suffix;
    private final String separator;
    private static final String replacement;

    static
    {
        // decodes the text that is stripped from every comment line
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;

        do
        {
            int key;

            // The key depends only on the index modulo 7, so positions 0, 7 and 14 share a key.
            switch (index % 7)
            {
                case 0:
                    key = 79;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 61;
                    break;
                case 3:
                    key = 57;
                    break;
                case 4:
                    key = 53;
                    break;
                case 5:
                    key = 47;
                    break;
                default:
                    key = 53;
                    break;
            }

            chars[index] = (char)(chars[index] ^ (89 ^ key));
            index++;
        }
        while (index < length);

        replacement = new String(chars).intern();
    }

    private CommentFormat(String prefix, String suffix, String separator)
    {
        this.prefix = prefix;
        this.suffix = suffix;
        this.separator = separator;
    }

    @Override
    public @NonNull Optional<String> readFirstLine(@NonNull BufferedReader br) throws IOException
    {
    	StringBuilder builder = new StringBuilder();
        // If the first line lacks the prefix, nothing more is read and the result is empty.
        String line = IOUtil.readLine(br);

        if (line != null)
        {
            String text = StringUtils2.trim(line);

            if (StringUtils2.startsWith(text, this.prefix))
            {
                // The text is cut at the prefix's first occurrence in the untrimmed line, dropping
                // any indentation before it.
                text = StringUtils2.substring(line, StringUtils2.indexOf(line, this.prefix) + StringUtils2.length(this.prefix));

                // A one-line comment that already ends in the suffix returns false here, so no
                // further lines are read before the blank-line check.
                if (this.appendLine(builder, text))
                {
                    line = IOUtil.readLine(br);

                    while (line != null && this.appendLine(builder, line))
                    {
                        line = IOUtil.readLine(br);
                    }
                }

                line = IOUtil.readLine(br);

                // the comment must be followed by a blank line or the end of input
                if (line != null)
                {
                    boolean blank = StringUtils2.isEmpty(StringUtils2.trim(line));

                    if (!blank)
                    {
                        return OptionalUtil.empty();
                    }
                }
            }
        }

        // A prefix line followed directly by a suffix line adds no text, so it also gives an empty
        // result.
        return StringBuilderUtil.length(builder) <= 0 ? OptionalUtil.empty() : OptionalUtil.of(builder.toString());
    }

    /**
     * Appends the content of one comment line; returns false once the closing suffix is reached.
     */
    private boolean appendLine(StringBuilder builder, String line)
    {
        boolean more = true;
        boolean matched = StringUtils2.endsWith(StringUtils2.trim(line), this.suffix);
        boolean condition = false;

        if (matched)
        {
            line = StringUtils2.substring(line, 0, StringUtils2.lastIndexOf(line, this.suffix));
            matched = StringUtils2.endsWith(line, " ");

            if (matched)
            {
                line = StringUtils2.substring(line, 0, StringUtils2.length(line) - 1);
            }

            more = false;
            condition = StringUtils2.isEmpty(line);

            if (condition)
            {
                // A suffix line with nothing before it ends the comment without appending, so no
                // trailing newline appears.
                return false;
            }

            matched = StringUtils2.startsWith(StringUtils2.trim(line), this.separator);
        }
        else
        {
            matched = StringUtils2.startsWith(StringUtils2.trim(line), this.separator);
        }

        if (matched)
        {
            // Cuts one character past the point where the separator first begins.
            line = StringUtils2.substring(line, StringUtils2.indexOf(line, this.separator) + 1);
        }

        condition = StringUtils2.startsWith(line, " ");

        if (condition)
        {
            line = StringUtils2.substring(line, 1);
        }

        if (StringBuilderUtil.length(builder) > 0)
        {
            // Whether a newline is added depends on the builder's length, so an empty remainder of
            // the prefix line adds nothing before the next line.
            StringBuilderUtil.append(builder, "\n");
        }

        line = StringUtils2.replace(line, "\r", "");
        line = StringUtils2.replace(line, "\n", "");
        line = StringUtils2.replace(line, replacement, "");
        StringBuilderUtil.append(builder, line);
        return more;
    }

    @Override
    public @NonNull Collection<String> filterEntries(@NonNull Collection<String> lines)
    {
        if (CollectionUtils2.size(lines) == 1)
        {
            lines = (Collection)StreamUtil.collect(StreamUtil.map(CollectionUtils2.stream(lines), (Function<String, String>) (line) ->
            {
                return StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), this.prefix), " "), line), " "), this.suffix).toString();
            }), CollectorUtil.toCollection(ObjectArrayList::new));
        }
        else
        {
            final ArrayList list = new ArrayList();
            CollectionUtils2.add(list, this.prefix);
            CollectionUtils2.addAll(list, (Collection)StreamUtil.collect(StreamUtil.map(CollectionUtils2.stream(lines), (Function<String, String>) (line) ->
            {
                return StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), " "), this.separator), " "), line).toString();
            }), CollectorUtil.toCollection(ObjectArrayList::new)));
            CollectionUtils2.add(list, StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), " "), this.suffix).toString());
            lines = list;
        }

        return lines;
    }
}
