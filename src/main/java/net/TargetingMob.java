/*
 * Mob base that keeps an optional home position with a radius and reacts to being leashed. A
 * homeDistance of -1 means no home, and isWithinRange then accepts any position. While the mob is
 * leashed to an entity in the same world, updateLeashedState re-homes it on the holder and puts
 * moveHelper into task slot 2 once. It also pulls the mob toward the holder and breaks the leash
 * beyond 10. After the leash is gone, the task is added back, the navigator is reactivated and the
 * home is dropped.
 */
package net;

import java.util.UUID;

public abstract class TargetingMob extends Options {
    /**
     * Both are set in the static initializer: the id comes from the second decoded string. The
     * modifier pairs that id with the first decoded string and the arguments 2.0 and 2, passed
     * through ModifierAccess.setSaved with false.
     */
    public static final UUID modifierId;
    public static final Modifier speedModifier;

    private GridPosition homePosition = GridPosition.ORIGIN;
    /**
     * -1 is the no-home value; hasHome, detachHome and isWithinRange all compare against exactly
     * -1.
     */
    private float homeDistance = -1.0F;
    /**
     * One instance per mob, put into task slot 2 when leash handling starts and added back to the
     * tasks when it ends.
     */
    private Goal moveHelper = new PathToTarget(this, 1.0D);
    /**
     * Marks that leash handling has started, so the task swap and navigator toggle run once per
     * leash instead of on every update.
     */
    private boolean isAttacking;

    public TargetingMob(World world) {
        super(world);
    }

    /**
     * The default of 0 passes the spawn check's >= 0 test; an override returning a negative weight
     * rejects the position.
     */
    public float getPathWeight(GridPosition position) {
        return 0.0F;
    }

    @Override
    public boolean getCanSpawnHere() {
        // Samples the weight at the feet: x and z of the mob, y from the bottom of its bounding
        // box.
        return super.getCanSpawnHere() && this.getPathWeight(new GridPosition(this.posX, this.getEntityBoundingBox().minY, this.posZ)) >= 0.0F;
    }

    public boolean hasValidPath() {
        return !ObjectUtil.noPath(this.navigator);
    }

    public boolean isNearOrigin() {
        return this.isWithinRange(new GridPosition(this));
    }

    public boolean isWithinRange(GridPosition position) {
        // Compares squared distances, so no square root is taken; e.g. a radius of 5 needs
        // distanceSq below 25, so a spot exactly 5 away is outside.
        return this.homeDistance == -1.0F || PositionUtil.distanceSq(this.homePosition, position) < (double)(this.homeDistance * this.homeDistance);
    }

    public void setHomePosAndDistance(GridPosition position, int distance) {
        this.homePosition = position;
        // Passing -1 as the distance has the same effect as detachHome.
        this.homeDistance = (float)distance;
    }

    public GridPosition getHomePosition() {
        return this.homePosition;
    }

    public float getMaximumHomeDistance() {
        return this.homeDistance;
    }

    public void detachHome() {
        this.homeDistance = -1.0F;
    }

    public boolean hasHome() {
        return this.homeDistance != -1.0F;
    }

    @Override
    protected void updateLeashedState() {
        super.updateLeashedState();
        if (this.getLeashed() && this.getLeashedToEntity() != null && this.getLeashedToEntity().world == this.world) {
            Entity4 leashHolder = this.getLeashedToEntity();
            // Home follows the holder each update, using coordinates cast toward zero (e.g. -2.7
            // becomes -2), with a radius of 5.
            this.setHomePosAndDistance(new GridPosition((int)leashHolder.posX, (int)leashHolder.posY, (int)leashHolder.posZ), 5);
            float distance = this.getDistanceToEntity(leashHolder);
            // A sitting tameable is neither moved nor pulled; only a distance above 10 breaks its
            // leash.
            if (this instanceof TameableMob && TameableAccess.isSitting((TameableMob)this)) {
                if (distance > 10.0F) {
                    this.clearLeashed(true, true);
                    return;
                }
            } else {
                if (!this.isAttacking) {
                    GameVersionHolder.setEntry(this.tasks, 2, this.moveHelper);
                    if (getNavigator() instanceof GroundPathNavigation) {
                        EntityHandleUtil.setActive((GroundPathNavigation)getNavigator(), false);
                    }

                    this.isAttacking = true;
                }

                this.onTargetDistance(distance);
                // Beyond 4, the navigator is asked to path to the holder at speed 1.0.
                if (distance > 4.0F) {
                    ObjectUtil.tryMoveToEntity(this.getNavigator(), leashHolder, 1.0D);
                }

                // Beyond 6, the mob gets a pull toward the holder on each axis of d * |d| * 0.4,
                // with d the unit direction. A holder 8 away along x adds 0.4 to motionX, while a
                // 45° horizontal offset adds about 0.2 on both axes. Distance is above 6 here, so
                // the divisions are safe from zero.
                if (distance > 6.0F) {
                    double dx = (leashHolder.posX - this.posX) / (double)distance;
                    double dy = (leashHolder.posY - this.posY) / (double)distance;
                    double dz = (leashHolder.posZ - this.posZ) / (double)distance;
                    this.motionX += dx * MathWrapper.absDouble(dx) * 0.4D;
                    this.motionY += dy * MathWrapper.absDouble(dy) * 0.4D;
                    this.motionZ += dz * MathWrapper.absDouble(dz) * 0.4D;
                }

                // The pull and path request above still run on the tick the leash breaks.
                if (distance > 10.0F) {
                    this.clearLeashed(true, true);
                }
            }
        } else if (!this.getLeashed() && this.isAttacking) {
            // Runs once after the leash ends, because isAttacking is cleared; it undoes the task
            // swap and navigator change, then drops the leash home.
            this.isAttacking = false;
            GameVersionHolder.addEntry(this.tasks, this.moveHelper);
            if (this.getNavigator() instanceof GroundPathNavigation) {
                EntityHandleUtil.setActive((GroundPathNavigation)this.getNavigator(), true);
            }

            this.detachHome();
        }

    }

    /**
     * Hook called on each leashed update of a mob that is not sitting, with the distance to the
     * holder; it does nothing by default.
     */
    protected void onTargetDistance(float distance) {
    }

    static {
        // string decoder for the static fields
        String[] decoded = new String[2];
        int index = 0;
        String encoded = "";
        int encodedLength = ""
                .length();
        char chunkLength = '\u0013';
        int offset = -1;
        outer: while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int charCount = chars.length;
            int position = 0;
            int limit = charCount;
            char[] buffer = chars;
            int key = 31;
            int state;
            if (charCount <= 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    int currentKey = key;
                    char[] target = buffer;
                    int targetIndex = position;
                    while (true) {
                        char[] output = target;
                        int outputIndex = targetIndex;
                        int outputKey = currentKey;
                        char current = target[targetIndex];
                        int mask;
                        switch (position % 7) {
                            case 0:
                                mask = 8;
                                break;
                            case 1:
                                mask = 28;
                                break;
                            case 2:
                                mask = 88;
                                break;
                            case 3:
                                mask = 64;
                                break;
                            case 4:
                                mask = 24;
                                break;
                            case 5:
                                mask = 34;
                                break;
                            default:
                                mask = 42;
                                break;
                        }
                        output[outputIndex] = (char) (current ^ (outputKey ^ mask));
                        position++;
                        if (key != 0) {
                            break;
                        }
                        currentKey = key;
                        target = buffer;
                        targetIndex = key;
                    }
                    state = 1;
                    continue;
                }
                int limitCopy = limit;
                char[] bufferCopy = buffer;
                int keyCopy = key;
                limit = limitCopy;
                if (limitCopy <= position) {
                    String value = new String(buffer).intern();
                    int savedLimit = limit;
                    decoded[index++] = value;
                    if ((offset += chunkLength) < encodedLength) {
                        chunkLength = encoded.charAt(offset);
                        break;
                    }
                    String[] results = decoded;
                    modifierId = UuidHelper.fromString(results[1]);
                    speedModifier = ModifierAccess.setSaved(new Modifier(TargetingMob.modifierId, results[0], 2.0, 2), false);
                    break outer;
                }
                state = 0;
            }
        }
    }
}
