/*
 * Times named sections in milliseconds using a static map of start times. start records the
 * current time under a name, overwriting any earlier start. stop prints and returns the elapsed
 * time and forgets the name.
 */
package cz.galrilor.renderer.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Stopwatch {    
    
    private static Map<String, Long> processes = new HashMap<>();
    
    private Stopwatch() {
    }
    
    public static void start(String name) {
        processes.put(name, Calendar.getInstance().getTimeInMillis());
    }
    
    public static long stop(String name) {
        if(!processes.containsKey(name))
            return -1;
        
        long time = Calendar.getInstance().getTimeInMillis();
        time -= processes.get(name);
        System.out.println(name+": "+time+"ms");
        
        processes.remove(name);
        return time;
    }

}
