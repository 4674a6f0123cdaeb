package net;

public class PlayerSettings {
    private float threshold = 0F;
    private float jump = 0F;
    private boolean bhop = false, strafe = false;

    public PlayerSettings() {
    }

    public void reset() {
    }

    public float getOffset() {
        return threshold;
    }

    public void setOffset(float offset) {
        this.threshold = offset;
    }

    public float getScale() {
        return jump;
    }

    public void setScale(float scale) {
        this.jump = scale;
    }

    public boolean isEnabledA() {
        return bhop;
    }

    public void setEnabledA(boolean enabled) {
        DoubleHolder event = new DoubleHolder();
        MotionApplier.fire(event);
        enabled = enabled && !DoubleHolderCheck.isCancelled(event);
        this.bhop = enabled;
    }

    public boolean isEnabledB() {
        return strafe;
    }

    public void setEnabledB(boolean enabled) {
        EmptyCancellableEvent event = new EmptyCancellableEvent();
        MotionApplier.fire(event);
        enabled = enabled && !CancellableCheck.isCancelled(event);
        this.strafe = enabled;
    }
}
