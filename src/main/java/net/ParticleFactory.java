package net;

/** A particle factory, under the name some factories implement. */
public interface ParticleFactory extends ParticleFactory2 {
}
