package net;

public class BaseRuleDelegate {
    public static int invokeRule(BaseRule instance, Context2 context, BlockPosition pos, int face) {
        return instance.evaluate(context, pos, face);
    }
}
