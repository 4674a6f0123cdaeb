/*
 * Abstract base that holds an entity's x, y and z coordinates as plain doubles, which can be set
 * one at a time or read from a packet's position field. Packet values reach the fields through
 * applyPosition, which either adds them as offsets or assigns them.
 */
package net;

public abstract class EntityPosition extends ContextHolder {

    private double posX;
    private double posY;
    private double posZ;

    protected EntityPosition(Context2 ctx) {
        super(ctx);
    }

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public double getPosZ() {
        return posZ;
    }

    public void setPosX(double x) {
        this.posX = x;
    }

    public void setPosY(double y) {
        this.posY = y;
    }

    public void setPosZ(double z) {
        this.posZ = z;
    }

    /**
     * Reads the three coordinates from positions 0, 1 and 2 under the packet's position key, then
     * passes them on with the same relative flag.
     */
    public void readFromTag(Packet3 packet, boolean relative) throws Exception {
        double x = DoubleUtils.unbox((Double) ActionHelper.readValue(packet, DataKey.position, 0x0));
        double y = DoubleUtils.unbox((Double) ActionHelper.readValue(packet, DataKey.position, 0x1));
        double z = DoubleUtils.unbox((Double) ActionHelper.readValue(packet, DataKey.position, 0x2));

        applyPosition(x, y, z, relative);
    }


    /**
     * While the component store reports idle, relative mode adds each offset and returns early;
     * otherwise x and y are assigned here and z is assigned after the check.
     */
    public void applyPosition(double x, double y, double z, boolean relative) {
        if (ComponentStore.isIdle()) {
            if (relative) {
                this.posX += x;
                this.posY += y;
                this.posZ += z;
                return;
            }

            this.posX = x;
            this.posY = y;
        }

        this.posZ = z;
    }


}
