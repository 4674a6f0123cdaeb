package net;

/** What the translation layer's platform registers its objects of type T in (ServerHost.getRegistry). */
public interface TypedRegistry<T> {
}
