package net;

/** Receives what a command reports it has done (CommandParser.log); the command manager tells the sender. */
public interface LogSink {
    void log(CommandSender source, Choice command, int level, String message, Object... args);

    /** Writes a warning to the logger. */
    static void log(java.util.logging.Logger logger, String message) {
        logger.warning(message);
    }
}
