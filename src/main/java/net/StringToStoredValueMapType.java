/*
 * Gson TypeToken subclass that captures Map<String, StoredValue>, so the full generic type is
 * available at run time.
 */
package net;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringToStoredValueMapType extends TypeToken<Map<String, StoredValue>>
{
}
