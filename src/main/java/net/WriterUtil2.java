package net;

import java.io.FileWriter;
import java.io.IOException;

/** Static forwarders onto a file writer. */
public class WriterUtil2 {
    public static void writeText(FileWriter writer, CharSequence text) throws IOException { writer.append(text); }

    public static void write(FileWriter writer, String text) throws IOException { writer.write(text); }

    public static void flush(FileWriter writer) throws IOException { writer.flush(); }

    public static void close(FileWriter writer) throws IOException { writer.close(); }

    /** Ends the text with a line break and closes the file. */
    public static void newLine(FileWriter writer) throws IOException {
        writer.write(System.lineSeparator());
        writer.close();
    }
}
