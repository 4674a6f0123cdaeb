/*
 * Wraps a packet callback as a Writer2, recording any LoggedFailure under the implementing class
 * before rethrowing it.
 */
package net;

@FunctionalInterface
public interface ExceptionLoggingCallback extends Writer2 {
  void run(Packet3 packet) throws Exception;

  @Override
  default void invokeLogged(Packet3 packet, Object extra) throws Exception {
    try {
      this.run(packet);
    } catch (LoggedFailure failure) {
      FailureRegistry.putByClass(failure, this.getClass());
      throw failure;
    }
  }
}
