package net;

/** The second part a ResourceHolder gives beside its primary one (a view of what it holds). */
public interface HolderMeta {
}
