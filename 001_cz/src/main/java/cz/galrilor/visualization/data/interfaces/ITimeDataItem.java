package cz.galrilor.visualization.data.interfaces;

/**
 * The interface representing the data items for flare data visualization.
 */
public interface ITimeDataItem extends IDataItem {

    /**
     * The method returns the value of the keyframe at which the data item appears.
     *
     * @return integer value of keyframe
     */
    int getKeyframe();
}
