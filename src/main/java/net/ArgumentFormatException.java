/*
 * A command exception that carries format arguments with its message, with or without a cause.
 * getArgs returns the very array stored at construction.
 */
package net;

public class ArgumentFormatException extends CommandException {
    private final Object[] args;

    public ArgumentFormatException(String message, Object ... args) {
        super(message);
        this.args = args;
    }

    public ArgumentFormatException(String message, Throwable cause, Object ... args) {
        super(message, cause);
        this.args = args;
    }

    public Object[] getArgs() {
        return this.args;
    }
}
