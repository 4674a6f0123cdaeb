/*
 * Handler that edits, in place, the float fields at indices 0 to 2 of a response packet, changing
 * only values below zero.
 */
package net;

class Vec3Clamper implements PacketHandler {

    final Vec3Source owner;

    Vec3Clamper(Vec3Source owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 response) throws Exception {
        // A null result here ends the loop after index 0 is read, with no field changed.
        int[] indices = FacingUtil.getIndices();
        int n = 0;
        int[] flags = indices;
        // negative components are rewritten from their integer part
        while (n < 3) {
            float value = FixedPointCodec.unboxFloat((Float) ActionHelper.get(response, FieldType.FLOAT, n));
            advance: {
                update: {
                    try {
                        if (flags == null) {
                            break advance;
                        }
                        // -0.0f and NaN both fail value < 0.0f, so they are left as they are.
                        if (!(value < 0.0f)) {
                            break update;
                        }
                    } catch (Exception ex) {
                        throw unwrap(ex);
                    }
                    // The int cast truncates toward zero, so -2.7 becomes -2 before toFixed.
                    ActionHelper.set(response, FieldType.FLOAT, n, FixedPointCodec.toFixed((int) value));
                }
                n++;
            }
            if (flags == null) {
                break;
            }
        }
    }

    /**
     * Returns its argument unchanged, so throw unwrap(ex) rethrows the caught exception as it is.
     */
    private static Exception unwrap(Exception ex) {
        return ex;
    }
}
