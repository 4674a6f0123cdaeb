/*
 * Registers no field mappings, only a QuestHandler constructed with this instance.
 */
package net;

final class QuestRules extends Logger2 {
    QuestRules() {
    }

    @Override
    public void register() {
        this.handler(new QuestHandler(this));
    }
}
