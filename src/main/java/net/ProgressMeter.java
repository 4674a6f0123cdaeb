package net;

/** A screen that waits for the statistics the server sends; it is told when they are in. Nothing in the repo opens one yet. */
public class ProgressMeter extends BaseScreen {
    private boolean loading = true;

    public void doneLoading() {
        this.loading = false;
    }
}
