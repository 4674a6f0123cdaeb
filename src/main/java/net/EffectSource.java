package net;

/** Something that applies an effect kind and tells its strength and three factors. */
public interface EffectSource {
    void applyEffect(EffectKind kind);
    int getIntValue();
    double getDoubleC();
    double getDoubleE();
    double getDoubleG();
    boolean isEnabled();
}
