package net;

/**
 * A flag and a level a connection keeps for its player; handlers look it up by class in the
 * connection and set them.
 */
public class PlayerBase extends ContextHolder {
    private boolean flag;
    private int level;

    public PlayerBase(Context2 context) {
        super(context);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
