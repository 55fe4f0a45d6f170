/*
 * Holds a name and an ordered list of passes, which callers read by index, by count or through a
 * read-only list view.
 */
package cz.galrilor.renderer.effect;

import java.util.Collections;
import java.util.List;

public class Technique
{
    /**
     * Equals the literal name that Effect.emptyEffect gives its technique.
     */
    public static final String EMPTY_TECHNIQUE    = "empty";
    public static final String DEFAULT_TECHNIQUE  = "default";

    private String      name;
    private List<Pass>  passes;

    public Technique( String name, List<Pass> passes )
    {
        this.name   = name;
        // The list is stored without a copy, so later changes through the caller's reference show
        // in getPasses and getPassesCount.
        this.passes = passes;
    }

    public String getName()
    {
        return name;
    }

    public Pass getPass( int index )
    {
        // Follows List.get, so an index outside 0 to getPassesCount()-1 throws
        // IndexOutOfBoundsException.
        return passes.get( index );
    }

    public List<Pass> getPasses()
    {
        return Collections.unmodifiableList( passes );
    }

    public int getPassesCount()
    {
        return passes.size();
    }
}
