package net;

public class PoolHolder {
    private static Logger2[] pool;

    static {
        if(getPool() == null) {
            setPool(new Logger2[4]);
        }
    }

    public static void dispatch(Dispatcher dispatcher, ConfigNode y, Logger2 e) {
        dispatcher.dispatch(y, e);
    }

    public static void setPool(Logger2[] pool) {
        PoolHolder.pool = pool;
    }

    public static Logger2[] getPool() {
        return PoolHolder.pool;
    }
}
