package net;

/** The features a licence can grant. */
public enum Permission {
    BW
}
