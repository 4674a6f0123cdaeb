package net;

/** Where the camera stands; a box given in world coordinates is tested against the view frustum from there. */
public class CameraState {
    private double x;
    private double y;
    private double z;

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean isVisible(BoundingBox3 box) {
        return GameClient.getCuller().isVisible(box.minX - this.x, box.minY - this.y, box.minZ - this.z, box.maxX - this.x, box.maxY - this.y, box.maxZ - this.z);
    }
}
