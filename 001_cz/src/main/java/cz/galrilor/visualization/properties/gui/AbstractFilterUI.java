/*
 * Base Swing panel for a filter control that edits one property's filter across a set of datasets;
 * subclasses supply reset and update.
 */
package cz.galrilor.visualization.properties.gui;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;

import java.util.Set;

import javax.swing.JPanel;

public abstract class AbstractFilterUI<T extends GenericProperty<IDataItem>> extends JPanel {

    protected final T property;
    protected final Set<AbstractVisDataset<? extends IDataItem>> datasets;
    protected boolean live = false;

    /**
     * Both arguments are checked for null and the checked values are stored; the constructor
     * declares IllegalArgumentException.
     */
    public AbstractFilterUI(T property, Set<AbstractVisDataset<? extends IDataItem>> datasets) throws IllegalArgumentException {
        this.property = CodeUtils.checkNull(property, "properties");
        this.datasets = CodeUtils.checkNull(datasets, "datasets");
    }

    /**
     * This method is package-private, so only classes in this package can switch the live flag.
     */
    void setLiveUpdate(boolean live) {
        this.live = live;
    }

    public abstract void reset();

    public abstract void update();
}
