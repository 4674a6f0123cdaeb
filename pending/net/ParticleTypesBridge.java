/*
 * Static forwarders to ParticleTypes. Entries are looked up by name or by an EntrySource, and
 * reset calls ParticleTypes.clear.
 */
package net;

public class ParticleTypesBridge {
    public static TypeEntry fromName(String name) {
        return ParticleTypes.byName(name);
    }

    public static void reset() {
        ParticleTypes.clear();
    }

    public static TypeEntry fromInput(EntrySource input) {
        return ParticleTypes.forInput(input);
    }

    public static TypeEntry fromOutput(EntrySource output) {
        return ParticleTypes.forOutput(output);
    }
}
