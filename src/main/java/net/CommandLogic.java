package net;

/**
 * What a command block or a command minecart holds: the command it runs, whether it keeps the
 * output of the last run, and that output. update() lets the holder save and show a change.
 */
public abstract class CommandLogic {
    private String command = "";
    private boolean trackOutput = true;
    private ChatComponent lastOutput;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTrackOutput(boolean trackOutput) {
        this.trackOutput = trackOutput;
    }

    public void setLastOutput(ChatComponent lastOutput) {
        this.lastOutput = lastOutput;
    }

    public abstract void update();
}
