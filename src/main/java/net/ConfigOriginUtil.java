/*
 * Raw-typed wrappers over Typesafe Config's ConfigOrigin that read its comments or return a new
 * origin carrying other comments.
 */
package net;

import com.typesafe.config.ConfigOrigin;

import java.util.List;

public class ConfigOriginUtil {
    public static List getComments(ConfigOrigin origin) {
        return origin.comments();
    }

    public static ConfigOrigin withComments(ConfigOrigin base, List comments) {
        return base.withComments(comments);
    }
}
