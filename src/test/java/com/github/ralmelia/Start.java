/*
 * Creates a BaiPiao, calls init with args[0], then calls the one content method named by args[1]
 * and prints its JSON; the other arguments become that method's inputs.
 */
package com.github.ralmelia;

import com.github.ralmelia.spider.BaiPiao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Plays the host's part on the command line: creates the plug-in, hands it the site address and
 * prints the JSON of one call. Not part of the plug-in.
 * Arguments: URL home | URL category TID PAGE | URL detail ID | URL search KEY | URL player ID
 */
public class Start {

    public static void main(String[] args) {
        BaiPiao spider = new BaiPiao();
        // null is passed as the Context, since none exists on the command line.
        spider.init(null, args[0]);
        // Missing arguments throw ArrayIndexOutOfBoundsException before any call is made: "URL
        // category 1" has no PAGE.
        switch (args[1]) {
            case "home":
                System.out.println(spider.homeContent(false));
                break;
            case "category":
                // An empty map means no filters are chosen.
                System.out.println(spider.categoryContent(args[2], args[3], false, new HashMap<>()));
                break;
            case "detail":
                System.out.println(spider.detailContent(Collections.singletonList(args[2])));
                break;
            case "search":
                System.out.println(spider.searchContent(args[2], false));
                break;
            case "player":
                // The flag is empty and the vip list has no entries.
                System.out.println(spider.playerContent("", args[2], new ArrayList<>()));
                break;
            default:
                // An unknown call name fails instead of printing nothing.
                throw new IllegalArgumentException("unknown call: " + args[1]);
        }
    }
}
