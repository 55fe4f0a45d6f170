package cz.galrilor.visualization.data;

import com.altanor.core.utilities.CodeUtils;

import java.util.Objects;

/**
 * Represents a closed interval between a start point and an end point.
 *
 * @param <T> the type which can be compared.
 */
public class Interval<T extends Comparable<T>> extends AbstractDataItem
{
	private T start;
	private T end;
	
	/**
	 * Both ends are required and the start must not be above the end.
	 */
	public Interval(T start, T end) throws IllegalArgumentException
	{
		this.setInterval(CodeUtils.checkNull(start,"start"), CodeUtils.checkNull(end,"end"));
	}
	
	/**
	 * Creates new instance from an existing instance.
	 * @param interval
	 * @throws IllegalArgumentException
	 */
	public Interval(Interval<T> interval) throws IllegalArgumentException
	{
		this(interval.getStart(),interval.getEnd());
	}
	
	/**
	 * @return the start point of the interval.
	 */
	public T getStart()
	{
		return start;
	}
	
	/**
	 * @return the end point of the interval.
	 */
	public T getEnd()
	{
		return end;
	}
	
	/**
	 * Set new start point. Throws if the new start is above the end.
	 * @param start point to set
	 */
	public void setStart(T start)
	{
		this.setInterval(CodeUtils.checkNull(start,"start"), this.end);
	}
	
	/**
	 * Set new end point. Throws if the new end is below the start.
	 * @param end point to set
	 */
	public void setEnd(T end)
	{
		this.setInterval(this.start, CodeUtils.checkNull(end,"end"));
	}
	
	/**
	 * Set the new start and end points of the interval.
	 * @param start point to set
	 * @param end point to set
	 * @throws IllegalArgumentException if the start is above the end.
	 */
	public final void setInterval(T start, T end) throws IllegalArgumentException
	{
		// compareTo is called before the null checks, so a null start throws NullPointerException
		// rather than the checkNull error.
		if(start.compareTo(end) > 0)
			throw new IllegalArgumentException("The start point has to be equal or lower than the end point.");
		
		this.start = CodeUtils.checkNull(start,"start");
		this.end = CodeUtils.checkNull(end,"end");
	}
	
	public boolean contains(T value)
	{
		// Both ends are inclusive.
		return this.start.compareTo(value) <= 0 && this.end.compareTo(value) >= 0;
	}
	
	public boolean intersects(Interval other) throws IllegalArgumentException
	{
		if(other==null)
			throw new IllegalArgumentException("The given interval was null.");
		
		// Touching end points count as intersecting, for example [1,3] and [3,5].
		return other.start.compareTo(this.end) <= 0 && other.end.compareTo(this.start) >= 0;
	}
	
	@Override
	public int hashCode()
	{
		// The sum is symmetric, so [a,b] and [b,a] would hash alike, but the constructor rules out
		// reversed intervals.
		return this.start.hashCode() + this.end.hashCode();
	}
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (getClass() != object.getClass())
			return false;
		
		Interval<?> other = (Interval<?>) object;
		
		if (!Objects.equals(this.start, other.start))
			return false;
		return Objects.equals(this.end, other.end);
	}
	
	@Override
	public String toString()
	{
		return "[" + this.start + "," + this.end + "]";
	}
	

	/**
	 * Static helper methods for intervals.
	 *
	 */
	public static class IntervalHelper
	{
		public static int getLengthInteger(Interval<Integer> interval)
		{
			// Counts inclusive integer points; for example [2,5] has length 4.
			return interval.getEnd() - interval.getStart()+1;
		}

		public static float getLengthFloat(Interval<Float> interval)
		{
			// Continuous length is the distance between the ends, so [0.5,1.5] gives 1.0.
			return interval.getEnd() - interval.getStart();
		}

		public static double getLengthDouble(Interval<Double> interval)
		{
			return interval.getEnd() - interval.getStart();
		}
	}
}
