/*
 * Measures named wall-clock intervals in milliseconds, keeping start times in one static map that
 * all callers share.
 */
package cz.galrilor.renderer.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Stopwatch {
    
    private static Map<String, Long> processes = new HashMap<>();
    
    private Stopwatch(){}
    
    public static void start(String name){
        processes.put(name, Calendar.getInstance().getTimeInMillis());
    }
    
    /**
     * Unstarted names give -1; otherwise the time is printed, returned, and the name forgotten.
     */
    public static long stop(String name){
        if(!processes.containsKey(name)){
            return -1l;
        }
        long time = Calendar.getInstance().getTimeInMillis();
        time -= processes.get(name);
        System.out.println(name + ": " + time + "ms");
        processes.remove(name);
        return time;
    }
}
