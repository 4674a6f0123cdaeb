package net;

/**
 * The attributes every living entity has. Each is known by two spellings in the code; both name
 * the same attribute.
 */
public class Attributes2 {
    public static final Curve maxHealth = new Ranged("maxHealth", 20.0, 0.0, 1024.0, true);
    public static final Curve followRange = new Ranged("followRange", 32.0, 0.0, 2048.0, false);
    public static final Curve movementSpeed = new Ranged("movementSpeed", 0.7, 0.0, 1024.0, true);
    public static final Curve attackDamage = new Ranged("attackDamage", 2.0, 0.0, 2048.0, false);
    public static final Curve MAX_HEALTH = maxHealth;
    public static final Curve FOLLOW_RANGE = followRange;
    public static final Curve MOVEMENT_SPEED = movementSpeed;
    public static final Curve MOVE_SPEED = movementSpeed;
    public static final Curve DAMAGE = attackDamage;

    /** An attribute whose values are clamped to a range; getValue is the default. */
    private static final class Ranged implements Curve {
        private final String name;
        private final double defaultValue;
        private final double min;
        private final double max;
        private final boolean watched;

        Ranged(String name, double defaultValue, double min, double max, boolean watched) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.watched = watched;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public double apply(double value) {
            return Math.max(this.min, Math.min(this.max, value));
        }

        @Override
        public double getValue() {
            return this.defaultValue;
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
