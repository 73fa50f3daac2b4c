// A small stand-in for the com.aleyn.cache network cache, written from this app's calls:
// holds the cache directory and its size limit.
package com.aleyn.cache;

import java.io.File;

public class CacheManager {
    private final File directory;
    private final long maxSize;

    public CacheManager(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        if (directory != null && !directory.exists()) directory.mkdirs();
    }
}
