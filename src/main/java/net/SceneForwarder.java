/*
 * Static wrappers that pass drawing, child and node management, per-entity alpha, scale and
 * colour, and name lookup straight to a Scene. createNode also updates a static checksum with the
 * same probe-and-set pattern used in CrashReportException.
 */
package net;

public class SceneForwarder {
    private static int checksum;

    static {
        // checksum is still 0 at class load, so this block leaves it at 0.
        if (getChecksum() != 0) {
            setChecksum(112);
        }

    }

    public static void drawAt(Scene scene, GridPosition pos, Direction dir) {
        scene.drawAt(pos, dir);
    }

    public static void finish(Scene scene) {
        scene.finish();
    }

    public static void attach(Scene scene, World world) {
        scene.attach(world);
    }

    public static void addChild(Scene scene, Particle particle) {
        scene.addChild(particle);
    }

    public static void setAlpha(Scene scene, Entity4 entity, float alpha) {
        scene.setAlpha(entity, alpha);
    }

    public static void setScale(Scene scene, Entity4 entity, float scale) {
        scene.setScale(entity, scale);
    }

    public static void setColor(Scene scene, Entity4 entity, ParticleType color) {
        scene.setColor(entity, color);
    }

    public static void removeChild(Scene scene, Particle particle) {
        scene.removeChild(particle);
    }

    public static void addNode(Scene scene, Particle particle) {
        scene.addNode(particle);
    }

    public static Particle createNode(Scene scene, int size, double x, double y, double z, double dx, double dy, double dz, int[] payload) {
        // probe yields 96 while checksum is zero and 0 otherwise, so with no active Logger2 the
        // first call sets checksum to 97 and later ones set it to 1.
        int next = probe();
        // The node is created before the checksum is touched, so the returned node does not depend
        // on that update.
        Particle node = scene.createNode(size, x, y, z, dx, dy, dz, payload);
        if (Logger2.getActive() == null) {
            ++next;
            setChecksum(next);
        }

        return node;
    }

    /**
     * Forwards to drawAtState, the block-state form of drawing at a grid position.
     */
    public static void drawAt2(Scene scene, GridPosition pos, BlockState2 state) {
        scene.drawAtState(pos, state);
    }

    public static String getName(Scene scene) {
        return scene.getName();
    }

    public static void setChecksum(int checksum) {
        SceneForwarder.checksum = checksum;
    }

    public static int getChecksum() {
        return checksum;
    }

    /**
     * Returns 96 while checksum is zero and 0 once it holds any other value.
     */
    public static int probe() {
        if (getChecksum() == 0) {
            return 96;
        }

        return 0;
    }
}
