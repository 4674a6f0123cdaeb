package net;

/**
 * A command that could not run: the message is a translation key and the arguments are the values
 * it is formatted with when the sender is told.
 */
public class CommandException extends Exception {
    private final Object[] args;

    public CommandException(String message, Object... args) {
        super(message);
        this.args = args;
    }

    public CommandException(String message, Throwable cause, Object... args) {
        super(message, cause);
        this.args = args;
    }

    public Object[] getArgs() {
        return this.args;
    }
}
