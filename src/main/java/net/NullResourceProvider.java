/*
 * A Range2 that serves nothing: close does nothing, open returns null, exists returns false, and
 * the name is a text constant.
 */
package net;

import java.io.InputStream;

public class NullResourceProvider implements Range2 {
    @Override
    public void close() {

    }

    @Override
    public InputStream open(String s) {
        // Callers get a null stream for every name, so they must handle null.
        return null;
    }

    @Override
    public boolean exists(String s) {
        return false;
    }

    @Override
    public String getName() {
        return TextConstants.providerName;
    }
}
