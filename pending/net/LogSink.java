package net;

/** Receives what a command reports it has done, to tell the operators and write it to the log. */
public interface LogSink {
    void log(CommandSender source, Choice command, int level, String message, Object... args);
}
