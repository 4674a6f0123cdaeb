/*
 * Orders CustomTextureRule objects by a chain of keys, moving to the next key only when the
 * previous one ties. The keys read are priority, duration, base path and base name. The path taken
 * depends on whether LoggerRegistry returns a logger array.
 */
package net;

import java.util.Comparator;

final class TextureRuleComparator implements Comparator {
    TextureRuleComparator() {
    }

    // Orders by priority, then by duration (descending), then by base path and base name.
    @Override
    public int compare(Object a, Object b) {
        CustomTextureRule rule = (CustomTextureRule) a;
        Logger2[] n = LoggerRegistry.getLoggers();
        CustomTextureRule other = (CustomTextureRule) b;
        int left = rule.priority;
        int right = other.priority;
        String leftPath;
        String rightPath;
        check: {
            // With no loggers, a priority difference decides first: priorities 2 and 5 give 2 - 5
            // = -3, so the lower priority sorts first.
            if (n == null) {
                if (left != right) {
                    return rule.priority - other.priority;
                }
                left = rule.duration;
                if (n != null) {
                    break check;
                }
                right = other.duration;
            }
            // On equal priorities, durations 10 and 4 give 4 - 10 = -6, so the longer duration
            // sorts first.
            if (left != right) {
                return other.duration - rule.duration;
            }
            leftPath = rule.basePath;
            rightPath = other.basePath;
            if (n != null) {
                return StringUtils2.compareTo(leftPath, rightPath);
            }
            // left becomes 1 when the base paths match, so the base name decides; 0 means the base
            // paths themselves decide.
            left = leftPath.equals(rightPath) ? 1 : 0;
        }
        if (left == 0) {
            return StringUtils2.compareTo(rule.basePath, other.basePath);
        }
        String leftName = rule.baseName;
        String rightName = other.baseName;
        return StringUtils2.compareTo(leftName, rightName);
    }
}
