/*
 * Static forwarders that read the active state and the Session from a SessionHolder.
 */
package net;

/**
 * 状态访问器工具类
 */
public class StateAccessors {

    public static boolean isAvailable(SessionHolder state) {
        return state.isActive();
    }

    public static Session getState(SessionHolder state) {
        return state.getSession();
    }

}
