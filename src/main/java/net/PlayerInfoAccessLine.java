package net;

/** Posted on the event bus for each line the sidebar draws: its objective, its row and its text. */
public class PlayerInfoAccessLine {
    private final ScoreObjective objective;
    private final int line;
    private final String text;

    public PlayerInfoAccessLine(ScoreObjective objective, int line, String text) {
        this.objective = objective;
        this.line = line;
        this.text = text;
    }
}
