package net;

/** A kind of effect. */
public interface EffectKind {

}
