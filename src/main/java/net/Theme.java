package net;

/** The look the modification layer's screens are drawn in; the client holds the one in use. */
public class Theme {
}
