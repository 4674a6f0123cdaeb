/*
 * Static pass-through helpers. Each one takes a DataSource2 and forwards to the same-named method
 * on it, adding no checks or logic. Return values, including raw Lists and ListenableFutures, are
 * handed back to the caller unchanged. A null dataSource throws NullPointerException on the call.
 */
package net;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.List;

public class DataSourceAccessor {
    public static List getItems(DataSource2 dataSource) {
        return dataSource.getItems();
    }

    public static SessionToken getSession(DataSource2 dataSource) {
        return dataSource.getSession();
    }

    public static void setItems(DataSource2 dataSource, List items) {
        dataSource.setItems(items);
    }

    public static void flush(DataSource2 dataSource) {
        dataSource.flush();
    }

    public static void reset(DataSource2 dataSource) {
        dataSource.reset();
    }

    public static List getEntries(DataSource2 dataSource) {
        return dataSource.getEntries();
    }

    public static File getFile(DataSource2 dataSource) {
        return dataSource.getFile();
    }

    /**
     * The returned future comes directly from the data source, so any listeners attach to that
     * source's own future.
     */
    public static ListenableFuture writeFile(DataSource2 dataSource, File file) {
        return dataSource.writeFile(file);
    }

    public static ListenableFuture fetchPair(DataSource2 dataSource, String first, String second) {
        return dataSource.fetchPair(first, second);
    }
}
