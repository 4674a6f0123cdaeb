package net;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.List;

/**
 * A file-backed store of entries as DataSourceAccessor's forwarders use it: its items and entries,
 * its session, its file, flushing and resetting, and the writes and look-ups it runs in the
 * background. Nothing in the repo makes one.
 */
public interface DataSource2 {
    List getItems();

    SessionToken getSession();

    void setItems(List items);

    void flush();

    void reset();

    List getEntries();

    File getFile();

    ListenableFuture writeFile(File file);

    ListenableFuture fetchPair(String first, String second);
}
