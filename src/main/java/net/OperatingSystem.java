/*
 * Two operating systems as enum constants, WINDOWS and OSX.
 */
package net;

public enum OperatingSystem {
    WINDOWS,
    OSX
}
