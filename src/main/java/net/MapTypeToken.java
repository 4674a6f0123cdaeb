/*
 * Captures the generic type Map<?, ?> in a Guava TypeToken subclass.
 */
package net;

import com.google.common.reflect.TypeToken;

import java.util.Map;

final class MapTypeToken extends TypeToken<Map<?, ?>>
{
}
