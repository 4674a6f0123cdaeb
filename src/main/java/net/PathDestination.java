package net;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A crash report: what was being done, the error, and sections of details. It is written out as
 * text.
 */
public class PathDestination {
    private final String title;
    private final Throwable cause;
    private final List<Path2> sections = new ArrayList<>();
    private final Path2 systemDetails = new Path2("System");
    private File file;

    public PathDestination(String title, Throwable cause) {
        this.title = title;
        this.cause = cause;
        this.systemDetails.put("Java", System.getProperty("java.version") + ", " + System.getProperty("java.vendor"));
        this.systemDetails.put("OS", System.getProperty("os.name") + " (" + System.getProperty("os.arch") + ") version " + System.getProperty("os.version"));
    }

    /** The report an error already carries, else a new one for it. */
    public static PathDestination wrap(Throwable cause, String title) {
        while (cause instanceof BroadcastException && cause.getCause() != null && ((BroadcastException) cause).getReport() == null) {
            cause = cause.getCause();
        }
        if (cause instanceof BroadcastException && ((BroadcastException) cause).getReport() != null) {
            return ((BroadcastException) cause).getReport();
        }
        return new PathDestination(title, cause);
    }

    public String getTitle() {
        return this.title;
    }

    public Throwable getCause() {
        return this.cause;
    }

    /** Adds a section of details and returns it. */
    public Path2 find(String name) {
        Path2 section = new Path2(name);
        this.sections.add(section);
        return section;
    }

    /** Adds a section made elsewhere. */
    public void addSection(Path2 section) {
        this.sections.add(section);
    }

    /** Adds a section; the depth says how many frames of the stack trace lie below the failing code. */
    public Path2 findAt(String name, int depth) {
        return this.find(name);
    }

    /** The section every report has, with the details of the system. */
    public Path2 getReport() {
        return this.systemDetails;
    }

    public String getDetails() {
        StringBuilder builder = new StringBuilder();
        builder.append("Crash report\n");
        builder.append("When: ").append(new SimpleDateFormat().format(new Date())).append('\n');
        builder.append("What: ").append(this.title).append("\n\n");
        builder.append(this.getStackTrace()).append('\n');
        for (Path2 section : this.sections) {
            section.appendTo(builder);
            builder.append('\n');
        }
        this.systemDetails.appendTo(builder);
        return builder.toString();
    }

    private String getStackTrace() {
        if (this.cause == null) {
            return "";
        }
        StringWriter text = new StringWriter();
        this.cause.printStackTrace(new PrintWriter(text));
        return text.toString();
    }

    public File getFile() {
        return this.file;
    }

    /** Writes the report to the file; false when it could not be written. */
    public boolean writeTo(File file) {
        if (this.file != null) {
            return false;
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            writer.write(this.getDetails());
            this.file = file;
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
