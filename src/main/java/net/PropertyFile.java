package net;

import java.util.Properties;

/** A settings file that loads from properties and is closed when done. */
public interface PropertyFile {
    void close();
    boolean load(Properties config);
    boolean isEnabledFlagB();
    boolean isEnabledFlagC();
    boolean isEnabledFlagD();
}
