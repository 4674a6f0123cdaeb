package net;

public class SerializerHelper
{
    public static void writeTo(ObjectSerializer serializer, Object object, JsonReader2 reader) throws StateException
    {
        serializer.read(object, reader);
    }

    public static void readFrom(ObjectSerializer serializer, Object object, JsonReader2 reader) throws StateException
    {
        serializer.write(object, reader);
    }
}
