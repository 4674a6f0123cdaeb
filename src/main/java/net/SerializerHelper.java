/*
 * Static pass-throughs to an ObjectSerializer: writeTo calls serialize and readFrom calls
 * deserialize, and both let StateException propagate.
 */
package net;

public class SerializerHelper
{
    public static void writeTo(ObjectSerializer serializer, Object object, JsonReader2 reader) throws StateException
    {
        serializer.serialize(object, reader);
    }

    public static void readFrom(ObjectSerializer serializer, Object object, JsonReader2 reader) throws StateException
    {
        serializer.deserialize(object, reader);
    }
}
