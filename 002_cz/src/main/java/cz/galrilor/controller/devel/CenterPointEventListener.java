/*
 * Callback that DevelopmentController invokes each time its center point position is set.
 */
package cz.galrilor.controller.devel;

public interface CenterPointEventListener {
    void centerPointChanged(CenterPointEvent evt);
}
