package net;

public class StorageAccessor
{
    public static Session getStorage(StorageHolder holder)
    {
        return holder.getStorage();
    }
}
