package net;

/** A team's visibility rule as the team accessors hand it on. */
public interface BarColor {
}
