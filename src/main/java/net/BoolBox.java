package net;

/** The Boolean forwarders of BooleanHelper under the name the ESP writes. */
public class BoolBox extends BooleanHelper {
}
