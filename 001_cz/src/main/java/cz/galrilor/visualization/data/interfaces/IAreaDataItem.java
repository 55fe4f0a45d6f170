package cz.galrilor.visualization.data.interfaces;

/**
 * The interface marking the data items which have some areas that should be displayed in visualization.
 */
public interface IAreaDataItem extends IDataItem {

    /**
     * The method returns the value/probe radius of area they want to display.
     *
     * @return the value/probe radius of area.
     */
    double getArea();
}
