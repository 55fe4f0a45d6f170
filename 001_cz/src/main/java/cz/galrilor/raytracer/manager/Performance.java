/*
 * Prints and returns wall-clock milliseconds counted from when the object was created. measureTime
 * also reports the time since the previous measureTime call, or since creation, and then moves
 * that mark to now.
 */
package cz.galrilor.raytracer.manager;

public class Performance {
    
    private Long startTime = System.currentTimeMillis();
    private Long lastTime = this.startTime;
    
    public Long getStartTime() {
        System.out.println(startTime);
        return startTime;
    }
    
    public Long measureTime(String message) {
        Long time = System.currentTimeMillis();
        System.out.println("Time from start: " + (time - startTime) + ". Time from last measure: " + (time - lastTime) + " --" + message);
        this.lastTime = time;
        return time;
    }
    
    public Long getTimeFromStart() {
        Long time = System.currentTimeMillis() - startTime;
        System.out.println(time);
        return time;
    }
    
}
