package net;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LogBuffer<T> {
    private final T[] buffer;
    private final ReadWriteLock lock;
    private final Class<? extends T> type;
    private int size;
    private int head;

    public LogBuffer(final Class<? extends T> itemClass, final int maxSize) {
        this.lock = new ReentrantReadWriteLock();
        this.type = itemClass;
        this.buffer = (T[]) (Object[]) ArrayFactory.newArray(itemClass, maxSize);
    }

    public T add(final T item) {
        LockUtil.lock(RwLockUtil.writeLock(this.lock));
        this.buffer[this.head] = item;
        this.head = (this.head + 1) % this.capacity();
        if (this.size < this.capacity()) {
            ++this.size;
        }
        LockUtil.unlock(RwLockUtil.writeLock(this.lock));
        return item;
    }

    public int capacity() {
        LockUtil.lock(RwLockUtil.readLock(this.lock));
        final int length = this.buffer.length;
        LockUtil.unlock(RwLockUtil.readLock(this.lock));
        return length;
    }

    public T[] toArray() {
        LockUtil.lock(RwLockUtil.readLock(this.lock));
        final Object[] newArray = (Object[]) ArrayFactory.newArray(this.type, this.size);
        for (int i = 0; i < this.size; ++i) {
            int n = (this.head - this.size + i) % this.capacity();
            if (n < 0) {
                n += this.capacity();
            }
            newArray[i] = this.buffer[n];
        }
        LockUtil.unlock(RwLockUtil.readLock(this.lock));
        return (T[])newArray;
    }
}
