/*
 * Starts the process described by the builder and returns it; a failure to start surfaces as
 * IOException.
 */
package net;

import java.io.IOException;

public class ProcessLauncher {
    public static Process launch(ProcessBuilder pb) throws IOException {
        return pb.start();
    }
}
