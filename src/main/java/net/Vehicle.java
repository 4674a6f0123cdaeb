/*
 * Extends MovingEntity with model parts, three Vector3fTween paths and a TrailRenderer, and keeps
 * instances in the static list all. find looks up or creates the instance for an entity id, and
 * copyFrom pulls pose and path data from a Config2. The update and resetIdleTime overrides drive
 * phase, flagA and flagB from the timers that the base update maintains. As in the base class, the
 * comments follow the path where debug is false.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class Vehicle extends MovingEntity {
    /**
     * Shared registry that find scans and register appends to; nothing shown here removes entries.
     */
    public static List<Vehicle> all = new ArrayList<>();
    public ModelPart firstPart;
    public ModelPart secondPart;
    public ModelPart thirdPart;
    public ModelPart fourthPart;
    public ModelPart fifthPart;
    public ModelPart sixthPart;
    public ModelPart seventhPart;
    public ModelPart eighthPart;
    public ModelPart ninthPart;
    public ModelPart tenthPart;
    public ModelPart eleventhPart;
    public ModelPart twelfthPart;
    public ModelPart thirteenthPart;
    public Vector3fTween pathA = new Vector3fTween();
    public Vector3fTween pathB = new Vector3fTween();
    public Vector3fTween pathC = new Vector3fTween();
    public TrailRenderer stateMap = new TrailRenderer();
    /**
     * flagA flips in update and flagB in resetIdleTime; isEnabled and isReady expose them.
     */
    public boolean flagA = false;
    public boolean flagB = false;
    /**
     * Idle-animation phase: reset to 0 after more than 20 idle ticks, then set to 1, then cycled
     * 2, 3, 1 by resetIdleTime.
     */
    public int phase = 0;

    public Vehicle(int id) {
        super(id);
    }

    /** The first of the record's two switches (DuHelper reads them in declaration order). */
    public boolean isEnabled() {
        return this.flagA;
    }

    /**
     * Returns flagB, which resetIdleTime flips when no stateful player is found.
     */
    public boolean isReady() {
        return this.flagB;
    }

    /**
     * Copies the poses of parts one to seven and ten to thirteen, first creating a ModelPart from
     * config for any that is still null, then copies the three paths.
     */
    public void copyFrom(Config2 config) {
        boolean notDebug = isNotDebug();
        ModelPart part = this.firstPart;
        if (notDebug) {
            if (part == null) {
                this.firstPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.firstPart, (ModelPart) config.firstPart);
            part = this.secondPart;
        }
        if (notDebug) {
            if (part == null) {
                this.secondPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.secondPart, (ModelPart) config.secondPart);
            part = this.thirdPart;
        }
        if (notDebug) {
            if (part == null) {
                this.thirdPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.thirdPart, (ModelPart) config.thirdPart);
            part = this.fourthPart;
        }
        if (notDebug) {
            if (part == null) {
                this.fourthPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.fourthPart, (ModelPart) config.fourthPart);
            part = this.fifthPart;
        }
        if (notDebug) {
            if (part == null) {
                this.fifthPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.fifthPart, (ModelPart) config.fifthPart);
            part = this.sixthPart;
        }
        if (notDebug) {
            if (part == null) {
                this.sixthPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.sixthPart, (ModelPart) config.sixthPart);
            part = this.seventhPart;
        }
        if (notDebug) {
            if (part == null) {
                this.seventhPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.seventhPart, (ModelPart) config.seventhPart);
            part = this.tenthPart;
        }
        if (notDebug) {
            if (part == null) {
                this.tenthPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.tenthPart, config.tenthPart);
            part = this.eleventhPart;
        }
        if (notDebug) {
            if (part == null) {
                this.eleventhPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.eleventhPart, config.eleventhPart);
            part = this.twelfthPart;
        }
        if (notDebug) {
            if (part == null) {
                this.twelfthPart = new ModelPart(config);
            }
            ModelPose.copyPose(this.twelfthPart, config.twelfthPart);
            part = this.thirteenthPart;
        }
        if (notDebug) {
            if (part == null) {
                this.thirteenthPart = new ModelPart(config);
            }
            part = this.thirteenthPart;
        }
        ModelPose.copyPose(part, config.thirteenthPart);
        MathUtil2.copy(this.pathA, config.pathA);
        MathUtil2.copy(this.pathB, config.pathB);
        MathUtil2.copy(this.pathC, config.pathC);
        // The TrailRenderer is shared with config by reference, not copied.
        this.stateMap = config.stateMap;
        if (!notDebug) {
            Logger2.setCache("");
        }
    }

    /**
     * Appends without checking for duplicates; find returns the first match.
     */
    public static void register(Vehicle vehicle) {
        ListUtil2.add(all, vehicle);
    }

    /**
     * Scans all for a matching entityId. With no match it makes a new Vehicle, which is registered
     * only if the world holds an entity with that id, so a missing entity yields a fresh,
     * unregistered instance on every call.
     */
    public static Vehicle find(int id) {
        boolean debug = isDebug();
        int index = 0;
        Vehicle vehicle;
        while (true) {
            if (index < ListUtil2.size(all)) {
                vehicle = (Vehicle) ListUtil2.get(all, index);
                if (debug) {
                    break;
                }

                if (debug) {
                    return vehicle;
                }

                if (vehicle.entityId == id) {
                    return (Vehicle) ListUtil2.get(all, index);
                }

                index++;
                continue;
            }

            vehicle = new Vehicle(id);
            break;
        }

        if (WorldBridge.getEntityById(GameAccessor2.getInstance().world, id) != null) {
            ListUtil2.add(all, vehicle);
        }

        return vehicle;
    }

    @Override
    public void update(float partialTicks) {
        boolean notDebug = isNotDebug();
        // The base update runs first, so idleTime and swimTime already include this frame's
        // tickDelta.
        super.update(partialTicks);
        float idle = this.idleTime;
        int state = idle > 20.0F ? 1 : idle == 20.0F ? 0 : -1;
        if (notDebug) {
            // More than 20 idle ticks returns the phase to 0.
            if (state > 0) {
                this.phase = 0;
            }

            // swimTime equals tickDelta exactly when resetSwimTime ran during the base update,
            // because it then became 0 plus tickDelta; only in that case does state reach 0 and
            // flagA flip.
            float remaining = this.swimTime - this.tickDelta;
            state = remaining > 0.0F ? 1 : remaining == 0.0F ? 0 : -1;
        }

        if (state != 0) {
            return;
        }

        boolean flag = this.flagA;
        if (notDebug) {
            flag = !flag;
        }

        this.flagA = flag;
    }

    @Override
    public void resetAirTime() {
        super.resetAirTime();
    }

    /**
     * The base update calls this when a swing starts. With a stateful player it advances phase
     * rather than always clearing idleTime; without one it flips flagB and clears idleTime.
     */
    @Override
    public void resetIdleTime() {
        boolean debug = isDebug();
        if (!debug) {
            if (ItemUtil3.getStatefulPlayer(this.getTileEntity()) != null) {
                float idle = this.idleTime;
                int state = idle > 6.0F ? 1 : idle == 6.0F ? 0 : -1;
                // An idle time of 6 or less leaves both phase and idleTime untouched.
                if (state <= 0) {
                    return;
                }

                // From phase 0, the first swing after more than 6 idle ticks moves to phase 1.
                if (this.phase == 0) {
                    this.phase = 1;
                    this.idleTime = 0.0F;
                    return;
                }

                float idleNow = this.idleTime;
                state = idleNow < 15.0F ? -1 : idleNow == 15.0F ? 0 : 1;
                // Advancing from phase 1, 2 or 3 needs idleTime strictly between 6 and 15.
                // Example: idleTime 10 in phase 2 gives phase 3 and idleTime 0, while idleTime 16
                // changes nothing.
                if (state >= 0) {
                    return;
                }

                // Cycles the phase 1 -> 2 -> 3 -> 1.
                if (this.phase == 1) {
                    this.phase = 2;
                } else if (this.phase == 2) {
                    this.phase = 3;
                } else if (this.phase == 3) {
                    this.phase = 1;
                }

                this.idleTime = 0.0F;
                return;
            }
        }

        boolean flag = this.flagB;
        if (!debug) {
            flag = !flag;
        }

        this.flagB = flag;
        this.idleTime = 0.0F;
    }
}
