/*
 * Registers requests 7 and 8 in a DrawMode registry and feeds ServerEvents to a RequestDispatcher.
 * The event carries no id, so the request to wake is chosen by the value KeyHolder.setTime puts on
 * Timer.INSTANCE. That value is set to each request's id before its event.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.braremex.DrawMode;
import net.braremex.RequestDispatcher;
import net.braremex.Request;
import net.braremex.ServerEvent;
import net.braremex.Timer;
import net.braremex.UnionException;

import org.junit.jupiter.api.Test;

/** The server's status answer wakes the request it names by id: a refusal fails it, else it completes. */
class RequestDispatcherTest {
    @Test
    void statusAnswerCompletesOrFailsTheNamedRequest() throws Exception {
        DrawMode registry = new DrawMode();
        Request<Object> done = new Request<>(null, 7L);
        Request<Object> refused = new Request<>(null, 8L);
        registry.add(done);
        registry.add(refused);
        RequestDispatcher dispatcher = new RequestDispatcher(registry);

        KeyHolder.setTime(Timer.INSTANCE, 7L);
        // A false flag with empty text completes request 7, whose await then returns null.
        dispatcher.handleServerEvent(new ServerEvent(false, ""));
        assertNull(done.await());

        KeyHolder.setTime(Timer.INSTANCE, 8L);
        ServerEvent refusal = new ServerEvent(true, "no");
        dispatcher.handleServerEvent(refusal);
        UnionException error = assertThrows(UnionException.class, refused::await);
        assertEquals("no", error.getMessage());
        assertTrue(refusal.isHandled());
        // Both answered requests have left the registry.
        assertTrue(registry.getRequests().isEmpty());
        // Clears the shared Timer value so later code does not still see id 8.
        KeyHolder.setTime(Timer.INSTANCE, null);
    }
}
