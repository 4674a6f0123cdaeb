/*
 * Runs the given task at once on the calling thread by calling its run method.
 */
package net;

public class ActionRunner2 {

    public static void run(ActionTask actionTask) {
        actionTask.run();
    }
}
