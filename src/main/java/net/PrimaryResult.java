package net;

/** The primary part of a ContainerView; the repo names no member of it. */
public interface PrimaryResult {
}
