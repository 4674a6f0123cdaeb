package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A mob's look helper (EntityLookHelper) turns its head towards what it looks at by no more than the
 * given speed a tick, the short way round, keeps the head within 75 degrees of the body while the
 * mob walks no path, and without a target lets the head drift back to the body.
 */
class HeadTurnTest {
    static final class Mob extends TestMob {
        Mob() {
            this.rotationYawHead = 0.0F;
            this.renderYawOffset = 0.0F;
            this.world = TestWorlds.withoutChunks(false);
        }
    }

    @Test
    void headTurnsAtMostTheSpeedAndStaysWithinReachOfTheBody() {
        Mob mob = new Mob();
        mob.rotationYawHead = -10.0F;
        mob.renderYawOffset = -10.0F;
        EntityLookHelper look = mob.getLookHelper();
        // a point straight out along +x, level with the eyes: the formula's yaw -90
        for (float expected : new float[] {-40.0F, -70.0F, -85.0F}) {
            look.setTargetPosition(10.0D, mob.getEyeHeight(), 0.0D, 30.0F, 40.0F);
            mob.updateAITask();
            assertEquals(expected, mob.rotationYawHead, 1.0E-3F);
        }
        // and along -x, the other way round: yaw +90
        Mob other = new Mob();
        other.rotationYawHead = 10.0F;
        other.renderYawOffset = 10.0F;
        for (float expected : new float[] {40.0F, 70.0F, 85.0F}) {
            other.getLookHelper().setTargetPosition(-10.0D, other.getEyeHeight(), 0.0D, 30.0F, 40.0F);
            other.updateAITask();
            assertEquals(expected, other.rotationYawHead, 1.0E-3F);
        }
    }

    @Test
    void headTakesTheShortWayAcrossTheBackAndPitchIsLimitedToo() {
        Mob mob = new Mob();
        mob.rotationYawHead = 170.0F;
        // the body faces the same way, its yaw a full turn lower: the reach is measured the short way round too
        mob.renderYawOffset = -190.0F;
        // it has turned before, so its last tick's yaw is not 0
        mob.prevRotationYaw = 170.0F;
        mob.setPosition(5.0D, 0.0D, -3.0D);
        // yaw -170 lies 20 degrees further round, not 340 back; the point is 45 degrees up
        double angle = Math.toRadians(-170.0D + 90.0D);
        look(mob, 10.0D * Math.cos(angle), 10.0D, 10.0D * Math.sin(angle));
        assertEquals(190.0F, mob.rotationYawHead, 1.0E-3F);
        assertEquals(-40.0F, mob.rotationPitch, 1.0E-3F);
        // and the other way round: from -280, yaw -90 (along +x) lies 170 degrees lower, not 190 higher
        Mob other = new Mob();
        other.rotationYawHead = -280.0F;
        other.renderYawOffset = -310.0F;
        look(other, 10.0D, 0.0D, 0.0D);
        assertEquals(-310.0F, other.rotationYawHead, 1.0E-3F);
    }

    @Test
    void withoutATargetTheHeadDriftsBackToTheBody() {
        Mob mob = new Mob();
        mob.rotationYawHead = 25.0F;
        mob.renderYawOffset = 5.0F;
        mob.updateAITask();
        assertEquals(15.0F, mob.rotationYawHead, 1.0E-3F);
        mob.updateAITask();
        mob.updateAITask();
        assertEquals(5.0F, mob.rotationYawHead, 1.0E-3F);
    }

    /** A living target is looked at at its eyes, anything else at the middle of its box. */
    @Test
    void livingTargetsAreSeenAtTheEyesOthersAtTheirMiddle() {
        Mob mob = new Mob();
        mob.setPosition(0.0D, 64.0D, 0.0D);
        // a taller mob: its eyes, at its height, are 10 above the looker's and 10 out
        Mob other = new Mob();
        other.setSize(1.0F, 3.0F);
        other.setPosition(0.0D, 72.0D, 10.0D);
        mob.getLookHelper().setTargetEntity(other, 30.0F, 90.0F);
        mob.updateAITask();
        assertEquals(-45.0F, mob.rotationPitch, 1.0E-3F);

        Entity7 thing = new Entity7(null);
        thing.setSize(1.0F, 2.0F);
        thing.setPosition(0.0D, mob.posY + mob.getEyeHeight() + 9.0D, 10.0D);
        mob.getLookHelper().setTargetEntity(thing, 30.0F, 90.0F);
        mob.updateAITask();
        assertEquals(-45.0F, mob.rotationPitch, 1.0E-3F);

        // a spot neither target had: the thing's middle 10 out along +x and 10 below the eyes; the
        // pitch starts again from level, and the target lasts one tick, then the head drifts back
        thing.setPosition(10.0D, mob.posY + mob.getEyeHeight() - 11.0D, 0.0D);
        mob.getLookHelper().setTargetEntity(thing, 30.0F, 50.0F);
        mob.updateAITask();
        assertEquals(45.0F, mob.rotationPitch, 1.0E-3F);
        assertEquals(-30.0F, mob.rotationYawHead, 1.0E-3F);
        mob.updateAITask();
        assertEquals(-20.0F, mob.rotationYawHead, 1.0E-3F);
    }

    private static void look(Mob mob, double dx, double dy, double dz) {
        mob.getLookHelper().setTargetPosition(mob.posX + dx, mob.posY + mob.getEyeHeight() + dy, mob.posZ + dz, 30.0F, 40.0F);
        mob.updateAITask();
    }
}
