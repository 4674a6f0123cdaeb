package net;

/**
 * The owner the handlers ChunkDataReader and RecordProcessor are made for; they keep it and call nothing on it
 * (StatisticsHandler makes RecordProcessor with itself).
 */
public interface ProtocolHandler {
}
