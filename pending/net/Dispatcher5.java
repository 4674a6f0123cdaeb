/*
 * Static pass-through that hands a clientbound play protocol to DispatchHelper.dispatch.
 */
package net;

public class Dispatcher5 {
  public static void dispatch(PlayClientboundProtocol protocol) {
    DispatchHelper.dispatch(protocol);
  }
}
