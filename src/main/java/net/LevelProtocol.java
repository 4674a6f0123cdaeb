/*
 * An abstract protocol base that passes its four packet-class tokens unchanged to ServerLevel.
 */
package net;

/**
 * The protocol ConsumerHandler and ScoreUpdateHandler rewrite for.
 */
public abstract class LevelProtocol<C1, C2, S1, S2> extends ServerLevel<C1, C2, S1, S2> {
    protected LevelProtocol(Class<C1> oldClientbound, Class<C2> newClientbound, Class<S1> oldServerbound, Class<S2> newServerbound) {
        super(oldClientbound, newClientbound, oldServerbound, newServerbound);
    }
}
