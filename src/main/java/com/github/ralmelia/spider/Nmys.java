/*
 * Gives back the url it is handed.
 */
package com.github.ralmelia.spider;

/**
 * Stands in for another site plug-in of the larger program, which this one does not hold: it
 * gives the url it is handed as the play url.
 */
public class Nmys {

    public String getPlayUrl(String url) {
        // No request is made; the input url is returned unchanged.
        return url;
    }
}
