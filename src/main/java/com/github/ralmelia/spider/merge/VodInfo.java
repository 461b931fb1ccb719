/*
 * Holds the fields of one video, which Gson writes into the home, search and detail JSON.
 */
package com.github.ralmelia.spider.merge;

/**
 * One video as the host lists it. Fields left null are left out of the JSON.
 */
public class VodInfo {

    /**
     * Gson writes each field under its Java name, such as vodName.
     */
    public String vodName;
    public String desc;
    public String pic;
    public String summary;
    public String playFrom;
    public String director;
    public String language;
    public String year;
    public String area;
    public String type;
    public String playNames;
    public String extra;

    /**
     * All fields stay null, so its JSON is {}.
     */
    public VodInfo() {
    }

    /**
     * Sets the three fields that list results show; the rest stay null and are left out, so the
     * JSON has 3 members, as HelpersTest checks.
     */
    public VodInfo(String vodName, String desc, String pic) {
        this.vodName = vodName;
        this.desc = desc;
        this.pic = pic;
    }
}
