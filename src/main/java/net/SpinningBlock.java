/*
 * Animates a sprite whose frame follows a damped angle chasing a target, uploading pixels only
 * when the chosen frame changes. The target comes from WorldBridge.getThunderStrength in surface
 * dimensions, from a random value elsewhere, and stays 0 when no world or player is loaded.
 */
package net;

public class SpinningBlock extends Sprite {
    private double spinAngle;
    private double spinSpeed;
    private static final String TAG_KEY = "";

    public SpinningBlock(String name) {
        super(name);
    }

    @Override
    public void advanceFrame() {
        // Skipping when there are no frames avoids a modulo by zero in the index step.
        if (!ListUtil2.isEmpty(frames)) {
            GuiGraphics game = GameAccessor2.getInstance();
            double angle = 0.0D;
            if (game.world != null && game.player != null) {
                angle = WorldBridge.getThunderStrength(game.world,1.0F);
                if (!DimensionType.isSurfaceWorld(game.world.dimension)) {
                    angle = MathHelper2.random();
                }
            }

            double delta;
            // These loops wrap the gap into [-0.5, 0.5) so the angle turns the short way round;
            // target 0.9 from 0.1 gives 0.8, wrapped to -0.2.
            for(delta = angle - this.spinAngle; delta < -0.5D; ++delta) {
            }

            while(delta >= 0.5D) {
                --delta;
            }

            delta = MathHelper3.clamp(delta, -1.0D, 1.0D);
            // Each frame adds a tenth of the gap to the speed, then keeps 80% of it, damping
            // overshoot.
            this.spinSpeed += delta * 0.1D;
            this.spinSpeed *= 0.8D;
            this.spinAngle += this.spinSpeed;

            int index;
            // Shifting by 1 and the loop's repeated modulo keep the index in [0, n): with 64
            // frames, angle 0.25 gives 80 % 64 = 16, and angle -1.5 gives -32, corrected to 32.
            for(index = (int)((this.spinAngle + 1.0D) * (double) ListUtil2.size(this.frames)) % ListUtil2.size(this.frames); index < 0; index = (index + ListUtil2.size(this.frames)) % ListUtil2.size(this.frames)) {
            }

            if (index != this.frameIndex) {
                this.frameIndex = index;
                if (ApiFacade.prefersGridUpload()) {
                    ImageHelper.drawGrid((int[][]) ListUtil2.get(this.frames, this.frameIndex), this.width, this.height, this.left, this.top, false, false);
                } else {
                    ImageBridge.drawTiles((int[][]) ListUtil2.get(this.frames, this.frameIndex), this.width, this.height, this.left, this.top, false, false);
                }
            }
        }
    }
}
