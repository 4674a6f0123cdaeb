package net;

/** The owner of ItemCountTask: it gives the handler the task runs. */
public interface ItemSource {
    ExceptionLoggingCallback get();
}
