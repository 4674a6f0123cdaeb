package net;

/**
 * The attributes every living entity has. Each is known by two spellings in the code; both name
 * the same attribute.
 */
public class Attributes2 {
    public static final Curve maxHealth = new Ranged("maxHealth", true);
    public static final Curve followRange = new Ranged("followRange", false);
    public static final Curve movementSpeed = new Ranged("movementSpeed", true);
    public static final Curve attackDamage = new Ranged("attackDamage", false);
    public static final Curve MAX_HEALTH = maxHealth;
    public static final Curve FOLLOW_RANGE = followRange;
    public static final Curve MOVEMENT_SPEED = movementSpeed;
    public static final Curve MOVE_SPEED = movementSpeed;
    public static final Curve DAMAGE = attackDamage;

    /**
     * An attribute; getValue is the default. The repo gives no defaults or ranges (the entities
     * set their own base values), so the default is 1 and values are not clamped. Max health and
     * movement speed are sent to the clients: the first commit's client reads a mount's max health
     * (InGameHud) that only the server rolls (HorseEntity), and its PlayerEntity sets the speed's
     * base only on the server.
     */
    private static final class Ranged implements Curve {
        private final String name;
        private final boolean watched;

        Ranged(String name, boolean watched) {
            this.name = name;
            this.watched = watched;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public double apply(double value) {
            return value;
        }

        @Override
        public double getValue() {
            return 1.0;
        }

        /** Whether the value is sent to the clients watching the entity. */
        @Override
        public boolean isValid() {
            return this.watched;
        }

        @Override
        public Curve next() {
            return null;
        }
    }
}
