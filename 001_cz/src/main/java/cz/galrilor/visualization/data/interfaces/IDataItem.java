package cz.galrilor.visualization.data.interfaces;

import com.altanor.color.Color;

import cz.galrilor.core.undertesting.GenericEventListener;
import cz.galrilor.core.undertesting.INotificationBroadcaster;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyValue;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.util.Set;

import org.jfree.data.Range;

/**
 * A common interface for all possible data items.
 */
public interface IDataItem extends INotificationBroadcaster<GenericEventListener> {

    /**
     * Returns set of all properties defined for this type of data items.
     */
    Set<GenericProperty<IDataItem>> getProperties();

    /**
     * Returns set of all quantitative properties defined for this type of data items.
     */
    Set<QuantitativeProperty<IDataItem>> getQuantitativeProperties();

    /**
     * Returns set of all categorical properties defined for this type of data items.
     */
    Set<CategoricalProperty<IDataItem>> getCategoricalProperties();

    /**
     * Returns a wrapper of the data value of the given generic property for this data item.
     *
     * @param genericProperty whose values is to be returned.
     */
    PropertyValue getPropertyValue(GenericProperty<IDataItem> genericProperty);

    /**
     * Returns data value of the given quantitative property for this data item.
     *
     * @param quantitativeProperty whose values is to be returned.
     */
    double getPropertyValue(QuantitativeProperty<IDataItem> quantitativeProperty);

    /**
     * Returns data value of the given categorical property for this data item.
     *
     * @param categoricalProperty whose values is to be returned.
     */
    String getPropertyValue(CategoricalProperty<IDataItem> categoricalProperty);

    /**
     * Returns color of property among others in given data set.
     *
     * @param property whose color is asked
     * @param dataset - dataset where this data item belong to
     * @return the color based on property for this data item and its dataset
     */
    Color getColor(GenericProperty<IDataItem> property, AbstractVisDataset dataset);

    /**
     * Returns color of property among others in given data set.
     *
     * @param property whose color is asked
     * @param range of data values (quantitative properties) to find appropriate color
     * @return the color based on property for this data item
     */
    Color getColor(GenericProperty<IDataItem> property, Range range);

    /**
     * Returns the text do be rendering as tooltip.
     *
     * @return text to display
     */
    String getToolTipText();

    /**
     * Sets whether the data item should be visible.
     *
     * @param visible status of the data item
     * @return if the visible value has been changed (only when it was different)
     */
    boolean setVisibility(boolean visible);

    /**
     * Returns whether the data item is actually visible.
     *
     * @return boolean for visibility
     */
    boolean isVisible();

    /**
     * Returns whether the data item is actually selected.
     *
     * @return boolean for selection
     */
    boolean isSelected();

    /**
     * Sets selected the status of the data item.
     *
     * @param selected status to be set
     * @return if the selected value has been changed (only when it was different)
     */
    boolean setSelected(boolean selected);

    /**
     * Toggles selected status of data item.
     */
    void toggleSelect();
}
