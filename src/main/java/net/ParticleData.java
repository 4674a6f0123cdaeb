package net;

/**
 * The particle an entity data entry carries (an area effect cloud's). The entry types this
 * repository reads carry none, and it holds no particle tables, so nothing is kept here.
 */
public class ParticleData {
}
