/*
 * An error callback that discards every failure, ignoring its message, data and throwable.
 */
package net;

final class SilentLogger implements ErrorCallback {
   @Override
   public void onFailure(String message, byte[] errorData, Throwable error) {}
}
