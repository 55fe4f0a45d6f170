package cz.galrilor.galrilor2.graphs.algorithms;

import cz.galrilor.galrilor2.computation.Constraint;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to create BFS search, which can be customized by
 * constraints.
 */

public class BFSSearch 
{	
	/**
	 * Constraints are kept in the order added, and duplicates are allowed.
	 */
	List<Constraint> constraints = new ArrayList<Constraint>();
	
	public BFSSearch()
	{
		
	}
	
	public void clearConstraints()
	{
		constraints.clear();
	}
	
	public void addConstraint(Constraint c)
	{
		constraints.add(c);
	}
}
