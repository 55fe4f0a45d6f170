package cz.galrilor.controller.window.text;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is simple controller for window text objects.
 * Key should be object name and acts like unique identifier.
 *
 */
public class WindowTextController {

    //Text objects by name.
    private Map<String, WindowTextObject> textObjects;
    //Last update of text object.
    private Map<WindowTextObject, Date> lastUpdates;

    /**
     * Default contructor.
     */
    public WindowTextController() {
        this.textObjects = new HashMap<>();
        this.lastUpdates = new HashMap<>();
    }

    /**
     * Add text object. Key is object name.
     * @param name name of text object. Same name means same text object.
     * @param text text to display for this object.
     * @param x x position.
     * @param y y position.
     */
    public void addTextObject(String name, String text, int x, int y) {
        // A duration of 0 makes the object permanently visible.
        this.addTextObject(name, text, x, y, 0);
    }

    /**
     * Add text object. Key is object name.
     * @param name name of text object. Same name means same text object.
     * @param text text to display for this object.
     * @param x x position.
     * @param y y position.
     * @param visibilityDuration visibility duration in seconds.
     * If object's visibility if higher than 0, then it will be hide after passing duration.
     * 0 means it's permanent visible object.
     */
    public void addTextObject(String name, String text, int x, int y, int visibilityDuration) {
        WindowTextObject obj;
        //check if object exist
        if (this.textObjects.containsKey(name)) {
            obj = this.textObjects.get(name);
        } else {
            obj = new WindowTextObject(name);
            obj.setVisisbilityDuration(visibilityDuration);
            this.textObjects.put(name, obj);
        }
        //set text and later position
        obj.setText(text);
        obj.setPosition(x, y);
    }

    /**
     * Update text of existing object.
     * @param name name of object to update.
     * @param text new text.
     */
    public void updateTextObject(String name, String text) {
        WindowTextObject obj = this.textObjects.get(name);

        //text cant be updated in non exist object
        if (obj != null) {
            //set last update
            if (obj.getVisibilityDuration() > 0) {
                // Only timed objects get a timestamp, and only here, so a timed object created by
                // addTextObject stays visible until its first update.
                this.lastUpdates.put(obj, new Date());
            }
            //set intended text
            obj.setText(text);
        }
    }

    /**
     * Get text object with specified name.
     * @param name name of text object.
     * @return text object or null.
     */
    public WindowTextObject getTextObject(String name) {
        return this.textObjects.get(name);
    }

    /**
     * Get only visible text objects.
     * @return collection of descriptors - position and text.
     */
    public Collection<WindowTextObject> getVisibleTextObjects() {
        List<WindowTextObject> objects = new ArrayList<>();

        Calendar cal = Calendar.getInstance();
        //find objects, which should be hide
        for (WindowTextObject obj : this.textObjects.values()) {

            //with initial visibility duration higher than 0
            if (obj.getVisibilityDuration() > 0 && this.lastUpdates.containsKey(obj)) {

                //get last update
                Date lud = this.lastUpdates.get(obj);
                //get calendar and subtract visibility duration from current time
                cal.setTime(new Date());
                // Example: with a duration of 5 seconds at 12:00:10, the cutoff is 12:00:05, and
                // an update at 12:00:07 is still visible.
                cal.add(Calendar.SECOND, -obj.getVisibilityDuration());
                //now check if last update time is after (later than) passed calendar
                if (lud.after(cal.getTime())) {
                    objects.add(obj);
                }
            } else {
                objects.add(obj);
            }
        }
        return objects;
    }

    /**
     * Get all text object including invisible.
     * @return list of objects.
     */
    public Collection<WindowTextObject> getTextObjects() {
        // This is the live map view, so removals through it also affect this controller.
        return this.textObjects.values();
    }

    /**
     * Remove selected object.
     * @param name name of object to remove.
     */
    public void removeTextObject(String name) {
        // The lastUpdates entry is kept, so a removed timed object stays referenced there.
        if (this.textObjects.containsKey(name)) {
            this.textObjects.remove(name);
        }
    }

}
