/*
 * Single-method callback that receives an id, its payload bytes and the failure cause.
 */
package net;

public interface ErrorCallback {
   void onFailure(String id, byte[] payload, Throwable cause);
}
