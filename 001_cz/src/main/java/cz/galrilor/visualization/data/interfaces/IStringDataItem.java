package cz.galrilor.visualization.data.interfaces;

/**
 * The interface marking the data items which have some string that should be displayed in visualization.
 */
public interface IStringDataItem extends IDataItem {

    /**
     * The method returns the name which should be used in visualization.
     *
     * @return name of the data item.
     */
    String getName();
}
