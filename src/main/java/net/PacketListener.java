/*
 * Listener contract for receiving SessionToken entries as one batch or a single Message.
 */
package net;

import java.util.List;

public interface PacketListener extends ResourceSource {
   void handleBatch(final List<SessionToken> entries);

   void handleSingle(final Message entry);
}
