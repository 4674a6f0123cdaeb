package net;

/**
 * A protocol that registers its rewriters by packet type; it keeps a set of rewriters other
 * classes look at.
 */
public abstract class PieceDispatcher extends AbstractPacketHandler<Object, Object, Object, Object> {
    private static Logger3[] loggers;

    protected PieceDispatcher() {
        super(null, null, null, null);
    }

    public static Logger3[] getLoggers() {
        return loggers;
    }

    public static void setLoggers(Logger3[] value) {
        loggers = value;
    }
}
