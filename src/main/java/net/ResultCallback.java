/*
 * Declares a single-method callback that is handed a BasicInventory through onResult.
 */
package net;

public interface ResultCallback {
    void onResult(BasicInventory inventory);
}
