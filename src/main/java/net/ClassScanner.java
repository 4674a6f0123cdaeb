package net;

import com.google.common.reflect.TypeToken;

/** A registered module together with the type it was registered under. */
public class ClassScanner {
    /** Set from the start: FieldCopyHandler writes a stray log message while it is null (ReflectiveFieldCopier only captures it). */
    private static String[] flags = new String[0];
    private final Module module;

    public ClassScanner(Module module) {
        this.module = module;
    }

    public Module getWorld() {
        return this.module;
    }

    public TypeToken getTypeToken() {
        return TypeToken.of(this.module.getClass());
    }

    public static String[] getFlags() {
        return flags;
    }

    public static void setFlags(String[] flags) {
        ClassScanner.flags = flags;
    }

    public static String[] list() {
        return flags;
    }
}
