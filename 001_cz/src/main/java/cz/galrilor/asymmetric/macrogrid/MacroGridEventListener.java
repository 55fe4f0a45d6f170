/*
 * Callbacks for grid computation, grid removal and the two kinds of similarity result.
 */
package cz.galrilor.asymmetric.macrogrid;

public interface MacroGridEventListener {

    public void gridComputed(MacroGridEvent e);
    public void gridRemoved(MacroGridEvent e);
    public void similarityComputed(MacroGridSimilarityEvent e);
    public void residueSimilarityComputed(MacroGridSimilarityEvent e);
}
