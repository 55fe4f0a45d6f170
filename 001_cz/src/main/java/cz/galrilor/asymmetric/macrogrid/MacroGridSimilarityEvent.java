/*
 * Carries two tunnels to listeners, together with similarity text and interval text.
 */
package cz.galrilor.asymmetric.macrogrid;

import com.altanor.tunnel.model.Tunnel;

public class MacroGridSimilarityEvent {

    private Tunnel t1, t2;
    private String intervals;
    private String similarity;

    /**
     * The third argument becomes the similarity and the fourth the intervals, which is the reverse
     * of the order the fields are declared in.
     */
    public MacroGridSimilarityEvent(Tunnel t, Tunnel t2, String str, String intervals) {
        t1 = t;
        this.t2 = t2;
        this.similarity = str;
        this.intervals = intervals;
    }

    public Tunnel getT1() {
        return t1;
    }

    public Tunnel getT2() {
        return t2;
    }

    public String getIntervals() {
        return intervals;
    }

    public String getSimilarity() {
        return similarity;
    }


}
