/*
 * Each method hands its arguments to the profile unchanged. Programs are stored as the profile's
 * tags, so addProgram, addPrograms and getPrograms all work on the same tag collection.
 */
package net;

import java.util.Collection;

/** Static forwarders onto shader pack profiles. */
public class UiHelper {
    public static String getName(TaggedProperties profile) {
        return profile.getName();
    }

    public static void addProfile(TaggedProperties profile, TaggedProperties other) {
        profile.merge(other);
    }

    public static void addProgram(TaggedProperties profile, String program) {
        profile.addTag(program);
    }

    public static void addPrograms(TaggedProperties profile, Collection<String> programs) {
        profile.addAllTags(programs);
    }

    public static Collection<String> getPrograms(TaggedProperties profile) {
        return profile.getTags();
    }

    /**
     * An option is stored as a plain property, mapping the name to the value.
     */
    public static void setOption(TaggedProperties profile, String name, String value) {
        profile.setProperty(name, value);
    }
}
