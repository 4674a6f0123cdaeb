/*
 * A mutable boolean holder; the flag is false until setFlag is called.
 */
package net;

/** Holds one flag (FlagHolderUtil.setFlag/isFlag). */
public class FlagHolder {
    private boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
