/*
 * FilenameFilter that decides from the name alone, accepting a file when its name ends with the
 * class's extension constant.
 */
package net;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilter implements FilenameFilter {
    final FileScanner delegate;
    private static final String extension = "".intern();

    ExtensionFilter(FileScanner delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(File dir, String name) {
        return Strings.endsWith(name, extension);
    }
}
