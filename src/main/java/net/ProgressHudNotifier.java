package net;

/**
 * Kept on a connection; DisplayTemplate flushes its timer, through TimerHelper2, when its packet
 * comes in.
 */
public class ProgressHudNotifier extends ContextHolder {
    private long flushedAt;

    public ProgressHudNotifier(Context2 context) {
        super(context);
    }

    public void flushTimer() {
        this.flushedAt = System.currentTimeMillis();
    }
}
