package cz.galrilor.visualization.data.interfaces;

import javax.vecmath.Vector3f;

/**
 * The interface marking the data items which have some 3D position that can be displayed in visualization.
 */
public interface IPositionDataItem extends IDataItem {

    /**
     * The method returns the 3D position of the data item.
     *
     * @return the point in 3D space.
     */
    Vector3f getPosition();
}
