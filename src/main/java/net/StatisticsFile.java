package net;

/** The statistics a player has gathered. */
public class StatisticsFile {
}
