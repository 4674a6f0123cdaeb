/*
 * Builds a ParticleEffect from the world and six doubles; the leading int and the trailing int
 * varargs are ignored.
 */
package net;

public class DefaultEffectFactory implements ParticleFactory2 {
	@Override
	public Particle createParticle(int e_or_altitude, World world, double altitude, double offset, double length, double value, double vertical, double material, int... led_array) {
		return new ParticleEffect(world, altitude, offset, length, value, vertical, material);
	}
}
