package net;

/** Wrong use of a command; the message names the usage text to show. */
public class CommandUsageException extends CommandException {
    public CommandUsageException(String message, Object... args) {
        super(message, args);
    }

    public Object[] getArguments() {
        return this.getArgs();
    }
}
