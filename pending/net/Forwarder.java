/*
 * Static helpers that pass a target object or a vertex builder straight to an AuAttributeHandler's
 * setTarget and drawMesh.
 */
package net;

public class Forwarder {
    public static void setTarget(AuAttributeHandler particleCloud, MovingObject movingObj) {
        particleCloud.setTarget(movingObj);
    }

    public static void drawMesh(AuAttributeHandler particleCloud, VertexBuilder wr) {
        particleCloud.drawMesh(wr);
    }
}
