package net;

/** A condition that matches or not. */
public interface StateSource {
    boolean matches();
}
