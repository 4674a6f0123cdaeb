package net;

public class TagAccessor2 {
    public static boolean isActive(LoginSession session) {
        return session.isDismissed();
    }

    public static Component getTagType(int profileId) {
        return LoginSession.getProfileById(profileId);
    }

    public static LoginSession getChild(LoginSession session, String message) {
        return session.setMessage(message);
    }

    public static LoginSession getRoot(LoginSession session) {
        return session.dismiss();
    }

    public static LoginSession getParent(LoginSession profile) {
        return profile.markHandled();
    }

    public static long getLong(LoginSession session) {
        return session.getSessionId();
    }

    public static Attribute3 getCompound(LoginSession session) {
        return session.getAccountInfo();
    }

    public static boolean isEmpty(LoginSession session) {
        return session.isActive();
    }
}
