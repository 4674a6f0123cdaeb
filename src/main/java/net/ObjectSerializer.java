/*
 * Contract for moving an object's data through a JsonReader2 in either direction, each method able
 * to fail with a SerializationException.
 */
package net;

public interface ObjectSerializer
{
	void serialize(final Object value, final JsonReader2 reader) throws SerializationException;
	
	void deserialize(final Object value, final JsonReader2 reader) throws SerializationException;
}
