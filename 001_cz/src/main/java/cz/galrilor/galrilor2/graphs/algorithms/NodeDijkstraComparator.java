/*
 * Orders NodeDijkstra objects by getDijValue, ascending when constructed with true and descending
 * otherwise, with Float.compare deciding the order.
 */
package cz.galrilor.galrilor2.graphs.algorithms;

import cz.galrilor.galrilor2.graphs.NodeDijkstra;

import java.util.Comparator;

public class NodeDijkstraComparator implements Comparator<NodeDijkstra> 
{
	private boolean asc = false;
	
	public NodeDijkstraComparator(boolean asc)
	{
		this.asc = asc;
	}
	
    @Override
    public int compare(NodeDijkstra x, NodeDijkstra y)
    {
    	if (asc)
    	{
	        return Float.compare(x.getDijValue(), y.getDijValue());
    	}
    	else
    	{
    		// Descending order swaps the arguments instead of negating the result.
    		return Float.compare(y.getDijValue(), x.getDijValue());
    	}
    }
}
