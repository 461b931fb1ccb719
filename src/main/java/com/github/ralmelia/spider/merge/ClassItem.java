/*
 * Holds one home-page category that DetailBuilder.homeJson writes under the class key.
 */
package com.github.ralmelia.spider.merge;

/**
 * One category of the home page: the id that categoryContent takes, and the name shown.
 */
public class ClassItem {

    public String typeId;
    public String typeName;

    /**
     * Gson writes the fields under their own names, typeId and typeName, as HelpersTest checks.
     */
    public ClassItem(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }
}
