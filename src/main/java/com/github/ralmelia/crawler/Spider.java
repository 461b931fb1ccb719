/*
 * Abstract base that a site plug-in extends: the host passes a context and an extend text through
 * init, then calls the content methods, each of which returns a JSON text.
 */
package com.github.ralmelia.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Stands in for the host's base of every site plug-in, which the video app that loads this
 * plug-in hands in. The host calls init once with the site address, then asks for JSON.
 */
public abstract class Spider {

    public abstract void init(Context context, String extend);

    public abstract String homeContent(boolean filter);

    /**
     * tid is a category id, as ClassItem.typeId carries it; pg is the page number as text, as
     * Start passes it.
     */
    public abstract String categoryContent(String tid, String pg, boolean filter,
            HashMap<String, String> extend);

    public abstract String detailContent(List<String> ids);

    public abstract String searchContent(String key, boolean filter);

    /**
     * Start passes an empty flag and an empty vipFlags list.
     */
    public abstract String playerContent(String flag, String id, List<String> vipFlags);
}
