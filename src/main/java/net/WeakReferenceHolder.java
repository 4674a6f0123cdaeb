/*
 * Returns the raw WeakReference that EmptyWeakReferences.empty() gives, with no state of its own.
 */
package net;

import java.lang.ref.WeakReference;

public class WeakReferenceHolder {
    public static WeakReference weakRef() {
        return EmptyWeakReferences.empty();
    }
}
