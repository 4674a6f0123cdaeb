package net;

/** The statistics of the client's own player, as the server reported them. */
public class StatsManager extends StatisticsFile {
}
