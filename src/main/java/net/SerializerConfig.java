package net;

/** The settings a JSON serializer and its field writers share. */
public class SerializerConfig {
}
