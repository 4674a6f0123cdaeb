/*
 * Checks that PlayerSettings consults the event bus before enabling a setting. With no subscriber,
 * setEnabledA takes effect. While a subscriber cancels every DoubleHolder event, A stays off, yet
 * setEnabledB still turns on.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The movement settings ask the event bus first: a subscriber that cancels keeps the setting off. */
class PlayerSettingsEventTest {
    public static class Veto {
        @Subscribe
        public void onToggle(DoubleHolder event) {
            event.setCancelled(true);
        }
    }

    @Test
    void subscriberCancelsTheToggle() {
        PlayerSettings settings = new PlayerSettings();
        settings.setEnabledA(true);
        assertTrue(settings.isEnabledA());

        Veto veto = new Veto();
        EventBus.register(veto);
        try {
            settings.setEnabledA(true);
            assertFalse(settings.isEnabledA());
            settings.setEnabledB(true);
            assertTrue(settings.isEnabledB());
        } finally {
            // Unregistering in finally removes the veto even when an assertion fails, so it cannot
            // reach later code that uses EventBus.
            EventBus.unregister(veto);
        }
    }
}
