package net;

/** What a combat packet tells: a fight began, a fight ended, or the fighter died. */
public enum CombatEventType {
    ENTER_COMBAT,
    END_COMBAT,
    ENTITY_DIED
}
