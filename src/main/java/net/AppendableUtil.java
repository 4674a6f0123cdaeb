/*
 * Static wrappers over Appendable.append for one char or a CharSequence; each returns append's
 * result and lets IOException propagate.
 */
package net;

import java.io.IOException;

public class AppendableUtil {
    public static Appendable appendChar(Appendable appendable, char c) throws IOException {
        return appendable.append(c);
    }

    public static Appendable appendSequence(Appendable appendable, CharSequence sequence) throws IOException {
        return appendable.append(sequence);
    }
}
