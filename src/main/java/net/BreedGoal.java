/*
 * An AI goal that pairs an in-love animal with the nearest animal of its own class that it can
 * mate with, walks toward it and, after 60 ticks, spawns a child. shouldExecute picks the mate and
 * stores it in target. shouldContinue keeps the goal running while that mate is alive and in love
 * and timer is under 60. updateTask steers the owner and counts ticks, and resetTask clears both
 * target and timer. breed puts both parents on cooldown, places the child at the owner, emits
 * hearts and may add a Stat.
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BreedGoal extends Goal
{
    /**
     * The animal running this goal; its love state, navigator, look helper and random are all
     * reached through BreedingHelper.
     */
    private AnimalEntity owner;
    /**
     * The owner's world, captured once in the constructor and used both for the mate search and
     * for spawning.
     */
    World world;
    /**
     * Mate chosen by shouldExecute; it is null again after resetTask.
     */
    private AnimalEntity target;
    /**
     * Counts updateTask calls since the last reset; a child can only be made once it reaches 60.
     */
    int timer;
    double speed;
    /**
     * Setting name passed to SpawnCheck.isAllowed in breed before a Stat is added.
     */
    private static final String spawnKey;

    static {
        final char[] charArray = "".toCharArray();
        int i = 0;
        // each character is XORed with a fixed key and a value repeating every 7 positions
        do {
            final int mask;
            switch (i % 7) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 28;
                    break;
                case 2:
                    mask = 21;
                    break;
                case 3:
                    mask = 68;
                    break;
                case 4:
                    mask = 101;
                    break;
                case 5:
                    mask = 87;
                    break;
                default:
                    mask = 107;
                    break;
            }
            charArray[i] = (char) (charArray[i] ^ (43 ^ mask));
            ++i;
        } while (i < charArray.length);
        spawnKey = new String(charArray).intern();
    }

    public BreedGoal(final AnimalEntity animalEntity, final double speed) {
        super();
        this.owner = animalEntity;
        this.world = animalEntity.world;
        this.speed = speed;
        this.setMutexFlags(3);
    }

    @Override
    public boolean shouldExecute() {
        // Only an owner in love searches, so findMate's area query is skipped otherwise.
        if (!BreedingHelper.isInLove(this.owner)) {
            return false;
        }
        // The chosen mate is cached for shouldContinue and updateTask; a null result keeps the
        // goal from starting.
        this.target = this.findMate();
        return this.target != null;
    }

    @Override
    public boolean shouldContinue() {
        // Once timer is 60 this returns false, so a mate still at distanceTo 9.0 or more at that
        // tick is left without a child.
        return BreedingHelper.isAlive(this.target) && BreedingHelper.isInLove(this.target) && this.timer < 60;
    }

    @Override
    public void resetTask() {
        // Clearing both fields lets the next run start a fresh 60-tick count.
        this.target = null;
        this.timer = 0;
    }

    @Override
    public void updateTask() {
        // Turns the owner toward the mate, passing 10.0 and the owner's max pitch, then paths
        // toward it at speed.
        EntityPositionUtil.setRotation(BreedingHelper.getLookHelper(this.owner), this.target, 10.0f, BreedingHelper.getMaxPitch(this.owner));
        PathHelper.moveTo(BreedingHelper.getNavigator(this.owner), this.target, this.speed);
        ++this.timer;
        // Example: on the 60th call timer becomes 60, and a child is made only if distanceTo is
        // then below 9.0.
        if (this.timer >= 60 && BreedingHelper.distanceTo(this.owner, (Entity4)this.target) < 9.0) {
            this.breed();
        }
    }

    private AnimalEntity findMate() {
        final float n = 8.0F;
        // The search area is the owner's bounding box passed to AxisAlignedBBUtil.offset with 8 on
        // each axis, limited to the owner's class.
        final List listOf = WorldAccess.listOf(this.world, this.owner.getClass(), AxisAlignedBBUtil.offset(BreedingHelper.getBoundingBox(this.owner), n, n, n));
        // Starts at Double.MAX_VALUE, so the first candidate that passes canMateWith is always
        // accepted.
        double distanceTo = 1.7976931348623157E308;
        AnimalEntity owner = null;
        final Iterator iterator = ListUtil2.iterator(listOf);
        while (IteratorUtil.hasNext(iterator)) {
            final AnimalEntity animalEntity = (AnimalEntity) IteratorUtil.next(iterator);
            if (!BreedingHelper.canMateWith(this.owner, animalEntity)) {
                continue;
            }
            // Skipping on an equal distance keeps the earlier of two equally near candidates.
            if (BreedingHelper.distanceTo(this.owner, (Entity4)animalEntity) >= distanceTo) {
                continue;
            }
            owner = animalEntity;
            distanceTo = BreedingHelper.distanceTo(this.owner, (Entity4)animalEntity);
        }
        // Null when no listed animal passes canMateWith.
        return owner;
    }

    private void breed() {
        final AgeableEntity andSpawnChild = BreedingHelper.createChild(this.owner, (AgeableEntity)this.target);
        // A null child means nothing else happens: ages, love, hearts and the Stat are all
        // skipped.
        if (andSpawnChild != null) {
            // The owner's love player is preferred; the mate's is used only when the owner has
            // none.
            PlayerEntity entityPlayer = BreedingHelper.getLovePlayer(this.owner);
            if (entityPlayer == null && BreedingHelper.getLovePlayer(this.target) != null) {
                entityPlayer = BreedingHelper.getLovePlayer(this.target);
            }
            if (entityPlayer != null) {
                PlayerHelper.triggerEntry(entityPlayer, ParticleTypes.breedEntry);
                // EntityExplosive owners trigger a second entry for the same player.
                if (this.owner instanceof EntityExplosive) {
                    PlayerHelper.triggerEntry(entityPlayer, EntryTable.entryTwo);
                }
            }
            // Both parents get age 6000 and have their love reset.
            BreedingHelper.setAge(this.owner, 6000);
            BreedingHelper.setAge(this.target, 6000);
            BreedingHelper.resetLove(this.owner);
            BreedingHelper.resetLove(this.target);
            // The child starts at -24000 and is handed the owner's position with two zero angles
            // before being added to the world.
            DrawHelper.setIndex(andSpawnChild, -24000);
            DrawHelper.drawBox(andSpawnChild, this.owner.posX, this.owner.posY, this.owner.posZ, 0.0f, 0.0f);
            WorldAccess.addAll(this.world, andSpawnChild);
            final Random random = BreedingHelper.getRandom(this.owner);
            int i = 0;
            // Seven hearts: x and z offsets are nextDouble*width*2-width and y is 0.5 plus
            // nextDouble*height, with Gaussian velocities scaled by 0.02. For width 0.9 and
            // nextDouble 0.25, the x offset is 0.25*1.8-0.9 = -0.45.
            while (i < 7) {
                final double n = RandomUtil.nextGaussian(random) * 0.02;
                final double n2 = RandomUtil.nextGaussian(random) * 0.02;
                final double n3 = RandomUtil.nextGaussian(random) * 0.02;
                final double n4 = RandomUtil.nextDouble(random) * this.owner.width * 2.0 - this.owner.width;
                final double n5 = 0.5 + RandomUtil.nextDouble(random) * this.owner.height;
                final double n6 = RandomUtil.nextDouble(random) * this.owner.width * 2.0 - this.owner.width;
                WorldAccess.spawnRegion(this.world, ParticleType.HEART, this.owner.posX + n4, this.owner.posY + n5, this.owner.posZ + n6, n, n2, n3, new int[0]);
                ++i;
            }
            if (SpawnCheck.isAllowed(WorldAccess.getSettings(this.world), BreedGoal.spawnKey)) {
                // If nextInt returns 0 to 6 as Random.nextInt(7) does, the Stat is given a value
                // from 1 to 7.
                WorldAccess.addAll(this.world, new Stat(this.world, this.owner.posX, this.owner.posY, this.owner.posZ, RandomUtil.nextInt(random, 7) + 1));
            }
        }
    }
}
