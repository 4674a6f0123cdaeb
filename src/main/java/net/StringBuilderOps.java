package net;

/** The StringBuilder forwarders under the name the ESP labels write. */
public class StringBuilderOps extends StringBuilderHelper {
}
