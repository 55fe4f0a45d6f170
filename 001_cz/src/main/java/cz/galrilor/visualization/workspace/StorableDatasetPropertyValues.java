package cz.galrilor.visualization.workspace;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.properties.DatasetPropertyValues;
import cz.galrilor.visualization.properties.IPropertyID;

import java.util.Optional;
import java.util.Set;

/**
 * The {@code StorableDatasetPropertyValues} serves as a storage class used for storing the filtering
 * information of a property of an instance of {@code AbstractVisDataset}.
 *
 */
public class StorableDatasetPropertyValues {

    //<editor-fold defaultstate="collapsed" desc="Public Variables">
    @XStreamAlias("propertyID")
    public IPropertyID        propertyID;
	@XStreamAlias("rangeFilterMin")
    public Optional<Double>   rangeFilterMin    = Optional.empty();
	/**
	 * The XML alias reads "rangeFilterMap" although the field holds the upper bound, and existing
	 * files depend on that alias.
	 */
	@XStreamAlias("rangeFilterMap")
	public Optional<Double>   rangeFilterMax    = Optional.empty();
	@XStreamAlias("categoricalFilter")
    public Optional<Set<String>> categoricalFilter = Optional.empty();
	@XStreamAlias("isRangeFilterInverted")
    public boolean            isRangeFilterInverted;
    //</editor-fold>

    /**
     * No argument constructor.
     */
    public StorableDatasetPropertyValues() {

    }

    /**
     * Creates new {@code StorableDatasetPropertyValues}.
     *
     * @param propertyValues instance of {@code DatasetPropertyValues} with filtering informations
     * we want to store.
     */
    public StorableDatasetPropertyValues(DatasetPropertyValues propertyValues) {
        // A range filter is stored as two separate optionals, so the pair is always either both
        // set or both empty.
        this.propertyID = propertyValues.property.getIdentifier();

        if(propertyValues.rangeFilter != null) {
            this.rangeFilterMin = Optional.of(propertyValues.rangeFilter.getLowerBound());
            this.rangeFilterMax = Optional.of(propertyValues.rangeFilter.getUpperBound());
        }

        // The set is stored by reference, not copied, so later changes to the live filter before
        // serialisation show up here.
        if(propertyValues.categoricalFilter != null){
            this.categoricalFilter = Optional.of(propertyValues.categoricalFilter);
        }

        this.isRangeFilterInverted = propertyValues.isRangeFilterInverted;
    }
}
