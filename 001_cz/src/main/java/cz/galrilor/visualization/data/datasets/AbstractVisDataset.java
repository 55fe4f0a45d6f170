package cz.galrilor.visualization.data.datasets;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.AbstractDataItem;
import cz.galrilor.visualization.data.DataItemEventListener;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.DatasetPropertyValues;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.PropertyHelper;
import cz.galrilor.visualization.properties.PropertyValue;
import cz.galrilor.visualization.properties.PropertyValueComparator;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.apache.commons.io.FilenameUtils;
import org.jfree.data.Range;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.general.DatasetGroup;
import org.openide.util.Exceptions;

/**
 * A simple implementation of a data set interface - a collection of data items
 * with properties. The data set notifies the listeners about any important and
 * registered change of the content.
 *
 */
public abstract class AbstractVisDataset<T extends IDataItem> extends AbstractDataItem
        implements Dataset, DataItemEventListener {

    /**
     * Delimeter of the exported .csv files. This value is used as a control
     * character (separating the individual pieces of values) so it should be
     * chosen properly.
     */
    public static String EXPORT_DELIMETER = ";";

    //the implementation relies on a thread safe data container
    //every change data dependent operation should check the notify flag first so
    //changes do not have to be in sync like a single transactions (no atomicity)
    protected final CopyOnWriteArrayList<T> data;
    /**
     * Plain HashSet, so add/remove while a notification loop below is iterating it would fail;
     * listeners must not register or unregister from inside datasetChanged.
     */
    private final Set<DatasetChangeListener> jFreeChartListeners = new HashSet<>();
    private DatasetGroup group;
    private SortedSet<GenericProperty<IDataItem>> sortingProperties = new TreeSet<>();
    /**
     * Keyed by property with a TreeMap, so iteration order follows the natural ordering of
     * GenericProperty; the export column order, the XY series indices and the filter evaluation
     * order all depend on it.
     */
    private final TreeMap<GenericProperty<IDataItem>, DatasetPropertyValues> datasetProperties = new TreeMap<>();
    /**
     * Never read in the shown code; sorting happens only through the explicit sort calls.
     */
    private final boolean autosort = false;

    /**
     * Creates a new data set with an empty data collection.
     */
    public AbstractVisDataset() {
        this(new ArrayList<T>());
    }

    // <editor-fold defaultstate="collapsed" desc="********* CONSTRUCTORS **********">
    /**
     * A constructor for a new empty visualization data set.
     *
     * @param data a collection of data
     * @param propertyIDs an optional list of property IDs that represents a set
     * of properties this data set must not be created without. That allows a
     * descendant class to be more abstract (managing data items of a very
     * specific interface) and be compatible with those data items
     * @throws IllegalArgumentException in case of null argument or an empty name
     * identifier
     */
    public AbstractVisDataset(Collection<T> data, IPropertyID... propertyIDs) throws IllegalArgumentException {
        super(propertyIDs);

        CodeUtils.checkNull(data, "data");

        if (data instanceof CopyOnWriteArrayList) {
            // A caller's CopyOnWriteArrayList is adopted as is, not copied, so later changes made
            // through the caller's reference show up here without listener registration or a
            // property refresh.
            this.data = (CopyOnWriteArrayList) data;
        } else {
            this.data = new CopyOnWriteArrayList<>(data);
        }

        // Every item gets this data set as listener so its visibility, selection and value changes
        // arrive in the onDataItem... callbacks below.
        this.data.forEach((dataItem) -> {
            dataItem.registerListener(this);
        });

        // Must run after the listeners are attached and the list is final; getPropertyValuesRange
        // and getPropertyCategoricalValues read this.data and fill the buffer.
        updateDatasetProperties();
    }

    /**
     * Adds a chart change listener.
     *
     * @param listener a chart change listener
     */
    @Override
    public void addChangeListener(DatasetChangeListener listener) {
        jFreeChartListeners.add(listener);
    }

    /**
     * Removes a chart change listener.
     *
     * @param listener a chart change listener
     */
    @Override
    public void removeChangeListener(DatasetChangeListener listener) {
        jFreeChartListeners.remove(listener);
    }

    /**
     * Returns a chart set this data set belongs to.
     *
     * @return a chart set
     */
    @Override
    public DatasetGroup getGroup() {
        return group;
    }

    /**
     * Sets a new chart set.
     *
     * @param group a chart set
     */
    @Override
    public void setGroup(DatasetGroup group) {
        this.group = group;
    }
    // </editor-fold>

    /**
     * Fires a data set change event to the registered listeners. The encouraged
     * way of controlling the data set change invocation ui handle it as a part
     * of a bunch update via the setNotify(boolean) method.
     *
     * @param fireDatasetModifiedEvent additionaly to the data set changed event
     * fires a specific data set modification event which indicates that not
     * only the presented data items within the data set but the data set data
     * items collection has been modified as well
     */
    public void fireDatasetChangedEvent(boolean fireDatasetModifiedEvent) {
        // While notify is off (inside the bulk loops below) nothing is fired at all; those loops
        // fire once themselves after turning notify back on.
        if (getNotify()) {

            jFreeChartListeners.forEach((listener) -> {
                // A fresh event per listener; the data set is passed as both source and data set.
                listener.datasetChanged(new DatasetChangeEvent(this, this));
            });

            if (fireDatasetModifiedEvent) {
                getSpecificListeners(DatasetEventListener.class).forEach((listener) -> {
                    listener.onDatasetModified(this);
                });
            }
        }
    }

    /**
     * Fire an event saying that the content of the data set has been modified
     * (like hiding, showing or selecting data items and similar).
     */
    public void fireDatasetItemsModified() {
        if (getNotify()) {
            // Unlike fireDatasetChangedEvent, this also propagates upward to listeners of this
            // data set as a data item.
            fireDataItemChanged();

            jFreeChartListeners.forEach((listener) -> {
                listener.datasetChanged(new DatasetChangeEvent(this, this));
            });

            getSpecificListeners(DatasetEventListener.class).forEach((listener) -> {
                listener.onDatasetItemsModified(this);
            });
        }
    }

    /**
     * Returns a sorted set of properties that is used in the natural ordering
     * of the data items collection. The set should be understood as a linked
     * set where the array index determines the data item comparison order. From
     * the lesser index to the highest.
     *
     * @return a sorted set of properties that is used in the natural ordering
     */
    public SortedSet<GenericProperty<IDataItem>> getSortProperties() {
        return sortingProperties;
    }

    /**
     * Sorts the data items in the natural order according to the given set of
     * properties.The set should be understood as a linked set where
     * the array index determines the data item comparison order. From the
     * lesser index to the highest.
     *
     * @param properties a sorted set of properties
     */
    public void sort(SortedSet<GenericProperty<IDataItem>> properties) {
        // The given set becomes the stored sorting set by reference, so later edits to it change
        // what getSortProperties returns.
        sortingProperties = CodeUtils.checkNull(properties, "properties");
        // CopyOnWriteArrayList.sort replaces the backing array, so iterators opened before the
        // sort still walk the old order.
        data.sort(new PropertyValueComparator<>(sortingProperties));
        fireDatasetChangedEvent(false);
    }

    /**
     * Sorts the data items in the natural order according to the given
     * property.
     *
     * @param property a data set property such a value container and math
     * interval that is used for the data items sorting
     */
    public void sort(GenericProperty<IDataItem> property) {
        // The single property still goes through a TreeSet so it reuses the multi-property path.
        SortedSet<GenericProperty<IDataItem>> set = new TreeSet<>();
        set.add(CodeUtils.checkNull(property, "property"));
        sort(set);
    }

    // <editor-fold defaultstate="collapsed" desc="***** ON DATA ITEM SELECTION CHANGED ******">
    @Override
    public void onDataItemSelectedChanged(IDataItem item) {
        fireDatasetChangedEvent(false);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="***** ON DATA ITEM VISIBILITY CHANGED ******">
    @Override
    public void onDataItemVisibilityChanged(IDataItem item) {
        //clear the property dataset buffer containing the dataset item
        item.getProperties().forEach((property) -> {
            // Only the visible-only caches are dropped; the full range, the categorical values and
            // the filters stay, because visibility does not change the items' values.
            if (datasetProperties.containsKey(property)) {
                // Null here marks the cache stale; the next getPropertyValuesRange with
                // visibleOnly recomputes it.
                datasetProperties.get(property).visibleRange = null;
                datasetProperties.get(property).visibleCategoricalValues = null;
            }
        });

        fireDatasetChangedEvent(false);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="***** ON DATA ITEM CHANGED ******">
    @Override
    public void onDataItemChanged(IDataItem item) {
        // Value changes do not clear the datasetProperties caches, so ranges and categorical
        // values may be stale until updateDatasetProperties runs.
        fireDatasetChangedEvent(false);
        fireDataItemChanged();
    }
    // </editor-fold>

    /**
     * Returns an iterator over the contained data items.
     *
     * @return an iterator over the data items
     */
    public Iterator<T> iterator() {
        return data.iterator();
    }

    /**
     * Returns a total number of contained data items.
     *
     * @return a total number of contained data items.
     */
    public int size() {
        return data.size();
    }

    /**
     * Tests if the data set is empty meaning that it does not contain any data
     * item.
     *
     * @return true if there is no data item in this data set
     */
    public boolean isEmpty() {
        return data.isEmpty();
    }

    // <editor-fold defaultstate="collapsed" desc="***** DATA SET PROPERTY MANAGEMENT *****">
    /**
     * Recollects the set of valid properties from data items and re-fill the
     * internal property buffer. The method should be called after any data
     * change within the data set system to re-synchronize the property buffer.
     *
     * Note: do not synchronize this method as it is supposed to be executed in
     * a single thread to re-fill the whole buffer but it is not safe in cast of
     * parallel execution to use the synchronized keyword
     */
    public final void updateDatasetProperties() {
        // Clearing drops every filter and inversion flag as well; each call resets all filters to
        // the full value range or value set.
        datasetProperties.clear();
        Set<GenericProperty<IDataItem>> uniqueProperties = new HashSet<>();
        this.data.forEach((dataItem) -> {
            uniqueProperties.addAll(dataItem.getProperties());
        });

        uniqueProperties.forEach((property) -> {
            DatasetPropertyValues datasetPropertyValues = new DatasetPropertyValues(property);
            datasetProperties.put(property, datasetPropertyValues);

            if (property instanceof QuantitativeProperty) {
                // The range cache was just created empty, so this always scans the data. With
                // values 2, 5 and 9 the range and its initial filter are both [2, 9].
                datasetPropertyValues.range = getPropertyValuesRange(property.getIdentifier(), false);
                // A separate Range instance, so the filter can be replaced without touching the
                // cached full range.
                datasetPropertyValues.rangeFilter
                        = new Range(datasetPropertyValues.range.getLowerBound(), datasetPropertyValues.range.getUpperBound());
            } else if (property instanceof CategoricalProperty) {
                datasetPropertyValues.categoricalValues = getPropertyCategoricalValues(property.getIdentifier(), false);
                // A copy so removing a value from the filter does not shrink the cached set of
                // known values.
                datasetPropertyValues.categoricalFilter = new HashSet<>(datasetPropertyValues.categoricalValues);
            }
        });
    }

    /**
     * Synchronizes data items of the data set with the given reference data set.
     * Based on a unique property that is given, the method determines if a data
     * item is visible or not and mark it accordingly. The method supposes both
     * data sets contains items with a unique values of the given property in
     * individual data sets. Every value must be unique including its type.
     *
     * @param dataset a reference data set
     * @param property a property of the data items that is unique across the
     * data set and used for determining if the item is shown or not
     * @throws IllegalArgumentException in case of null argument
     * @throws IllegalStateException the property is not unique across the
     * reference data set
     */
    public void synchronize(AbstractVisDataset<? extends IDataItem> dataset, GenericProperty<IDataItem> property) throws IllegalArgumentException, IllegalStateException {
        CodeUtils.checkNull(dataset, "dataset");
        CodeUtils.checkNull(property, "property");

        //here we try to secure the uniqueness (incl. item selection state) of the specified property in the given dataset
        Map<PropertyValue, Boolean> visibilityLookupTable = new HashMap<>();
        Map<PropertyValue, Boolean> selectionLookupTable = new HashMap<>();
        // Non-unique values are only logged; the last item seen with that value decides the lookup
        // entry.
        final String message = "The given property (" + property.getName() + ") has not unique visibility or selection flags across the dataset.";

        for (IDataItem dataItem : dataset.getDataItems()) {
            // Value equality here relies on PropertyValue equals and hashCode, so values of a
            // different type do not match.
            PropertyValue propertyValue = dataItem.getPropertyValue(property);

            if (visibilityLookupTable.containsKey(propertyValue)) {
                if (visibilityLookupTable.get(propertyValue) != dataItem.isVisible()) {
                    LOG.log(Level.SEVERE, message);
                }
            }
            if (selectionLookupTable.containsKey(propertyValue)) {
                if (selectionLookupTable.get(propertyValue) != dataItem.isSelected()) {
                    LOG.log(Level.SEVERE, message);
                }
            }

            visibilityLookupTable.put(propertyValue, dataItem.isVisible());
            selectionLookupTable.put(propertyValue, dataItem.isSelected());
        }

        // Notifications are suppressed so that per-item changes do not each fire an event; one
        // event is fired at the end if anything changed.
        setNotify(false);
        boolean modified = false;

        for (IDataItem dataItem : getDataItems()) {
            PropertyValue propertyValue = dataItem.getPropertyValue(property);

            if (visibilityLookupTable.containsKey(propertyValue)
                    && selectionLookupTable.containsKey(propertyValue)) {
                // setVisibility runs before "|| modified" so it is never skipped by
                // short-circuiting once modified is true.
                modified = dataItem.setVisibility(visibilityLookupTable.get(propertyValue)) || modified;
                modified = dataItem.setSelected(selectionLookupTable.get(propertyValue)) || modified;
            } else {
                // Items missing from the reference keep their state unchanged.
                LOG.log(Level.SEVERE, "The reference dataset does not contains data item with a property value " + propertyValue.stringValue() + ".");
            }
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }
    }

    public SortedSet<GenericProperty<IDataItem>> getDatasetPropertiesSet() {
        // Raw cast of a TreeMap key view, which is a NavigableSet and so a SortedSet; it is a live
        // view of the buffer, cleared by updateDatasetProperties.
        return (SortedSet) datasetProperties.keySet();
    }

    /**
     * Retrieves a collection of the data items contained in this data set.
     *
     * @return a collection of the data items
     */
    public CopyOnWriteArrayList<T> getDataItems() {
        // The live internal list is returned; adding or removing through it skips listener
        // registration and the property refresh done by addDataItem and removeDataItem.
        return data;
    }

    /**
     * Retrieves a collection of selected data items only. The order of the
     * resulting collection should correspond with the internal collection of
     * all data items.
     *
     * @return a collection of selected data items.
     */
    public List<T> getSelectedDataItems() {
        List<T> result = new ArrayList<>();

        for (T dataItem : data) {
            if (dataItem.isSelected()) {
                result.add(dataItem);
            }
        }

        return result;
    }

    /**
     * Returns value definition of the given property that is buffered in the
     * internal memory.
     *
     * @param property a property of data items to be searched in
     * @return value definition of the given property
     * @throws IllegalArgumentException in case of null property or not a single
     * data item in the dataset possesses the given property
     */
    public DatasetPropertyValues getDatasetPropertyValues(GenericProperty property) throws IllegalArgumentException {
        CodeUtils.checkNull(property, "property");

        // Lookup uses the TreeMap comparator, so property equality here is by natural ordering.
        if (!this.datasetProperties.keySet().contains(property)) {
            throw new IllegalArgumentException("Not a single data item in the dataset posses the specified property (" + property.getName() + ").");
        }

        return this.datasetProperties.get(property);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="***** Property values related management ******">
    /**
     * Searches a range of the given property value within all data items. The
     * method expects the given property must be quantitative.
     *
     * @param propertyID a data set property such a value container and math
     * interval that is used for the data items sorting
     * @param visibleOnly uses only visible data items for the range determining
     * @return a range of the given property value within all data items.
     * @throws IllegalArgumentException in case of null property or in case of
     * not quantitative property
     */
    public Range getPropertyValuesRange(IPropertyID propertyID, boolean visibleOnly) throws IllegalArgumentException {
        // Throws IllegalArgumentException from getDatasetPropertyValues when no item has the
        // property.
        return getPropertyValuesRange(PropertyHelper.getQuantitativeProperty(propertyID), visibleOnly);
        
    }
    
    /**
     * Searches a range of the given property value within all data items. The
     * method expects the given property must be quantitative.
     *
     * @param property a data set property such a value container and math
     * interval that is used for the data items sorting
     * @param visibleOnly uses only visible data items for the range determining
     * @return a range of the given property value within all data items.
     * @throws IllegalArgumentException in case of null property or in case of
     * not quantitative property
     */
    public Range getPropertyValuesRange(QuantitativeProperty<IDataItem> property, boolean visibleOnly) throws IllegalArgumentException {
        DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);

        if (visibleOnly && datasetPropertyValues.visibleRange != null) {
            return datasetPropertyValues.visibleRange;
        } else if (!visibleOnly && datasetPropertyValues.range != null) {
            return datasetPropertyValues.range;
        } else {
            //we need to determine the min and max value of the givebn property
            //that can be achieved only by visiting every data item in a worst case
            Range range = new Range(0, 0);

            if (!this.data.isEmpty() && (!visibleOnly || hasVisibleItems())) {
                double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;

                for (T dataItem : this.data) {
                    // "&&" binds tighter than "||": skip if (visible-only and hidden) or the item
                    // lacks the property.
                    if (visibleOnly && !dataItem.isVisible() || !dataItem.getProperties().contains(property)) {
                        continue;
                    }

                    double value = dataItem.getPropertyValue(property);

                    if (value < min) {
                        min = value;
                    }
                    if (value > max) {
                        max = value;
                    }
                }

                // If no counted item holds the property, min and max stay at +inf and -inf
                // and the empty range [0, 0] is kept.
                if (min <= max) {
                    range = new Range(min, max);
                }
            }

            // The computed value is cached, so later calls return it until the cache is nulled.
            if (visibleOnly) {
                datasetPropertyValues.visibleRange = range;
            } else {
                datasetPropertyValues.range = range;
            }

            return range;
        }
    }

    /**
     * Searches all categorical values of the given property which occurs within
     * data items.
     *
     * @param propertyID a data set property
     * @param visibleOnly uses only visible data items for the categorical
     * values determining
     * @return a set of possible categorical values of the given property
     * @throws IllegalArgumentException in case of null property or in case of
     * not categorical property
     */
    public Set<String> getPropertyCategoricalValues(IPropertyID propertyID, boolean visibleOnly) throws IllegalArgumentException {
        return getPropertyCategoricalValues(PropertyHelper.getCategoricalProperty(propertyID), visibleOnly);
    }

    /**
     * Searches all categorical values of the given property which occurs within
     * data items.
     *
     * @param property a data set property
     * @param visibleOnly uses only visible data items for the categorical
     * values determining
     * @return a set of possible categorical values of the given property
     * @throws IllegalArgumentException in case of null property
     */
    public Set<String> getPropertyCategoricalValues(CategoricalProperty<IDataItem> property, boolean visibleOnly) throws IllegalArgumentException {
        DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);

        if (visibleOnly && datasetPropertyValues.visibleCategoricalValues != null) {
            return datasetPropertyValues.visibleCategoricalValues;
        } else if (!visibleOnly && datasetPropertyValues.categoricalValues != null) {
            return datasetPropertyValues.categoricalValues;
        } else {
            //we need to determine the set of all unique categorical values
            //that can be achieved only by visiting every data item in a worst case
            Set<String> categoricalValues = new HashSet<>();

            // Same empty rule as for ranges: an empty set is returned and cached.
            if (!this.data.isEmpty() && (!visibleOnly || hasVisibleItems())) {
                for (T dataItem : this.data) {
                    if (visibleOnly && !dataItem.isVisible() || !dataItem.getProperties().contains(property)) {
                        continue;
                    }

                    categoricalValues.add(dataItem.getPropertyValue(property));
                }
            }

            if (visibleOnly) {
                datasetPropertyValues.visibleCategoricalValues = categoricalValues;
            } else {
                datasetPropertyValues.categoricalValues = categoricalValues;
            }

            return categoricalValues;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="***** Filtering ******">
    /**
     * Returns a range of data items filter related to the given property. An
     * application can set up its own range as a part of its filtering
     * mechanism.
     *
     * @param property the given property of the data items
     * @return a range of data items filter related to the given property
     * @throws IllegalArgumentException in case of not quantitative property
     */
    public Range getRangeFilter(GenericProperty property) throws IllegalArgumentException {
        DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);
        // Returns the stored instance; for a categorical property this is null since only
        // quantitative ones get a rangeFilter.
        return datasetPropertyValues.rangeFilter;
    }

    /**
     * Sets new range related to the given property. The new range determines
     * the new set of visible data items that fall into the range. The data set
     * change notification fires if the range is correct and valid.
     *
     * @param property a data set property
     * @param range a range of data items filter related to the given property
     * @throws IllegalArgumentException in case of not quantitative property or
     * wrong range or in case of null arguments
     */
    public void setRangeFilter(GenericProperty property, Range range) throws IllegalArgumentException {
        final DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);
        CodeUtils.checkNull(range, "range");

        // An equal range is ignored, so no visibility pass runs and no event fires.
        if (!datasetPropertyValues.rangeFilter.equals(range)) {
            datasetPropertyValues.rangeFilter = range;
            updateVisibilityBasedOnFilters();
        }
    }

    /**
     * Returns a set of values of data items categorical filter related to the
     * given property. An application can set up its own values as a part of its
     * filtering mechanism. If a data items contains the value it will be
     * visible.
     *
     * @param property the given property of the data items
     * @return a set of values of data items categorical filter
     * @throws IllegalArgumentException in case of not categorical property
     */
    public Set<String> getCategoricalFilter(CategoricalProperty<? extends IDataItem> property) {
        DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);
        return datasetPropertyValues.categoricalFilter;
    }

    /**
     * Sets new value related to the given property. The new value determines the
     * new set of visible data items that holds the property of this value. The
     * data set change notification fires if the value is correct and valid.
     *
     * @param property a data set property
     * @param value the categorical value which will change the visibility of
     * data items within the dataset if required
     * @param valid if the value should be task as valid or not
     * @throws IllegalArgumentException in case of not categorical property or
     * an invalid value or in case of null arguments
     */
    public void setCategoricalFilter(CategoricalProperty<? extends IDataItem> property, String value, boolean valid) {
        final DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);
        // Empty or null values are rejected before the filter is touched.
        CodeUtils.nonEmptyString(value, "value");

        if (valid) {
            if (!datasetPropertyValues.categoricalFilter.contains(value)) {
                // The filter set is mutated in place; callers holding the set from
                // getCategoricalFilter see the change.
                datasetPropertyValues.categoricalFilter.add(value);
                updateVisibilityBasedOnFilters();
            }
        } else {
            if (datasetPropertyValues.categoricalFilter.contains(value)) {
                datasetPropertyValues.categoricalFilter.remove(value);
                updateVisibilityBasedOnFilters();
            }
        }

    }

    /**
     * Inverts the range related to the given property. It affects the method of
     * filter evaluation which determines what data items fall into the range.
     *
     * @param property a data set property
     * @throws IllegalArgumentException in case of not quantitative property or
     * in case of null property
     */
    public void invertFilterRange(GenericProperty property) throws IllegalArgumentException {
        DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);
        // Toggles on each call, so two calls return to the original state.
        datasetPropertyValues.invertFilterThreshold();
        updateVisibilityBasedOnFilters();
    }

    /**
     * Tests if the filter range related to the given property is inverted or
     * not.
     *
     * @param property a data set property
     * @return true if the range is inverted
     */
    public boolean hasInvertedFilterRange(GenericProperty property) {
        DatasetPropertyValues datasetPropertyValues = getDatasetPropertyValues(property);
        return datasetPropertyValues.isRangeFilterInverted;
    }

    /**
     * An important method that evaluates and compare the range of visible data
     * items with the filter ranges specified by the properties. Every property
     * whose range falls outside the implicit filter range means the data items
     * are going to be hidden.
     */
    private void updateVisibilityBasedOnFilters() {
        // Recomputes visibility of every item from scratch, overriding any manual show/hide made
        // earlier.
        setNotify(false);

        for (T dataItem : data) {
            boolean visible = true;

            for (GenericProperty property : datasetProperties.keySet()) {
                // A property the item lacks never hides it.
                if (!dataItem.getProperties().contains(property)) {
                    continue;
                }

                if (property instanceof QuantitativeProperty) {
                    final QuantitativeProperty quantitativeProperty = (QuantitativeProperty) property;
                    final double value = dataItem.getPropertyValue(quantitativeProperty);
                    final Range filterRange = datasetProperties.get(property).rangeFilter;
                    // Both bounds inclusive: with filter [2, 5], values 2 and 5 are inside;
                    // inverted, only values below 2 or above 5 remain visible.
                    boolean isInside = (value >= filterRange.getLowerBound() && value <= filterRange.getUpperBound());
                    final boolean valid
                            = datasetProperties.get(property).isRangeFilterInverted ? !isInside : isInside;

                    if (!valid) {
                        visible = false;
                        // One failing property is enough to hide the item, so filters combine with
                        // AND.
                        break;
                    }
                } else if (property instanceof CategoricalProperty) {
                    final CategoricalProperty categoricalProperty = (CategoricalProperty) property;
                    final String value = dataItem.getPropertyValue(categoricalProperty);

                    if (!datasetProperties.get(property).categoricalFilter.contains(value)) {
                        visible = false;
                        break;
                    }
                }
            }

            dataItem.setVisibility(visible);
        }

        setNotify(true);
        // Fired unconditionally, even when no item changed visibility.
        fireDatasetItemsModified();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="***** Data items visibility management ******">
    /**
     * Changes the visibility of all data items according to their selection. A
     * data item must be selected, otherwise it is hidden. This method can help
     * the user to hide all except selected data items.
     *
     * @return true if any data item has changed its state
     */
    public boolean showSelectedItems() {
        setNotify(false);
        boolean modified = false;

        for (T dataItem : data) {
            // Selected items become visible, all others hidden; selection itself is not changed.
            modified = dataItem.setVisibility(dataItem.isSelected()) || modified;
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }

    /**
     * Changes the visibility of all data items to be visible.
     *
     * @return true if any data item has changed its state
     */
    public boolean showAllDataItems() {
        setNotify(false);
        boolean modified = false;

        for (T dataItem : data) {
            modified = dataItem.setVisibility(true) || modified;
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }

    /**
     * Changes the visibility of all data items to be hidden.
     *
     * @return true if any data item has changed its state
     */
    public boolean hideAllDataItems() {
        setNotify(false);
        boolean modified = false;

        for (T dataItem : data) {
            modified = dataItem.setVisibility(false) || modified;
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }

    /**
     * Marks all data items to be selected
     *
     * @return true if any data item has changed its state
     */
    public boolean selectAllDataItems() {
        setNotify(false);
        boolean modified = false;

        for (T dataItem : data) {
            modified = dataItem.setSelected(true) || modified;
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }

    /**
     * Marks all data items to be deselected
     *
     * @return true if any data item has changed its state
     */
    public boolean deselectAllDataItems() {
        setNotify(false);
        boolean modified = false;

        for (T dataItem : data) {
            modified = dataItem.setSelected(false) || modified;
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }

    /**
     * Selects all data items depending on a property and its value. This
     * operation can help to determine what data items within this data set the
     * user consider important and selects them.
     *
     * @param property a data items property
     * @param propertyValue one of the possible values of the given property
     * @return true if any data item has changed its state
     */
    public boolean selectDataItems(GenericProperty<IDataItem> property, PropertyValue propertyValue) {
        setNotify(false);
        boolean modified = false;

        for (IDataItem dataItem : data) {
            // Assumes every item returns a non-null value for the property; an item lacking it
            // could throw here.
            if (dataItem.getPropertyValue(property).equals(propertyValue)) {
                modified = dataItem.setSelected(true) || modified;
            }
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }

    /**
     * Deselects all data items depending on a property and its value. This
     * operation can help to determine what data items within this data set the
     * user consider important and deselects them.
     *
     * @param property a data items property
     * @param propertyValue one of the possible values of the given property
     * @return true if any data item has changed its state
     */
    public boolean deselectDataItems(GenericProperty<IDataItem> property, PropertyValue propertyValue) {
        setNotify(false);
        boolean modified = false;

        for (IDataItem dataItem : data) {
            if (dataItem.getPropertyValue(property).equals(propertyValue)) {
                modified = dataItem.setSelected(false) || modified;
            }
        }

        setNotify(true);

        if (modified) {
            fireDatasetItemsModified();
        }

        return modified;
    }
    // </editor-fold>

    /**
     * Returns the data item from the data set as a part of the re-implemented
     * interface
     *
     * @param key the index of the data item within the data set
     * @return the data item
     */
    public T getDataItem(int key) {
        return data.get(key);
    }

    /**
     * Returns the number of visible data items.
     *
     * @return the number of visible data items
     */
    public int getVisibleSize() {
        int size = 0;

        for (T dataItem : data) {
            if (dataItem.isVisible()) {
                size++;
            }
        }

        return size;
    }

    /**
     * Tests if there is any visible data item contained in this data set.
     *
     * @return true if there is any data item
     */
    public boolean hasVisibleItems() {
        for (T dataItem : data) {
            if (dataItem.isVisible()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tests if there is any selected data item contained in this data set.
     *
     * @return true if there is any data item
     */
    public boolean hasSelectedItems() {
        for (T dataItem : data) {
            if (dataItem.isSelected()) {
                return true;
            }
        }

        return false;
    }

    // <editor-fold defaultstate="collapsed" desc="***** Adding and Removing Data Items ******">
    /**
     * Adds a new data item to the system.
     *
     * @param dataItem a new data item
     */
    public void addDataItem(T dataItem) {
        data.add(dataItem);
        // Listener is registered after the add; updateDatasetProperties then resets all filters,
        // leaving current visibility unchanged.
        dataItem.registerListener(this);

        updateDatasetProperties();
        fireDatasetChangedEvent(true);
    }

    /**
     * Add new data items into the data set.
     *
     * @param dataItems the data item to be removed
     */
    public void addDataItems(Collection<? extends T> dataItems) {
        // Duplicates are allowed; an item added twice is listed twice.
        data.addAll(dataItems);

        //listeners should be added before calling synchronization
        //in order to immediately receive notification after data items has changed
        dataItems.forEach((dataItem) -> {
            dataItem.registerListener(this);
        });

        updateDatasetProperties();
        fireDatasetChangedEvent(true);
    }

    /**
     * Removes the given data item from the data set.
     *
     * @param dataItem the data item to be removed
     */
    public void removeDataItem(T dataItem) {
        // Removes the first occurrence only; the listener is removed even if another occurrence
        // stays.
        data.remove(dataItem);
        dataItem.removeListener(this);

        updateDatasetProperties();
        fireDatasetChangedEvent(true);
    }

    /**
     * Removes all data items from the data set.
     */
    public void removeAllDataItems() {
        // Listeners are detached before clearing so the removed items no longer call back into
        // this data set.
        data.forEach((dataItem) -> {
            dataItem.removeListener(this);
        });

        data.clear();

        updateDatasetProperties();
        fireDatasetChangedEvent(true);
    }
    // </editor-fold>

    /**
     * Exports this data set into a .csv file format.
     *
     * @param file a file where to export the data set
     */
    public void export(File file) {
        // A name without a csv extension (case ignored) gets ".csv" appended; "data.CSV" is kept,
        // "data.txt" becomes "data.txt.csv".
        if (!FilenameUtils.getExtension(file.getName()).equalsIgnoreCase("csv")) {
            file = new File(file.toString() + ".csv");
        }

        List<GenericProperty<IDataItem>> properties = new ArrayList<>(datasetProperties.keySet());

        // try-with-resources closes and flushes the writer even on failure; I/O errors are only
        // reported, not rethrown.
        try (PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));) {
            // Header and rows use the same key set in the same order, so columns line up.
            exportHeader(pw, (SortedSet) datasetProperties.keySet());
            exportDataItems(pw, (SortedSet) datasetProperties.keySet());
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }

    /**
     * Exports the header block with names of all the properties available in the
     * data items.
     *
     * @param writer a writer opened on the target file
     * @param properties a list of all the properties
     */
    protected void exportHeader(PrintWriter writer, SortedSet<GenericProperty<IDataItem>> properties) {
        String prefix = "";
        StringBuilder sb = new StringBuilder();

        for (GenericProperty<IDataItem> property : properties) {
            sb.append(prefix).
                    append(property.getName());

            // The delimiter is placed before every field except the first: "a;b;c".
            prefix = EXPORT_DELIMETER;
        }

        writer.println(sb.toString());
    }

    /**
     * Exports the data items and their properties.
     *
     * @param writer a writer opened on the target file
     * @param properties list of all the properties
     */
    protected void exportDataItems(PrintWriter writer, SortedSet<GenericProperty<IDataItem>> properties) {
        getDataItems().stream().
                map((dataItem) -> {
                    String prefix = "";
                    StringBuilder sb = new StringBuilder();

                    for (GenericProperty<IDataItem> property : properties) {
                        sb.append(prefix);
                        // The separator is appended before the value, so an absent value still
                        // keeps its column.
                        prefix = EXPORT_DELIMETER;

                        if (dataItem.getProperties().contains(property)) {
                            // Values are written unquoted; a value containing the delimiter shifts
                            // the columns.
                            sb.append(dataItem.getPropertyValue(property).stringValue());
                        } else {
                            // Literal NULL marks an item that lacks the property.
                            sb.append("NULL");
                        }
                    }

                    return sb;
                }).
                forEachOrdered((sb) -> {
                    writer.println(sb.toString());
                });
    }
}
