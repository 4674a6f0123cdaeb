package net;

/** The owner of EntityCountAction and StackSizeAction: it gives the handler each of them runs. */
public interface CountSource {
    ExceptionLoggingCallback entityCountHandler();

    ExceptionLoggingCallback stackSizeHandler();
}
