/*
 * Static facade with no state of its own. Each method passes its arguments in order to the
 * SamplerUtil method of the same name and returns that result unchanged, and the void methods
 * simply make the call. Behavior, value ranges and failure cases are therefore exactly those of
 * SamplerUtil, and a change there affects every caller here.
 */
package net;

@SuppressWarnings({"FieldHasSetterButNoGetter", "unused"})
public class PxForwarder {

  public static int getColorIndex(final ItemStack stack, final int tintIndex, final int offset) {
    return SamplerUtil.getColorIndex(stack, tintIndex, offset);
  }

  // initialize and cleanup take no arguments and return nothing. Any required order between them
  // is up to SamplerUtil.
  public static void initialize() {
    SamplerUtil.initialize();
  }

  public static void cleanup() {
    SamplerUtil.cleanup();
  }

  // Takes a World. withTransformAt below takes a World2 in its place, with otherwise identical
  // parameters.
  public static Vec3 withTransform(final Vec3 vec, final World world, final Entity4 entity, final float multiplier) {
    return SamplerUtil.withTransform(vec, world, entity, multiplier);
  }

  public static int mixIndex(final int index) {
    return SamplerUtil.mixIndex(index);
  }

  public static boolean intersects(final World world, final float x, final int[] area, final boolean expand) {
    return SamplerUtil.intersects(world, x, area, expand);
  }

  public static Vec3 withTransformAt(final Vec3 vec, World2 world, final Entity4 entity, final float multiplier) {
    return SamplerUtil.withTransformAt(vec, world, entity, multiplier);
  }

  // Builds a Vec3 from a WorldView and three coordinates. offsetBy takes the same arguments plus a
  // starting vector.
  public static Vec3 makeBox(final WorldView world, final double x, final double y, final double z) {
    return SamplerUtil.makeBox(world, x, y, z);
  }

  // This method and transformNormal both take a DyeColor and a float array and return
  // SamplerUtil's float array.
  public static float[] transformPoint(final DyeColor color, final float[] point) {
    return SamplerUtil.transformPoint(color, point);
  }

  public static int combineHash(final int a, final int b) {
    return SamplerUtil.combineHash(a, b);
  }

  public static int packPair(final int x, final int y) {
    return SamplerUtil.packPair(x, y);
  }

  public static int floatToFixed(final float value) {
    return SamplerUtil.floatToFixed(value);
  }

  // computeLight and computeBrightness both take a WorldView, a GridPosition and a LightCache.
  // computeBrightness takes a RenderLayer and a Block instead of a BlockState2.
  public static int computeLight(final WorldView blockView, final BlockState2 state, final GridPosition pos, final LightCache cache) {
    return SamplerUtil.computeLight(blockView, state, pos, cache);
  }

  public static Vec3 offsetBy(final Vec3 vec, final WorldView world, final double x, final double y, final double z) {
    return SamplerUtil.offsetBy(vec, world, x, y, z);
  }

  // moveEntity, spawnEntity, despawnEntity and teleportEntity all take a Particle as their
  // subject.
  public static void moveEntity(final Particle particle, final WorldView world, final double dx, final double dy, final double dz) {
    SamplerUtil.moveEntity(particle, world, dx, dy, dz);
  }

  public static void spawnEntity(final Particle particle) {
    SamplerUtil.spawnEntity(particle);
  }

  public static void despawnEntity(final Particle particle) {
    SamplerUtil.despawnEntity(particle);
  }

  public static void teleportEntity(final Particle particle, final WorldView world, final double x, final double y, final double z) {
    SamplerUtil.teleportEntity(particle, world, x, y, z);
  }

  public static int computeBrightness(final RenderLayer mode, final Block block, final WorldView world, final GridPosition pos, final LightCache cache) {
    return SamplerUtil.computeBrightness(mode, block, world, pos, cache);
  }

  public static float[] transformNormal(final DyeColor color, final float[] normal) {
    return SamplerUtil.transformNormal(color, normal);
  }

  // hashOf, nextIndex, mixIndex, combineHash, packPair and floatToFixed work on numbers only and
  // take no world or particle.
  public static int hashOf(final int x) {
    return SamplerUtil.hashOf(x);
  }

  public static int nextIndex(final int x) {
    return SamplerUtil.nextIndex(x);
  }

}
