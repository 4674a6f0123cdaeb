/*
 * Tracks one world entity by id across frames, keeping its position and motion vectors and a set
 * of timers that update advances by each frame's tick delta. Each query looks the entity up again
 * through WorldBridge and the world from GameAccessor2, so an instance holds no entity reference
 * and answers false or null once the entity is gone. The static debug flag steers almost every
 * branch. It starts false, and neither the static block nor the constructor changes it, so the
 * comments below follow the false case.
 */
package net;

import java.util.List;

import org.lwjgl.util.vector.Vector3f;

public class MovingEntity {
    /**
     * Key for every world lookup; it is set only when debug is false.
     */
    public int entityId;
    public String label;
    public EntityState owner;
    public Vector3f position = new Vector3f();
    public Vector3f velocity = new Vector3f();
    public Vector3f motion = new Vector3f();
    /**
     * The player's tick count plus partial ticks at the previous update, from which tickDelta is
     * derived.
     */
    public float lastUpdateTime = 0.0F;
    public float tickDelta = 0.0F;
    public float fallTime = 0.0F;
    public float height;
    /**
     * Cleared by update and read by isPathClear.
     */
    public boolean wasOnGround;
    /**
     * Timers counted in ticks: stepTimer grows while active, airTime while inactive, and idleTime
     * and swimTime on every update that reaches the end; the reset methods zero them.
     */
    public float airTime;
    public float stepTimer;
    public float idleTime;
    public float swimTime;
    /**
     * True while the creature's swing progress stays positive; the swing's start triggers
     * resetIdleTime.
     */
    public boolean landed;
    /**
     * Set when the entity is found on the ground, and cleared when it leaves the ground or falls.
     */
    public boolean active;
    private static boolean debug;
    private static final String defaultLabel;

    static {
        if (!isNotDebug()) {
            setDebug(true);
        }

        // Decodes the default label in place.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        boolean decode = length <= 1;
        while (true) {
            if (decode) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 66;
                        break;
                    case 1:
                        key = 34;
                        break;
                    case 2:
                        key = 123;
                        break;
                    case 3:
                        key = 80;
                        break;
                    case 4:
                        key = 80;
                        break;
                    case 5:
                        key = 56;
                        break;
                    default:
                        key = 15;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (76 ^ key));
                index++;
                decode = false;
                continue;
            }
            if (length <= index) {
                break;
            }
            decode = true;
        }
        defaultLabel = new String(chars).intern();
    }

    /**
     * The label is the entity's name if the entity is in the world at construction time, and
     * defaultLabel otherwise.
     */
    public MovingEntity(int id) {
        boolean notDebug = isNotDebug();
        if (notDebug) {
            this.entityId = id;
            if (WorldBridge.getEntityById(GameAccessor2.getInstance().world, id) != null) {
                this.label = EntityUtil.getName(WorldBridge.getEntityById(GameAccessor2.getInstance().world, id));
            } else {
                this.label = defaultLabel;
            }
        } else {
            this.label = defaultLabel;
        }

        this.owner = null;
        // setDebug receives the current debug value here, so the flag is unchanged.
        if (Logger2.getCache() == null) {
            setDebug(!notDebug);
        }
    }

    /**
     * With debug false this returns the negation of wasOnGround.
     */
    public boolean isPathClear() {
        boolean debug = isDebug();
        if (debug) {
            return this.wasOnGround;
        } else {
            return !this.wasOnGround;
        }
    }

    public boolean isOnGround() {
        boolean notDebug = isNotDebug();
        Entity4 entity = WorldBridge.getEntityById(GameAccessor2.getInstance().world, this.entityId);
        if (notDebug) {
            if (entity == null) {
                return false;
            }
        }

        EntityUtil.getInventory(entity);
        double feetY = this.position.y + this.motion.y;
        // Asks WorldFacade what lies in the box from EntityUtil.getInventory, adjusted through
        // shrink by (0, -0.001, 0); any hit counts as ground.
        List list = WorldFacade.queryList(entity.world, entity, AxisAlignedBBUtil.shrink(EntityUtil.getInventory(entity), 0.0, -0.0010000000474974513, 0.0));
        if (notDebug) {
            return ListUtil2.size(list) > 0;
        }
        return false;
    }

    public boolean isCollidingHorizontally() {
        boolean notDebug = isNotDebug();
        Entity4 entity = WorldBridge.getEntityById(GameAccessor2.getInstance().world, this.entityId);
        if (notDebug) {
            if (entity == null) {
                return false;
            }
        }

        EntityUtil.getInventory(entity);
        // Same query, but adjusted by this frame's horizontal motion x and z instead of a small
        // vertical step.
        List list = WorldFacade.queryList(entity.world, entity, AxisAlignedBBUtil.shrink(EntityUtil.getInventory(entity), this.motion.x, 0.0, this.motion.z));
        if (notDebug) {
            return ListUtil2.size(list) > 0;
        }
        return false;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Runs the per-frame state machine in this order: timing, ground contact, leaving the ground
     * or falling, swing start, swim reset and timer growth. The order matters because later steps
     * read flags that earlier steps set.
     */
    public void update(float partialTicks) {
        boolean debug = isDebug();
        if (!debug) {
            // Without a living creature nothing changes, not even lastUpdateTime.
            if (this.getTileEntity() == null) {
                return;
            }

            // Example: lastUpdateTime 100.5, ticksExisted 101 and partialTicks 0.75 give a
            // tickDelta of 1.25 and a new lastUpdateTime of 101.75.
            this.tickDelta = GameAccessor2.getInstance().player.ticksExisted + partialTicks - this.lastUpdateTime;
            this.lastUpdateTime = GameAccessor2.getInstance().player.ticksExisted + partialTicks;
            this.wasOnGround = false;
        }

        int onGround = this.isOnGround() ? 1 : 0;
        int activeState = this.active ? 1 : 0;
        if (!debug) {
            activeState = activeState == 0 ? 1 : 0;
        }

        // With debug false, groundState is true when the entity is on the ground and not active;
        // landing starts a fresh step count and marks the entity active.
        int groundState = onGround & activeState;
        if (!debug) {
            if (groundState != 0) {
                this.resetStepTimer();
                this.active = true;
            }

            groundState = this.isOnGround() ? 1 : 0;
        }

        if (!debug) {
            groundState = groundState == 0 ? 1 : 0;
        }

        // leftGround is 1 when the entity was active but the second ground check finds nothing
        // below it.
        int leftGround = groundState & (this.active ? 1 : 0);
        float velocityY = this.velocity.y;
        // fallState ends at 1 only if velocity.y is not positive, motion.y exceeds velocity.y by
        // more than 0.4, and airTime is over 2; every other path leaves it at 0.
        int fallState = velocityY < 0.0F ? -1 : velocityY == 0.0F ? 0 : 1;
        fallCheck:
        {
            if (!debug) {
                if (fallState > 0) {
                    fallState = 0;
                    break fallCheck;
                }

                float drop = this.motion.y - this.velocity.y;
                fallState = drop > 0.4F ? 1 : drop == 0.4F ? 0 : -1;
            }

            if (!debug) {
                if (fallState <= 0) {
                    fallState = 0;
                    break fallCheck;
                }

                float air = this.airTime;
                fallState = air > 2.0F ? 1 : air == 2.0F ? 0 : -1;
            }

            if (!debug) {
                fallState = fallState > 0 ? 1 : 0;
            }
        }

        // Leaving the ground or falling clears airTime and active.
        int airborne = leftGround | fallState;
        int state;
        if (!debug) {
            if (airborne != 0) {
                this.resetAirTime();
                this.active = false;
            }

            // From here on the value is the sign of the creature's swing progress.
            float swing = this.getTileEntity().swingProgress;
            airborne = swing > 0.0F ? 1 : swing == 0.0F ? 0 : -1;
        }

        // A swing that has just turned positive calls resetIdleTime once and latches landed until
        // the swing drops back to zero or below.
        if (airborne > 0) {
            state = this.landed ? 1 : 0;
            if (!debug) {
                if (state == 0) {
                    this.resetIdleTime();
                    this.landed = true;
                    if (debug) {
                        this.landed = false;
                    }
                }

                float currentY = this.velocity.y;
                state = currentY < 0.0F ? -1 : currentY == 0.0F ? 0 : 1;
            }
        } else {
            this.landed = false;
            float currentY = this.velocity.y;
            state = currentY < 0.0F ? -1 : currentY == 0.0F ? 0 : 1;
        }

        // swimTime resets when velocity.y is zero or negative while motion.y is positive; after
        // that, state is just isActive.
        if (!debug) {
            if (state <= 0) {
                float motionY = this.motion.y;
                state = motionY > 0.0F ? 1 : motionY == 0.0F ? 0 : -1;
                if (!debug) {
                    if (state > 0) {
                        this.resetSwimTime();
                    }

                    state = this.isActive() ? 1 : 0;
                }
            } else {
                state = this.isActive() ? 1 : 0;
            }
        }

        // airTime grows only while the entity is inactive, and stepTimer only while it is active.
        if (!debug) {
            if (state == 0) {
                this.airTime += this.tickDelta;
            }

            state = this.isActive() ? 1 : 0;
        }

        if (state != 0) {
            this.stepTimer += this.tickDelta;
        }

        this.idleTime += this.tickDelta;
        this.swimTime += this.tickDelta;
    }

    /**
     * Returns null when the id is not found or names an entity that is not a LivingCreature; the
     * entity is looked up a second time before the cast.
     */
    public LivingCreature getTileEntity() {
        boolean debug = isDebug();
        Entity entity = WorldBridge.getEntityById(GameAccessor2.getInstance().world, this.entityId);
        if (!debug) {
            if (!(entity instanceof LivingCreature)) {
                return null;
            }

            entity = WorldBridge.getEntityById(GameAccessor2.getInstance().world, this.entityId);
        }

        return (LivingCreature) entity;
    }

    public void resetStepTimer() {
        this.stepTimer = 0.0F;
    }

    public void resetAirTime() {
        this.airTime = 0.0F;
    }

    public void resetSwimTime() {
        this.swimTime = 0.0F;
    }

    public void resetIdleTime() {
        this.idleTime = 0.0F;
    }

    /**
     * The flag is shared by every instance and by Vehicle, so a change switches the branches of
     * all of them at once.
     */
    public static void setDebug(boolean value) {
        debug = value;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isNotDebug() {
        return !isDebug();
    }
}
