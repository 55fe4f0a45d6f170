/*
 * Callback that receives one integer cell index per call.
 */
package net.sf.ralnorex.extra.cell_discoveries.delaunay;

public interface Action {
    void perform(int cell);
}
