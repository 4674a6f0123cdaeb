package net;

/** A name given to a command is longer than the limit: the arguments are the name and the limit. */
public class CommandLengthException extends CommandException {
    public CommandLengthException(String message, String value, Integer maxLength) {
        super(message, value, maxLength);
    }
}
