/*
 * Builds the convex hull of 4D points by incremental quickhull. The first five points form a
 * simplex of five facets, and each remaining point is attached to facets it lies above. A facet
 * with attached points is replaced: a breadth-first search over neighbour links finds every facet
 * visible from one of its points, and new facets join that point to the horizon. All facets sit in
 * a doubly linked list from first to last; the main loop walks it while appending to the tail, and
 * getTetraNew returns it.
 */
package cz.galrilor.galrilor2.QuickHull4D;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.vecmath.Vector4f;

public class QuickHull4D {

    /**
     * Ends of the doubly linked facet list. compute appends new facets after last, and remove
     * moves either end when it unlinks the facet there.
     */
    private TetraNew first = null;
    private TetraNew last = null;
    private int iround = 0;

    public QuickHull4D() {
        
    }

    /**
     * points[0..4] become the starting simplex, so at least five points are required; fewer throw
     * ArrayIndexOutOfBoundsException.
     */
    public void compute(Vector4f[] points) {
        //create the initial pyramid, i.e. the simplex

        TetraNew t0 = new TetraNew(points[0], points[1], points[2], points[3], points[4]);
        // Like t0, each facet takes four of the five points and gets the fifth as the reference
        // point its normal is turned away from.
        TetraNew t1 = new TetraNew(points[1], points[2], points[3], points[4], points[0]);
        TetraNew t2 = new TetraNew(points[2], points[3], points[4], points[0], points[1]);
        TetraNew t3 = new TetraNew(points[3], points[4], points[0], points[1], points[2]);
        TetraNew t4 = new TetraNew(points[4], points[0], points[1], points[2], points[3]);


        //and assign neighbours
        t0.neighbours[0] = t1;
        t0.neighbours[1] = t2;
        t0.neighbours[2] = t3;
        t0.neighbours[3] = t4;

        // In a 4-simplex every facet shares a triangle with each of the other four, so each
        // neighbour array lists the other four facets.
        t1.neighbours[0] = t0;
        t1.neighbours[1] = t2;
        t1.neighbours[2] = t3;
        t1.neighbours[3] = t4;

        t2.neighbours[0] = t0;
        t2.neighbours[1] = t1;
        t2.neighbours[2] = t3;
        t2.neighbours[3] = t4;

        t3.neighbours[0] = t0;
        t3.neighbours[1] = t1;
        t3.neighbours[2] = t2;
        t3.neighbours[3] = t4;

        t4.neighbours[0] = t0;
        t4.neighbours[1] = t1;
        t4.neighbours[2] = t2;
        t4.neighbours[3] = t3;


        //create a double-linked list
        t0.lNext = t1;
        t1.lNext = t2;
        t2.lNext = t3;
        t3.lNext = t4;
        
        // t0.lPrev and t4.lNext stay null, which marks the two ends of the list.
        t4.lPrev = t3;
        t3.lPrev = t2;
        t2.lPrev = t1;
        t1.lPrev = t0;

        first = t0;
        last = t4;

        Vector4f certainlyInside = new Vector4f();
        // Centroid of the simplex. The hull only grows, so this point stays inside every later
        // hull and can orient every new facet.
        certainlyInside.x = (points[0].x + points[1].x + points[2].x + points[3].x + points[4].x) / 5;
        certainlyInside.y = (points[0].y + points[1].y + points[2].y + points[3].y + points[4].y) / 5;
        certainlyInside.z = (points[0].z + points[1].z + points[2].z + points[3].z + points[4].z) / 5;
        certainlyInside.w = (points[0].w + points[1].w + points[2].w + points[3].w + points[4].w) / 5;


        //assign visible points to each tetra
        for (TetraNew t = first; t != null; t = t.lNext) {
            // A point may be added to several of the five facets here. The later reassignment
            // keeps each point on only the first facet it lies above.
            for (int i = 5; i < points.length; ++i) {
                if (t.isVisible(points[i])) {
                    t.visiblePoints.add(points[i]);
                }
            }
        }
        System.out.println("* visible points assigned");

        

        //start algorithm 
        Queue<TetraNew> q = new LinkedList();

        List<TetraNew> newTetra = new ArrayList(1000);

        Vector4f[] boundaryVerts = new Vector4f[3];

        
        // inspectPoints, processed, newTetra and q are cleared and reused in every round.
        List<Vector4f> inspectPoints = new ArrayList(points.length);
        
        List<TetraNew> processed = new ArrayList();

        int round = 0;
        int r = 0;

        // New facets are appended at the tail, so this walk also reaches them later.
        // A facet unlinked by removeProcessed keeps its lNext, which still leads on along the list.
        for (TetraNew actual = first; actual != null; actual = actual.lNext) {
            TetraNew nonEmptyAssociated = actual; 

            if(nonEmptyAssociated.processed) {
                continue;
            }

            if(nonEmptyAssociated.hasEmptyVisible()) {
                continue;
            }

            Vector4f farthest = nonEmptyAssociated.visiblePoints.iterator().next();
            // Each round gets a fresh number. Stamping a facet with it marks the facet as reached
            // in this search, so the field never needs resetting; its start value
            // Integer.MAX_VALUE matches no round.
            ++round;

            newTetra.clear();

            q.clear();
            q.add(nonEmptyAssociated);
            // processed makes the outer walk skip every facet this round removes, including ones
            // still ahead of actual in the list.
            nonEmptyAssociated.processed = true;

            nonEmptyAssociated.round = round;
            
            //mark visible tetras
            processed.clear();
            inspectPoints.clear();
            while (!q.isEmpty()) {
                TetraNew bfsCurrent = q.remove();
                processed.add(bfsCurrent);

                // Every point above a removed facet is collected, because these are the only
                // points that can lie above the new facets.
                inspectPoints.addAll(bfsCurrent.visiblePoints);

                for (int ne = 0; ne < 4; ++ne) {
                    TetraNew bfsNeighbour = bfsCurrent.neighbours[ne];

                    // Skip neighbours already found visible this round. Invisible neighbours are
                    // never stamped, so a facet bordering two visible facets is met twice and gets
                    // one new facet per shared triangle.
                    if (bfsNeighbour.round == round) {
                        continue;
                    }

                    // A neighbour visible from the apex is also removed. Otherwise the shared
                    // triangle lies on the horizon and becomes the base of a new facet to the
                    // apex.
                    if (bfsNeighbour.isVisible(farthest)) {
                        bfsNeighbour.round = round;
                        bfsNeighbour.processed = true;
                        q.add(bfsNeighbour);
                    } else {

                        // boundaryVerts is overwritten for each horizon triangle; the constructor
                        // copies the three references out of it.
                        TetraNew.getTriVerts(bfsCurrent, bfsNeighbour, boundaryVerts);

                        TetraNew tnew = new TetraNew(boundaryVerts[0], boundaryVerts[1], boundaryVerts[2], farthest, certainlyInside);

                        // Slot 0 links across the horizon, which is why assigned starts at 1. The
                        // invisible facet's link to the removed facet is redirected to tnew.
                        tnew.neighbours[0] = bfsNeighbour;
                        for (int j = 0; j < 4; ++j) {
                            if (bfsNeighbour.neighbours[j] == bfsCurrent) {
                                bfsNeighbour.neighbours[j] = tnew;
                            }
                        }

                        newTetra.add(tnew);
                    }
                }
            }

            //link new tetras
            for (int i = 0; i < newTetra.size(); ++i) {
                TetraNew tn1 = newTetra.get(i);

                for (int j = i + 1; j < newTetra.size(); ++j) {
                    TetraNew tn2 = newTetra.get(j);

                    // Two new facets are adjacent when they share three vertices: the apex and one
                    // horizon edge. With h new facets this tests h(h−1)/2 pairs, e.g. 20 facets
                    // give 190 tests.
                    if (TetraNew.isNeighbour(tn1, tn2)) {
                        tn1.neighbours[tn1.assigned++] = tn2;
                        tn2.neighbours[tn2.assigned++] = tn1;
                    }
                }
            }

            
            //assign visible points to new tetras
            for (int ip = 0; ip < inspectPoints.size(); ++ip) {
                Vector4f tmp = inspectPoints.get(ip);
                // The apex is now a hull vertex, so it is not reassigned; the test compares
                // references.
                if (tmp == farthest) {
                    continue;
                }

                // Each point goes to the first new facet it lies above. A point above none is
                // inside the enlarged hull and is dropped.
                for (int in = 0; in < newTetra.size(); ++in) {
                    TetraNew tn = newTetra.get(in);
                    if(tn.isVisible(tmp)) {
                        tn.visiblePoints.add(tmp);
                        break;
                    }
                }
            }
            
            //add newTetra to main linked list 
            for(TetraNew tne: newTetra) {
                last.lNext = tne;
                tne.lPrev = last;                
                last = last.lNext;
            }

            // Unlinking happens after the append, so no removed facet can be last; the first-facet
            // branch of remove updates first when needed.
            removeProcessed(processed);
        } //end of alg
    }

    /**
     * Empties each facet's point set and unlinks it from the list.
     */
    public void removeProcessed(List<TetraNew> remove) {
        for(TetraNew tn: remove) {
            tn.visiblePoints.clear();
            remove(tn);
        }
    }
    
    public void removeProcessed(int round) {
        final TetraNew tf = first;
        remove (tf);
        for(TetraNew tn = tf; tn.haslNext(); tn = tn.lNext) {
            this.remove(tn);
        }
    }
    
    /**
     * Walks from first to the tail. Call it only after compute, because first is null before then.
     */
    public List<TetraNew> getTetraNew() {
        List<TetraNew> result = new ArrayList();

        TetraNew tf = first;

        result.add(tf);
        while (tf.haslNext()) {
            tf = tf.lNext;
            result.add(tf);
        }

        return result;
    }

    /**
     * Links tf's list neighbours to each other; tf's own lPrev and lNext keep their values.
     */
    private void remove(TetraNew tf) {
        if(!tf.haslNext()) {
            last = tf.lPrev;
            last.lNext = null;
        } else if(tf.lPrev == null) {
            first = tf.lNext;
            first.lPrev = null;
        } else {
            tf.lPrev.lNext = tf.lNext;
            tf.lNext.lPrev = tf.lPrev;
        }

        tf.visiblePoints.clear();
    }
}
