package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import org.junit.jupiter.api.Test;

/**
 * A packet that arrives off the game thread is handed to the game thread and its handling stops
 * there; on the game thread the handler goes on at once.
 */
class PacketHandoffTest {
    /** Runs queued tasks when asked; isShutdown tells whether the caller is on its thread. */
    static final class GameThread implements TaskExecutor {
        final Queue<Runnable> tasks = new ArrayDeque<>();
        boolean onThread;

        public ListenableFuture<Object> submit(Runnable task) {
            this.tasks.add(task);
            return null;
        }

        public boolean isShutdown() {
            return this.onThread;
        }

        void runTasks() {
            this.onThread = true;
            while (!this.tasks.isEmpty()) {
                this.tasks.poll().run();
            }
        }
    }

    static final class Handler implements Packet2 {
        final GameThread thread = new GameThread();
        final List<String> handled = new ArrayList<>();

        void handleNote(Note note) {
            ProcessorHelper.process(note, this, this.thread);
            this.handled.add(note.text);
        }

        public void onDisconnect(ChatComponent reason) {
        }
    }

    static final class Note implements BufferSerializer<Handler> {
        final String text;

        Note(String text) {
            this.text = text;
        }

        public void read(PacketBuffer buffer) throws IOException {
        }

        public void write(PacketBuffer buffer) throws IOException {
        }

        @Override
        public void handleMessage(Handler handler) {
            handler.handleNote(this);
        }
    }

    @Test
    void offTheGameThreadThePacketIsQueuedAndHandledOnceThere() {
        Handler handler = new Handler();
        Note note = new Note("alpha");
        AbortSignal stop = assertThrows(AbortSignal.class, () -> note.handleMessage(handler));
        assertSame(AbortSignal.INSTANCE, stop);
        assertEquals(List.of(), handler.handled);
        assertEquals(1, handler.thread.tasks.size());

        // on the game thread the handler goes on at once
        handler.thread.runTasks();
        assertEquals(List.of("alpha"), handler.handled);
    }
}
