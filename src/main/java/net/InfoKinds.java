package net;

import java.util.Locale;

/**
 * The render types of objectives by the name the objective packet sends them under.
 */
public class InfoKinds {
    public static String nameOf(ScoreRenderType kind) {
        return kind.name().toLowerCase(Locale.ROOT);
    }

    /**
     * The render type of that name; an unknown name draws as numbers.
     */
    public static ScoreRenderType byName(String name) {
        for (ScoreRenderType kind : ScoreRenderType.values()) {
            if (nameOf(kind).equals(name)) {
                return kind;
            }
        }
        return ScoreRenderType.INTEGER;
    }
}
