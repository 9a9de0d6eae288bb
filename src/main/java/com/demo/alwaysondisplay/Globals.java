/*
 * Holds app-wide static state: a concurrent map of notification holders keyed by string, a list of
 * owned items, and a lookup for any holder flagged as new.
 */
package com.demo.alwaysondisplay;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Globals {

    public static Map<String, NotificationListener.NotificationHolder> notifications = new ConcurrentHashMap<>();
    public static ArrayList<String> ownedItems;

    /**
     * Returns the key of the first entry met whose holder's getNew() is true, or null if none is,
     * or if the map was set to null. Iteration order is unspecified, so with several new entries
     * the key returned is not fixed.
     */
    public static String newNotification()
    {
        if(notifications != null) {
            for (Map.Entry<String, NotificationListener.NotificationHolder> entry : notifications.entrySet()) {
                if (entry != null && entry.getValue() != null && entry.getValue().getNew()==true) {
                    if (entry != null && entry.getKey() != null)
                        return entry.getKey();
                }
            }
            return  null;
        }
        return  null;
    }

}
