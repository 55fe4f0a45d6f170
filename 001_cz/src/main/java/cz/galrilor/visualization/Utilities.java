package cz.galrilor.visualization;

import com.altanor.core.utilities.CodeUtils;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jfree.ui.RectangleEdge;

public class Utilities
{
	/**
	 * Finds a font size between the given minimum and maximum so that the text fits into the rectangle.
	 */
	public static Font scaleFont(Graphics2D g2d, Font baseFont, String text, Rectangle2D rect, float minimumFontSize, float maximumFontSize )
	{
		// Sizes are tried in 0.1 point steps, so the result is accurate to one step and the loop
		// runs about ten times per point of range.
		final float step = 0.1f;

		// Loop through the font
		for(float f = minimumFontSize; f <= maximumFontSize; f += step )
		{
			Font f1 = baseFont.deriveFont( f );
			Font f2 = baseFont.deriveFont( f+step );

			Rectangle2D r1 = g2d.getFontMetrics( f1 ).getStringBounds( text, g2d );
			Rectangle2D r2 = g2d.getFontMetrics( f2 ).getStringBounds( text, g2d );
			
			// The text already exceeds the rectangle
			if( ( r1.getWidth() > rect.getWidth() ) ||  ( r1.getHeight() > rect.getHeight() ) )
			{
				// Even the current size is already too large, so the smallest size tried is
				// returned.
				return f1;
			}
			// This is the font that is the right size
			else if( (r1.getWidth() < rect.getWidth() ) && ( r1.getHeight() < rect.getHeight() ) && ( ( r2.getWidth() > rect.getWidth() ) || ( r2.getHeight() > rect.getHeight() ) ) )
			{
				// This size fits strictly inside the rectangle and the next step would overflow
				// it, so it is the largest fitting size.
				return f1;
			}
		}
		
		// If no step crossed the rectangle edge, the maximum size is returned even when it does
		// not fit.
		return baseFont.deriveFont( maximumFontSize );		
	}
	
	/**
	 * Adds an amount to one edge of a Rectangle2D.
     * The input Rectangle2D is updated and returned as the output.
     * In other words, this method MUTATES THE INPUT.
     *
	 * @throws IllegalArgumentException if <code>rect</code> or <code>edge</code> is <code>null</code>.
	 */
	public static Rectangle2D addSpace(Rectangle2D rect, double space, RectangleEdge edge) throws IllegalArgumentException
	{
		CodeUtils.checkNull(rect,"rect");
		CodeUtils.checkNull(edge,"edge");
		
		// TOP and LEFT move the origin back by the added space, so the opposite edge stays fixed.
		if(edge == RectangleEdge.TOP)
			rect.setRect( rect.getX(), rect.getY()-space, rect.getWidth(), rect.getHeight()+space);
		else if(edge == RectangleEdge.BOTTOM)
			rect.setRect( rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight()+space);
		else if(edge == RectangleEdge.LEFT)
			rect.setRect( rect.getX()-space, rect.getY(), rect.getWidth()+space, rect.getHeight());
		else if(edge == RectangleEdge.RIGHT)
			rect.setRect( rect.getX(), rect.getY(), rect.getWidth()+space, rect.getHeight());
		else
			throw new IllegalStateException("Unrecognised 'edge' argument.");
		
		return rect;
	}
}
