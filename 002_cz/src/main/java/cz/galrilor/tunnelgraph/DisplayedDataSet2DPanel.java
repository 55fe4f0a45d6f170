package cz.galrilor.tunnelgraph;

import com.altanor.log.Log;

import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Vertical stack of GraphLinePanel lines for one TunnelDataSet. With several series, a summary
 * line sits at index 0, followed by one line per series in series order. With a single series
 * there is only that series' line. keys holds the series keys of the per-series lines in the same
 * order. Size changes and confirmed removal go to listeners as MIN_SIZE_CHANGED and REMOVE
 * commands.
 */
public class DisplayedDataSet2DPanel extends JPanel implements ActionListener {

    private TunnelDataSet dataSet;
    private List<Comparable<?>> keys = new ArrayList<>();
    public static final String MIN_SIZE_CHANGED_COMMAND = "MIN_SIZE_CHANGED";
    public static final String REMOVE_COMMAND = "REMOVE";
    private Set<ActionListener> listeners = new HashSet<>();
    private static Log log = new Log(DisplayedDataSet2DPanel.class.getName());

    public DisplayedDataSet2DPanel(TunnelDataSet dataSet) {
        log.trace("DisplayedDateSet contructor");
        if (dataSet == null) {
            throw new NullPointerException("Calculator cannot be null.");
        }
        initComponents();
        setDataSet(dataSet);
    }

    private void initComponents() {
        setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(168, 168, 168)));
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));
    }

    /**
     * Reconciles the lines with a new or updated data set. Lines are kept where keys still match,
     * and the shrunk state of the summary line is restored.
     */
    public final void setDataSet(TunnelDataSet dataSet) {

        if (dataSet == null) {
            throw new NullPointerException("Data set cannot be null.");
        }

        boolean shrink = false;
        // More than one component means a summary line is at index 0; only that line carries the
        // shrink state.
        if (getComponentCount() > 1) {
            GraphLinePanel line = (GraphLinePanel) getComponent(0);
            shrink = line.isShrinked();
        }

        /////////////// SAFE UPDATE OF XY SERIES COLLECTION ///////////////
        //In case the updated dataSet is a new dataSet => replace DisplayedDataSet data with the new ones...
        //And if dataSet is not a new dataSet, go to operation which will update DisplayedDataSet with the XYSeriesCollection...
        XYSeriesCollection seriesCollection = dataSet.getSeriesCollection();

        // A different first or second parameter means a different data set, so all lines are
        // rebuilt. On the first call this.dataSet is null, so the else path runs.
        if (this.dataSet != null && (!this.dataSet.getFirstParam().equals(dataSet.getFirstParam())
                || !this.dataSet.getSecondParam().equals(dataSet.getSecondParam()))) {
            this.dataSet = dataSet;

            removeAll();
            keys.clear();

            addAllLines();
            if (shrink) {
                GraphLinePanel firstLine = (GraphLinePanel) getComponent(0);
                firstLine.setShrinked(shrink);
                shrink();
            } else {
                setMinSize();
            }
            return;
        } else {
            this.dataSet = dataSet;
            if (seriesCollection.getSeriesCount() == 0) {
                //... dataSet was updated by empty series collection..

                removeAll();
                keys.clear();
                setMinSize();

                return;
            } else //if there are no old data => add all the lines into panel info and return...
            {
                // No old lines exist yet, so all lines are built from scratch.
                if (keys.isEmpty()) {
                    // ... data are just kept in XYSeriesCollection...
                    addAllLines();
                    setMinSize();

                    return;
                } else if (keys.size() == 1 || seriesCollection.getSeriesCount() == 1) {
                    // ... old dataSet was singular...
                    if (keys.size() == 1 && seriesCollection.getSeriesCount() == 1
                            && keys.get(0).equals(seriesCollection.getSeriesKey(0))) {
                        //.. only one more dataSet...
                        GraphLinePanel line = (GraphLinePanel) getComponent(0);
                        // The same single key before and after: the line is kept and only its
                        // shape and name are refreshed.
                        line.updateShape(line.isEnabled());
                        setLineName(keys.get(0), 0);
                    } else {
                        //... dataSet was updated by normal XYSeriesCollection => remove old line info panels and create new lines with
                        // data given by the XYSeriesCollection...
                        keys.clear();
                        // Moving between one and several series changes whether a summary line
                        // exists, so everything is rebuilt.
                        removeAll();
                        addAllLines();
                        setMinSize();
                    }
                    return;
                }
            }
        }

        /////////////// AUTOMATIC UPDATE OF EXISTING GRAPH LINES BASED ON KEY POSITION IN SERIES COLLECTION ///////////////
        //.. Update all lines in DisplayedDataSet panel to the lines contained in the new dataSet,...
        //... the same keys and shapes are preserved and only series from XYSeriesCollection matching any of the DiplayedDataSet lines are copied to  ...
        setLineName(null, 0);

        // From here on, old and new both have at least two series, so series i sits at component i
        // + 1. i outlives the loop for the trimming below.
        int i;
        //Check if given keys in series collection are the same as the keys in existing lines or some chnages has occured...
        for (i = 0; i < seriesCollection.getSeriesCount(); i++) {

            XYSeries s = seriesCollection.getSeries(i);
            Comparable<?> key = s.getKey();

            // New series past the end of the old list are appended.
            if (i >= keys.size()) {
                //... more lines that was added are replaced at the end of panel ...
                add(createLine(key));
                keys.add(key);
                setMinSize();
            } else if (keys.get(i).equals(key)) {
                //... everything matching...
                setLineName(key, i + 1);
            } else {
                // Example: with keys [a, c] and new series [a, b, c], at i = 1 b is unknown, so a
                // line is inserted at component 2 and keys become [a, b, c]. With keys [a, b, c]
                // and new [a, c], at i = 1 c is known, so b's line and key are dropped.
                boolean contains = keys.contains(key);

                if (!contains) {
                    //...some dataSet key was changed..
                    add(createLine(key), i + 1);
                    setMinSize();
                    keys.add(i, key);
                } else {
                    //...some dataSet key was removed..
                    remove(i + 1);
                    keys.remove(i);
                    setMinSize();
                    i--;
                }
            }

        }

        //Remove all remaining lines that are superfluous after changes (consequence of keys.size() > i).
        for (int j = keys.size(); j > i; j--) {
            // Trims old keys beyond the new series count, always at index i because later entries
            // shift down. Example: keys [a, b, c, d] and new [a, b] give i = 2, and two removals
            // leave [a, b].
            remove(i + 1);
            keys.remove(i);
            setMinSize();
        }

        if (shrink) {
            GraphLinePanel firstLine = (GraphLinePanel) getComponent(0);
            firstLine.setShrinked(shrink);
            shrink();
        } else {
            setMinSize();
        }

        // A line is enabled only while its series has data.
        setLinesEnabled();
    }

    public TunnelDataSet getDataSet() {
        return dataSet;
    }

    /**
     * With one series, a single line and no summary. With several, one line per series plus a
     * summary line inserted at index 0, checked only if every series is visible.
     */
    private void addAllLines() {
        if (dataSet.getSeriesCount() == 1) {
            Comparable<?> key = dataSet.getSeriesCollection().getSeriesKey(0);
            add(createLine(key));
            keys.add(key);
        } else {
            GraphLinePanel firstLine = createLine(null);

            boolean allVisible = true;
            for (int i = 0; i < dataSet.getSeriesCount(); i++) {
                Comparable<?> key = dataSet.getSeriesCollection().getSeriesKey(i);
                allVisible = allVisible && dataSet.isVisible(key);
                add(createLine(key));
                keys.add(key);
            }
            firstLine.setVisibilityFlag(allVisible);
            add(firstLine, 0);
        }

        setLinesEnabled();
        revalidate();
    }

    /**
     * A null key builds the summary line. Any other key builds a per-series line whose visibility
     * checkbox follows the data set.
     */
    private GraphLinePanel createLine(Comparable<?> key) {
        GraphLinePanel line = null;

        if (dataSet.getSeriesCount() == 1) {
            String name = createName(0);
            line = new GraphLinePanel(dataSet, name, key, true, false, true, false);
            line.setVisibilityFlag(dataSet.isVisible(key));
        } else {
            String name = createName(key);
            if (key == null) {
                line = new GraphLinePanel(dataSet, name, null, false, true, true, false);
            } else {
                line = new GraphLinePanel(dataSet, name, key, true, false, true, false);
                line.setVisibilityFlag(dataSet.isVisible(key));
            }
        }
        line.addActionListener(this);
        return line;
    }

    /*
    * Set new name on line with specified location
     */
    private void setLineName(Comparable<?> key, int lineNum) {
        // lineNum is a component index, so in the multi-series layout 0 is the summary line.
        GraphLinePanel line = (GraphLinePanel) getComponent(lineNum);
        String name = createName(key);
        line.setTunnelName(name);
    }

    /*
    * Creates the arbitrary name of panel. null key means the first panel with entire tunnel description;
    * otherwise the panels with descriptions of particular measured data
     */
    private String createName(Comparable<?> key) {

        String name;
        XYSeriesCollection seriesCollection = dataSet.getSeriesCollection();
        if (key == null) {
            name = dataSet.toString();
        } else {
            // With one series, the name is the data set text, ": " and the series description.
            if (seriesCollection.getSeriesCount() == 1) {
                name = dataSet.toString() + ": " + seriesCollection.getSeries(0).getDescription();
            } else {
                name = seriesCollection.getSeries(key).getDescription();
            }
        }
        return name;
    }

    private void setMinSize() {
        int width = 0;
        // Starts at 1 for the one-pixel bottom border. Example: visible lines 20 and 24 high give
        // a minimum height of 45.
        int height = 1;

        for (int i = 0; i < getComponentCount(); i++) {
            Component line = getComponent(i);
            if (line.isVisible()) {
                width = Math.max(width, (int) line.getMinimumSize().getWidth());
                height += line.getMinimumSize().getHeight();
            }
        }

        setMinimumSize(new Dimension(width, height));

        // Listeners are notified after every recalculation, even when the size is unchanged.
        ActionEvent evt = new ActionEvent(this, 0, MIN_SIZE_CHANGED_COMMAND);
        fireActionEvent(evt);
    }

    /*
    * If any calculated data exists for data in series, allow plotting
     */
    private void setLinesEnabled() {
        XYSeriesCollection data = dataSet.getSeriesCollection();
        // Starts at 1 because component i shows series i - 1; in the single-line layout nothing
        // changes.
        for (int i = 1; i < getComponentCount(); i++) {
            getComponent(i).setEnabled(!data.getSeries(i - 1).isEmpty());//no data in series
        }
    }

    /**
     * With at least two non-empty series, lines of empty series are removed; otherwise all lines
     * are rebuilt. Either way the first line gets italic text and delete enabled.
     */
    public void removeEmpyLines() {

        int notNulCalc = 0;

        XYSeriesCollection data = dataSet.getSeriesCollection();

        for (int i = 0; i < data.getSeriesCount(); i++) {
            if (!data.getSeries(i).isEmpty()) {
                notNulCalc++;
            }

            // Counting stops at two, which is all the decision needs.
            if (notNulCalc >= 2) {
                break;
            }
        }

        if (notNulCalc >= 2) {
            GraphLinePanel firstLine = (GraphLinePanel) getComponent(0);
            firstLine.setTextItalic(true);
            firstLine.setDeleteEnabled(true);

            // Walks backwards so a removal does not shift indices still to be checked; component i
            // still maps to series i - 1.
            for (int i = getComponentCount() - 1; i > 0; i--) {
                if (data.getSeries(i - 1).isEmpty()) {
                    remove(i);
                    keys.remove(i - 1);
                }
            }
        } else {

            removeAll();
            keys.clear();

            addAllLines();

            GraphLinePanel firstLine = (GraphLinePanel) getComponent(0);
            firstLine.setTextItalic(true);
            firstLine.setDeleteEnabled(true);
        }

        setMinSize();
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        if (e.getActionCommand().equals("REMOVE_EVENT")) {
            remove();
        }
        if (e.getActionCommand().equals("SHRINK_EVENT")) {
            shrink();
        }
        if (e.getActionCommand().equals("SET_VISIBILITY_EVENT")) {
            setVisibility((GraphLinePanel) e.getSource());
        }
    }

    /*
    * Remove event fo all panels
     */
    private void remove() {
        // The panel does not remove itself; a Yes only fires REMOVE_COMMAND for listeners to act
        // on.
        int remove = JOptionPane.showConfirmDialog(this,
                "Do you really want to delete  \"" + dataSet.toString() + "\"?", "Question", JOptionPane.YES_NO_OPTION);

        if (remove == JOptionPane.YES_OPTION) {
            fireActionEvent(new ActionEvent(this, 0, REMOVE_COMMAND));
        }
    }

    /*
    * If we have to shrink lines, min. size is set to line with shrink button
     */
    private void shrink() {
        GraphLinePanel line = (GraphLinePanel) getComponent(0);
        if (line.isShrinked()) {
            for (int i = 1; i < getComponentCount(); i++) {
                getComponent(i).setVisible(false);
            }
            // The added 1 is for the bottom border, as in setMinSize.
            int newHeight = (int) line.getMinimumSize().getHeight() + 1;

            setMinimumSize(new Dimension((int) line.getMinimumSize().getWidth(), newHeight));
            ActionEvent evt = new ActionEvent(this, 0, MIN_SIZE_CHANGED_COMMAND);
            fireActionEvent(evt);
        } else {
            for (int i = 1; i < getComponentCount(); i++) {
                getComponent(i).setVisible(true);
            }
            setMinSize();
        }
    }

    /*
    * Update the visibility data in dataSet
     */
    private void setVisibility(GraphLinePanel line) {

        Comparable<?> key = line.getKey();
        boolean flag = line.getVisibilityFlag();

        // The summary line (null key) sets every series and every per-series checkbox.
        if (key == null) {
            dataSet.setVisibilityForAll(flag);

            for (int i = 1; i < getComponentCount(); i++) {
                GraphLinePanel ln = (GraphLinePanel) getComponent(i);
                ln.setVisibilityFlag(flag);
            }
        } else {

            dataSet.setVisibility(key, flag);

            GraphLinePanel firstLine = (GraphLinePanel) getComponent(0);

            // checkBox may be not visible depends on number of displayed series
            if (!flag && firstLine.isVisible()) {
                firstLine.setVisibilityFlag(false);
            } else {

                // The summary is checked again only once every per-series line is checked.
                boolean allAreTrue = true;
                for (int i = 1; i < getComponentCount(); i++) {
                    GraphLinePanel ln = (GraphLinePanel) getComponent(i);
                    if (!ln.getVisibilityFlag()) {
                        allAreTrue = false;
                        break;
                    }
                }

                if (allAreTrue) {
                    firstLine.setVisibilityFlag(flag);
                }

            }

        }

    }

    public void setDeleteEnabled(boolean flag) {
        // Component 0 is the summary line, or the only line when there is a single series.
        GraphLinePanel firstLine = (GraphLinePanel) getComponent(0);
        firstLine.setDeleteEnabled(flag);
    }

    /**
     * A null or duplicate listener is rejected with IllegalArgumentException; removing an unknown
     * one throws as well.
     */
    public void addActionListener(ActionListener listener) {

        if (listener == null) {
            throw new IllegalArgumentException("Listener cannot be null.");
        }

        if (!listeners.add(listener)) {
            throw new IllegalArgumentException("Lister cannot be added. "
                    + "Selection already contains given listener.");
        }

    }

    public void removeActionListener(ActionListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener cannot be null.");
        }

        if (!listeners.remove(listener)) {
            throw new IllegalArgumentException("Lister cannot be removed. "
                    + "Selection does't contain given listener.");
        }
    }

    private void fireActionEvent(ActionEvent evt) {
        // Listeners sit in a HashSet, so the notification order is unspecified.
        for (ActionListener listener : listeners) {
            listener.actionPerformed(evt);
        }
    }

}
