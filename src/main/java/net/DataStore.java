package net;

/** The translation layer's configuration store (ServerHost.getConfig, Context.getStore). */
public interface DataStore {
}
