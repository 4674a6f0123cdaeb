package net;

/**
 * The owner the handlers ResultHandler and ActionHandler are made for; they keep it and call nothing on it (the
 * repository has no class that makes them).
 */
public interface ActionContext {
}
