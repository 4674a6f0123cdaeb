package net;

/** A handler registered with ApiFacade; the one registered last is the active one. */
public interface RegisteredHandler {
}
