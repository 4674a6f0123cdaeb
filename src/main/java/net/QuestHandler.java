package net;

/**
 * A step of QuestRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as QuestRules has mapped it.
 */
final class QuestHandler implements ExceptionLoggingCallback {
    QuestHandler(QuestRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
