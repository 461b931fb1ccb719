/*
 * Gets the platform's X509 trust manager from OkHttp.
 */
package com.github.ralmelia.spider.merge;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

/**
 * The trust manager of the platform the plug-in runs on.
 */
public class SslTrust {

    /**
     * Read once, when the class loads.
     */
    public static X509TrustManager trustManager = Platform.get().platformTrustManager();
}
