package net;

/**
 * The protocol the legacy chunk and block change packets are sent on from: the packets its
 * rewriters build pass only the protocols after it.
 */
public class ActionTarget extends Registry4<Object, Object, Object, Object> {
    public ActionTarget() {
        super(null, null, null, null);
    }
}
