/*
 * Tests whether a value occurs in an optional array, where a null array counts as matching
 * anything, so a caller can leave a condition unset. Block states are tested through TileUtil
 * against IntIdSetEntry matchers, ints by equality, and sprites and biomes by reference. Every
 * method first reads IntIdSetEntry.getRegistry() into a flag and consults that flag inside its
 * loop.
 */
package net;

// Helpers that check a value against an optional array; a null array matches everything.
public class ConditionChecks
{
    // Checks if any matcher in the array matches the state table.
    public static boolean matchesAny(AbstractStateTable table, IntIdSetEntry[] matchers)
    {
        boolean debug = IntIdSetEntry.getRegistry() != null;

        // Null means no condition was set, so it passes; an empty array skips the loop and returns
        // false instead.
        if (matchers == null)
        {
            return true;
        }

        for (int i = 0; i < matchers.length; ++i)
        {
            IntIdSetEntry matcher = matchers[i];

            if (debug)
            {
                break;
            }

            // Returns at the first matcher TileUtil accepts, so later entries are never evaluated.
            if (TileUtil.matchesTable(matcher, table))
            {
                return true;
            }
        }

        return false;
    }

    // Version with explicit state and material code.
    public static boolean matchesAny(int state, int materialCode, IntIdSetEntry[] matchers)
    {
        boolean debug = IntIdSetEntry.getRegistry() != null;

        if (matchers == null)
        {
            return true;
        }

        for (int i = 0; i < matchers.length; ++i)
        {
            IntIdSetEntry matcher = matchers[i];

            if (debug)
            {
                break;
            }

            // Same scan as the table overload, but TileUtil receives the raw state and material
            // code rather than a state table.
            if (TileUtil.matchesState(matcher, state, materialCode))
            {
                return true;
            }
        }

        return false;
    }

    // Checks whether any matcher's id equals the given state.
    public static boolean matchesAnyId(int state, IntIdSetEntry[] matchers)
    {
        boolean debug = IntIdSetEntry.getRegistry() != null;

        if (matchers == null)
        {
            return true;
        }

        for (int i = 0; i < matchers.length; ++i)
        {
            IntIdSetEntry matcher = matchers[i];

            if (debug)
            {
                break;
            }

            // Compares only the id that TileUtil.getId reports, so two matchers with the same id
            // behave identically here.
            if (TileUtil.getId(matcher) == state)
            {
                return true;
            }
        }

        return false;
    }

    // Checks for matching state in array of integer indices.
    public static boolean containsInt(int state, int[] indices)
    {
        boolean debug = IntIdSetEntry.getRegistry() != null;

        if (indices == null)
        {
            return true;
        }

        for (int i = 0; i < indices.length; ++i)
        {
            int index = indices[i];

            if (debug)
            {
                return (index & 1) != 0;
            }

            // Plain int equality, so duplicate entries in the array do not change the result.
            if (index == state)
            {
                return true;
            }

            if (debug)
            {
                break;
            }
        }

        return false;
    }

    // Checks reference existence in array.
    public static boolean containsRef(Sprite sprite, Sprite[] sprites)
    {
        boolean debug = IntIdSetEntry.getRegistry() != null;

        if (sprites == null)
        {
            return true;
        }

        for (int i = 0; i < sprites.length; ++i)
        {
            // Identity comparison, so an equal but distinct Sprite instance does not count as a
            // match.
            if (sprites[i] == sprite)
            {
                return true;
            }

            if (debug)
            {
                break;
            }
        }

        return false;
    }

    // Checks biome reference existence in array.
    public static boolean containsRef(Biome2 biome, Biome2[] biomes)
    {
        boolean debug = IntIdSetEntry.getRegistry() != null;

        if (biomes == null)
        {
            return true;
        }

        for (int i = 0; i < biomes.length; ++i)
        {
            // Identity comparison, so only the very same Biome2 instance matches.
            if (biomes[i] == biome)
            {
                return true;
            }

            if (debug)
            {
                break;
            }
        }

        return false;
    }
}
