/*
 * Holds one session's id, profile, remote and active flags and account info, all fixed at
 * construction, plus the mutable handled, dismissed and message fields. dismiss, markHandled and
 * setMessage return this, so calls can be chained. The second constructor copies everything from a
 * WorldBorder2, taking the active flag from HsDelegates.isSneaking.
 */
package net;

public final class LoginSession {
   private final long sessionId;
   private final net.Component profile;
   private final boolean remote;
   private final boolean active;
   private final Attribute3 accountInfo;
   private boolean handled;
   private boolean dismissed;
   private String message;

   public LoginSession(long sessionId, net.Component profile, boolean remote, boolean active, Attribute3 accountInfo) {
      super();
      // The message starts empty rather than null.
      this.message = "";
      this.sessionId = sessionId;
      this.profile = profile;
      this.remote = remote;
      this.active = active;
      this.accountInfo = accountInfo;
   }

   public LoginSession(WorldBorder2 source) {
      this(source.getSessionId(), source.getProfile(), source.isRemote(), HsDelegates.isSneaking(source), source.getAccountInfo());
   }

   public LoginSession dismiss() {
      this.dismissed = true;
      return this;
   }

   public LoginSession markHandled() {
      this.handled = true;
      return this;
   }

   public boolean isDismissed() {
      return this.dismissed;
   }

   public long getSessionId() {
      return this.sessionId;
   }

   public net.Component getProfile() {
      return this.profile;
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isRemote() {
      return this.remote;
   }

   public Attribute3 getAccountInfo() {
      return this.accountInfo;
   }

   public boolean isHandled() {
      return this.handled;
   }

   /**
    * Static: it looks up a profile through AprWrapper and reads no session field.
    */
   public static net.Component getProfileById(int id) {
      return AprWrapper.fromId(id);
   }

   public String getMessage() {
      return this.message;
   }

   public LoginSession setMessage(String message) {
      this.message = message;
      return this;
   }
}
