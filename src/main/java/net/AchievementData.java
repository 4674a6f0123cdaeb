package net;

/**
 * Kept on a connection; AchievementHandler clears its value through AchievementDataHelper.
 */
public class AchievementData extends ContextHolder {
    private Object value;

    public AchievementData(Context2 context) {
        super(context);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
