package net;

/**
 * The owner type of ScopedHandler. The repository gives none of its members and nothing in it creates
 * those handlers, so it is empty.
 */
public class RewriterRegistry {
}
