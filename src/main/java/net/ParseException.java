package net;

/** A command argument that does not parse as the number, id or position it must be. */
public class ParseException extends CommandException {
    public ParseException(String message, Object... args) {
        super(message, args);
    }
}
