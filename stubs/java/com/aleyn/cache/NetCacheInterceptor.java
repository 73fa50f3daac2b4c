// A small stand-in for the com.aleyn.cache network cache interceptor, written from this app's calls:
// network-only mode, so every request goes straight to the network.
package com.aleyn.cache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetCacheInterceptor implements Interceptor {
    private final CacheManager cacheManager;

    public NetCacheInterceptor(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
