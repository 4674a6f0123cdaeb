/*
 * Static entry points that register a goal type on a selector, with required defaulting to true
 * and allowOverwrite to false. The add variants go through GoalRegistry.addGoalChecked and report
 * nothing to the caller. The try variants go through GoalRegistry.registerGoal and return whether
 * that call finished without throwing.
 */
package net;

public class AiHelper {
    public static void addGoal(Packet3 selector, Class<? extends Registry4> goalType) {
        addGoal(selector, goalType, true);
    }

    public static void addGoal(Packet3 selector, Class<? extends Registry4> goalType, boolean required) {
        addGoalSafely(selector, goalType, required, false);
    }

    public static void addGoalSafely(Packet3 selector, Class<? extends Registry4> goalType, boolean required, boolean allowOverwrite) {
        try {
            GoalRegistry.addGoalChecked(selector, goalType, required, allowOverwrite);
        } catch (CachedException ignored) {
        } catch (Exception e) {
            // A CachedException is dropped silently, while any other exception is handed to
            // ErrorReporter and not rethrown.
            ErrorReporter.dumpTrace(e);
        }
    }

    public static boolean tryAddGoal(Packet3 selector, Class<? extends Registry4> goalType) {
        return tryAddGoal(selector, goalType, true);
    }

    public static boolean tryAddGoal(Packet3 selector, Class<? extends Registry4> goalType, boolean required) {
        return tryAddGoalChecked(selector, goalType, required, false);
    }

    public static boolean tryAddGoalChecked(Packet3 selector, Class<? extends Registry4> goalType, boolean required, boolean allowOverwrite) {
        try {
            GoalRegistry.registerGoal(selector, goalType, required, allowOverwrite);
            return true;
        } catch (CachedException ignored) {
        } catch (Exception e) {
            ErrorReporter.dumpTrace(e);
        }
        // Reached from either catch branch, so false covers both the silent failure and the
        // reported one.
        return false;
    }
}
