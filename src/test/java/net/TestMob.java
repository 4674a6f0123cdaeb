package net;

/** A living entity with no attribute map, for tests of its goals and movement (the attribute types throw on load). */
class TestMob extends LivingEntity {
    TestMob() {
        super(null);
    }

    @Override
    protected void registerAttributes() {
    }

    @Override
    public float getMaxHealth() {
        return 10.0F;
    }

    @Override
    public EntityTracker2 getEntityAttribute(Curve attribute) {
        return null;
    }
}
