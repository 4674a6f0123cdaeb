package net;

/**
 * The context AbstractBlockCache is made for; it keeps it and calls nothing on it (the repository
 * has no class that makes one).
 */
public interface Entity10 {
}
