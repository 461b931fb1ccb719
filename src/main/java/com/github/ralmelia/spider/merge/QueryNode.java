/*
 * One method, query, takes a name and gives a QueryNode, so queries can be chained.
 */
package com.github.ralmelia.spider.merge;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: the caller hands
 * in a node that answers a query by name.
 */
public interface QueryNode {

    QueryNode query(String name);
}
