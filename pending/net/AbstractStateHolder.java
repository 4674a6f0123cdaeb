package net;

public abstract class AbstractStateHolder implements Dispatcher {
    @Override
    public void dispatch(Argument difficulty, SessionProfile packet) {
        this.setTarget(packet);
    }

    private void setTarget(SessionProfile packet) {
        GameAccessor2.getInstance().sessionProfile = packet;
    }

    private static String sharedKey;

    public static void setSharedKey(String sharedKey) {
        AbstractStateHolder.sharedKey = sharedKey;
    }

    public static String getSharedKey() {
        return AbstractStateHolder.sharedKey;
    }

    static {
        if (AbstractStateHolder.getSharedKey() != null) {
            AbstractStateHolder.setSharedKey("");
        }
    }
}
