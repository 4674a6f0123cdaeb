package net;

/**
 * A service kept in the registry under its class; it is handed a connection.
 */
public interface CompoundTagHandler extends Service {
    void handle(Context2 connection);
}
