/*
 * Builds a pore through a molecular structure as a chain of spheres between a start and an end
 * point, with one tunnel snapshot for each structure snapshot. computePore rotates every atom
 * position and both endpoints about the params' translation pivot, using a matrix built from the
 * start-to-end direction. It then filters atoms by the params' exclusion sets and stretches the
 * endpoints' x to the filtered atoms' extent. For each snapshot it walks along the axis in
 * sampling steps, selects atoms in a slab around each step, and pushes the sample point sideways
 * while the free space grows. Finally the transposed matrix is applied to the spheres, the
 * endpoints and the structure. The structure, start, end and params are all changed in place.
 */
package cz.galrilor.controller.algorithm.pore;

import com.altanor.color.Color;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.VectorMath;
import cz.galrilor.controller.devel.DebugSphereManager;
import cz.galrilor.controller.selection.SelectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class PoreComputation {
    /**
     * Shared by every instance and read only by getRandomColor, which reseeds it after each draw.
     */
    private static Random rnd = new Random();
    
    /**
     * Pivots each atom about tr: shift so tr is the origin, rotate, shift back. The result is
     * written back with setPosition for every snapshot index, so all frames receive the same
     * rotation.
     */
    private void rotateStructure(Structure structure, Vector3f tr, Matrix3f m) { 
        for (int snapId = 0; snapId < structure.getSnapshotCount(); snapId++) {
            for (Atom a : structure.getAllAtoms()) {
                Vector3f pos = a.getPosition(snapId);
                pos.sub(tr);
                m.transform(pos);
                pos.add(tr);
                a.setPosition(snapId, pos);
            }
        }
    }
    
    /**
     * The rotation comes from the normalized start-to-end direction and a fixed (0,1,0) up vector.
     * If s equals e the direction is a zero vector, and normalizing it gives NaN components.
     */
    private Matrix3f getRotation(Vector3f s, Vector3f e) {
        Vector3f pos1 = s;
        Vector3f pos2 = e;
        Vector3f dir = new Vector3f(pos2);
        dir.sub(pos1);
        dir.normalize();
        Vector3f up = new Vector3f(0, 1, 0);
        
        Matrix3f m = VectorMath.makeMatrix(dir, up);
        return m;
    }
    
    /**
     * Applies the same pivot rotation to the sphere centers of every tunnel snapshot, editing the
     * Vector4f objects in place. The w component (the radius) is left as it is.
     */
    private void rotateTunnelResult(TunnelResult tr, Vector3f translation, Matrix3f m) {
        for (Tunnel t : tr.getTunnels()) {
            for (TunnelSnapshot ts : t.getTunnelSnapshots()) {
                for (Vector4f sphere : ts.getSpheres()) {
                    Vector3f pos = new Vector3f(sphere.x, sphere.y, sphere.z);
                    pos.sub(translation);
                    m.transform(pos);
                    pos.add(translation);
                    sphere.x = pos.x;
                    sphere.y = pos.y;
                    sphere.z = pos.z;
                }
            }
        }
    }
    
    /**
     * A residue is dropped when its chain-sequence id is in the exact set or its type name is in
     * the types set. Surviving atoms are then dropped by id. A null set means no filtering at that
     * level. The HashSet removes duplicates, and its iteration order is unspecified.
     */
    private Collection<Atom> filterAtoms(Structure structure, PoreComputationParams params) {
        Set<Atom> atoms = new HashSet<>();
        for (Residue r : structure.getResidues()) {             
            if (params.getExcludedResiduesExact() != null && params.getExcludedResiduesExact().contains(r.getChainSequenceIdef())) continue;
            if ((params.getExcludedResiduesTypes() != null && r.getType() != null && params.getExcludedResiduesTypes().contains(r.getType().getName()))) continue;
            atoms.addAll(r.getAllAtoms());
        }     
        
        Set<Atom> finalSet = new HashSet<>();
        for (Atom a : atoms) {
            if (params.getExcludedAtomsExact() != null && params.getExcludedAtomsExact().contains(a.getId())) continue;
            finalSet.add(a);
        }
        return finalSet;
    }
    
    /**
     * Computes a pore through the structure between the given start and end points.
     * 
     * @param structure
     * @param params sampling in angstroms
     * @return the tunnel result containing the pore
     */
    public TunnelResult computePore(Structure structure, Vector3f start, Vector3f end, PoreComputationParams params) {
        // Both controllers are global services resolved through the NetBeans Lookup. The tunnel
        // controller supplies the result id below.
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        SiteController siteController = Lookup.getDefault().lookup(SiteController.class);       
               
        // rotate the structure along the x axis
        Matrix3f m = getRotation(start, end);
        // The structure is rotated first, and the caller's start and end vectors are then rotated
        // about the same pivot. All three therefore share one frame until the inverse step at the
        // end.
        rotateStructure(structure, params.getTranslation(), m);
        start.sub(params.getTranslation());
        m.transform(start);
        start.add(params.getTranslation());
        end.sub(params.getTranslation());
        m.transform(end);
        end.add(params.getTranslation());
            
        // Filtering runs after the rotation so that the bounding extent below is measured in the
        // rotated frame.
        Collection<Atom> atoms = filterAtoms(structure, params);
        
        // compute the bounding box accordingly and update the start and end
        start.x = StructureHelper.getMin(atoms).x;
        // Only x is replaced, by the smallest and largest x among the filtered atoms, while y and
        // z keep their rotated values. For example, atoms spanning x from -20 to 35 give start.x =
        // -20 and end.x = 35.
        end.x = StructureHelper.getMax(atoms).x;

        // create site and tunnel result
        Site site = new Site(structure, SiteSource.CUSTOM);
        // The site is anchored at the stretched start, in rotated coordinates. The rotation at the
        // end does not touch it.
        site.setPosition(start);
        // Uses a fresh result id from the controller and starts with an empty set.
        TunnelResult tr = new TunnelResult(tunnelController.generateTunnelResultId(), site, new HashSet<>());    
            
        // test sets
        if (params.getTestGenerateAtomsSets()) {
            // Debug slab tunnels are added before the pore tunnel, so they come first in the
            // result.
            this.testSelectionOfAtoms(tr, structure, start, end, params);
        }
        
        // create the tunnel
        Tunnel t = new Tunnel(0);
        // The single pore tunnel gets id 0 and receives one snapshot per structure snapshot below.
        t.setPore(true);
        tr.addTunnel(t);
        
        // for each snapshot
        for (int i = 0; i < structure.getSnapshotCount(); i++) {
            // Records the source file name of each snapshot under its index.
            tr.getFilenames().put(i, structure.getSourceFileName(i));
            // computePoreAt1 sets params.sampling to 0.5, so the caller's params object carries
            // that value after this call.
            TunnelSnapshot ts = computePoreAt1(atoms, start, end, i, params);
            t.addTunnelSnapshot(ts);
        }
        
        // transpose() changes m in place. From here on m maps back, which is an exact inverse when
        // m is orthonormal. The spheres, then the endpoints, then the structure are mapped with
        // the same pivot.
        m.transpose();
        rotateTunnelResult(tr, params.getTranslation(), m);
        start.sub(params.getTranslation());
        m.transform(start);
        start.add(params.getTranslation());
        end.sub(params.getTranslation());
        m.transform(end);
        end.add(params.getTranslation());
        rotateStructure(structure, params.getTranslation(), m);
        
        return tr;
    }
    
    /**
     * Steps a plane along the axis and, wherever the slab holds atoms, adds a sphere centered on
     * the axis. Its radius is the distance to the nearest atom minus that atom's van der Waals
     * radius.
     */
    private TunnelSnapshot computePoreAt(Structure structure, Vector3f start, Vector3f end, int snapId, PoreComputationParams params) {
        // compute the normal of the pore
        Vector3f norm = VectorMath.minus(end, start);
        norm.normalize();
        float dist = Distance.dist(start, end);
        
        float scale = 1.0f;
        
        Vector3f endShift = new Vector3f(norm.x * scale, norm.y * scale, norm.z * scale);
        Vector3f shift = new Vector3f(norm.x * params.getSampling(), norm.y * params.getSampling(), norm.z * params.getSampling());
           
        Vector3f newStart = new Vector3f(start);
        Vector3f newEnd   = new Vector3f(start);
        newEnd.add(endShift);
        
        TunnelSnapshot ts = new TunnelSnapshot(0, snapId);
        
        // This gives ceil(dist / sampling) samples. For example, dist 10 with sampling 0.5 visits
        // d = 0, 0.5, …, 9.5, which is 20 samples.
        for (float d = 0; d < dist; d += params.getSampling()) {
            // select atoms from the structure that intersects the plane
            Collection<Atom> atoms = selectAtomsIntersectingPlane(newStart, newEnd, structure.getAtoms(), 0);
            if (!atoms.isEmpty()) {
                float ad = distanceToClosestAtom(newStart, atoms, snapId);
                ts.addSphere(VectorMath.toVector4f(newStart, ad));
            }
            newStart.add(shift);
            newEnd = new Vector3f(newStart);
            newEnd.add(endShift);
        }        
        
        return ts;
    }
    
    /**
     * Runs over the prefiltered atoms, all at snapId. At each cross-section it nudges the sample
     * point in y and z away from the nearest atom while its clearance grows. It also records a
     * sphere and a contact-atom group for each step.
     */
    private TunnelSnapshot computePoreAt1(Collection<Atom> allAtoms, Vector3f start, Vector3f end, int snapId, PoreComputationParams params) {
        // the sampling is fixed for this computation
        params.setSampling(0.5f);
        
        // compute the normal of the pore
        Vector3f norm = VectorMath.minus(end, start);
        norm.normalize();
        float dist = Distance.dist(start, end);
        float scale = 1.0f;
        
        // A point one unit along the axis past newStart. Only its position matters to the slab
        // test, which is why its length is fixed at 1.
        Vector3f endShift = new Vector3f(norm.x * scale, norm.y * scale, norm.z * scale);
        // The shift is one sampling step (0.5 here) along the axis. It is added only after a
        // sphere is recorded.
        Vector3f shift = new Vector3f(norm.x * params.getSampling(), norm.y * params.getSampling(), norm.z * params.getSampling());
           
        Vector3f newStart = new Vector3f(start);
        Vector3f newEnd   = new Vector3f(start);
        newEnd.add(endShift);
        float ad = 1.0f;
        // Step size for each sideways nudge: 0.01 in both y and z.
        float add = 0.01f;
        
        TunnelSnapshot ts = new TunnelSnapshot(0, snapId);
        // Receives one entry per recorded sphere, in step with the spheres list.
        ts.setContactAtoms(new ArrayList<>());
        for (float d = 0; d < dist; d += params.getSampling()) {
            // select atoms from the structure that intersects the plane
            Collection<Atom> atoms = selectAtomsIntersectingPlane(newStart, newEnd, allAtoms, snapId);
            // This returns null only when the slab holds no atoms.
            Atom atom = closestAtom(newStart, atoms, snapId);

            if(atom != null) {
                // Clearance is the center distance minus the van der Waals radius. It is negative
                // when the point lies inside the atom.
                ad = Distance.dist(atom.getPosition(snapId), newStart) - atom.getType().getVDWRadius();
                
                // move away from the closest atom in the y/z plane while the free space grows
                do {
                    Vector3f vect = new Vector3f(atom.getPosition(snapId));

                    vect = new Vector3f(vect.x * scale, vect.y * scale, vect.z * scale);
                    
                    float y;
                    // The step sign points away from the atom in each axis. For example,
                    // newStart.y = 2 with atom y = 3 gives y = -0.01.
                    if(newStart.y - vect.y < 0){
                        y = -add;
                    }else{
                        y = add;
                    }
                    
                    float z;
                    if(newStart.z - vect.z < 0){
                        z = -add;
                    }else{
                        z = add;
                    }
                    
                    // x is kept, so the point stays in the current cross-section. The rotation set
                    // things up so that x runs along the pore axis.
                    newStart = new Vector3f(newStart.x * scale, (newStart.y + y) * scale, (newStart.z + z) * scale);
                    
                    // Clearance is measured against the same atom that the step moved away from.
                    float ad1 = Distance.dist(atom.getPosition(snapId), newStart) - atom.getType().getVDWRadius();

                    // The loop keeps going only while clearance strictly grows. The first step
                    // that fails to improve it ends the loop.
                    if(ad1 > ad){
                        ad = ad1;
                    }else{
                        break;
                    }

                } while((atom = closestAtom(newStart, atoms, snapId)) != null);
                
                // The radius is the best clearance reached against the atom being tracked at that
                // moment.
                ts.addSphere(VectorMath.toVector4f(newStart, ad));
                // Adds a single entry per sphere: the slab atoms within clearance + 3 of the
                // sphere center.
                ts.getContactAtoms().add(SelectionHelper.selectAtomsWithinDistance(atoms, newStart, ad + 3, snapId));
                
                // newStart advances along the axis only inside this branch, that is, only when the
                // slab had at least one atom.
                newStart.add(shift);
                newEnd = new Vector3f(newStart);
                newEnd.add(endShift);
            }
        }        
                
        return ts;
    }
    
    
    /**
     * At each cross-section this makes 20 moves of 0.5 units, each away from the current nearest
     * atom and within the plane given by the axis. It keeps the position with the largest
     * clearance. Every trial position is also drawn as a debug marker.
     */
    private TunnelSnapshot computePoreAt2(Structure structure, Vector3f start, Vector3f end, int snapId, PoreComputationParams params) {
        // compute the normal of the pore
        Vector3f norm = VectorMath.minus(end, start);
        norm.normalize();
        float dist = Distance.dist(start, end);
        
        float scale = 1.0f;
        
        Vector3f endShift = new Vector3f(norm.x * scale, norm.y * scale, norm.z * scale);
        Vector3f shift = new Vector3f(norm.x * params.getSampling(), norm.y * params.getSampling(), norm.z * params.getSampling());
           
        Vector3f newStart = new Vector3f(start);
        Vector3f newEnd   = new Vector3f(start);
        newEnd.add(endShift);
        
        
        Vector3f vect = null;
        List<Vector3f> positions = new ArrayList<>();
        
        TunnelSnapshot ts = new TunnelSnapshot(0, snapId);
        float scale2 = (float)0.5;
        for (float d = 0; d < dist; d += params.getSampling()) {
            // select atoms from the structure that intersects the plane
            Collection<Atom> atoms = selectAtomsIntersectingPlane(newStart, newEnd, structure.getAtoms(), snapId);
            if (!atoms.isEmpty()) {
                Atom atom = closestAtom(newStart, atoms, snapId);
                float ad = Distance.dist(atom.getPosition(snapId), newStart) - atom.getType().getVDWRadius();
                Vector3f moveVect;
                Vector3f atomVect;
                Vector3f updatedStart = new Vector3f(newStart);
                Vector3f bestAttempt = null;
                float bestWidth = 0;
                // The number of moves is fixed: all 20 are made even when clearance stops
                // improving.
                int attemptCount = 20;
                while(attemptCount-- > 0){
                    vect = new Vector3f(atom.getPosition(snapId));
                    atomVect = new Vector3f(vect);
                    atomVect.sub(updatedStart);
                    atomVect.normalize();
                    
                    // The atom direction is projected with the axis, then normalized and negated,
                    // so each move points opposite to the projected direction toward the atom.
                    moveVect = VectorMath.projectVectorToPlane(norm, atomVect);
                    moveVect.normalize();
                    moveVect.negate();
                    
                    updatedStart = new Vector3f(updatedStart.x + moveVect.x * scale2, updatedStart.y + moveVect.y * scale2, updatedStart.z + moveVect.z * scale2); 
                    positions.add(new Vector3f(updatedStart));
                    
                    ad = Distance.dist(atom.getPosition(snapId), updatedStart) - atom.getType().getVDWRadius();                
                    atom = closestAtom(updatedStart, atoms, snapId);
                    
                    // bestWidth starts at 0, so only a positive clearance replaces bestAttempt.
                    if(ad > bestWidth){
                        bestWidth = ad;
                        bestAttempt = new Vector3f(updatedStart);
                    }
                }
                
                ts.addSphere(VectorMath.toVector4f(bestAttempt, bestWidth));
            }
            newStart.add(shift);
            newEnd = new Vector3f(newStart);
            newEnd.add(endShift);
        }        
        
        // Clears this structure's debug spheres and redraws one 0.2-radius marker per trial
        // position. Colors run from red to green by index (i / size), which shows the order in
        // which the positions were visited.
        DebugSphereManager dsm = Lookup.getDefault().lookup(DebugSphereManager.class);
        dsm.clearSpheres(structure);
        dsm.clearSphereColors(structure);
        for(int i = 0; i < positions.size(); i++){
            dsm.addSphere(structure, VectorMath.toVector4f(positions.get(i), 0.2f));
            dsm.addSphereColor(structure, Color.interpolate(Color.RED, Color.GREEN, (float)i / (float)positions.size()));
        }        
        
        return ts;
    }
    
    /**
     * A greedy variant of the same idea. It takes 2-unit moves in the cross-section away from the
     * nearest atom for as long as clearance grows, with no fixed move count. The sample it records
     * is the one at start.
     */
    private TunnelSnapshot computePoreAt3(Structure structure, Vector3f start, Vector3f end, int snapId, PoreComputationParams params) {
        // compute the normal of the pore
        Vector3f norm = VectorMath.minus(end, start);
        norm.normalize();
        
        // With scale 2 the slab test reaches from 10 units behind newStart to 12 units ahead of
        // it.
        float scale = 2.0f;
        
        Vector3f endShift = new Vector3f(norm.x * scale, norm.y * scale, norm.z * scale);
        Vector3f shift = new Vector3f(norm.x * params.getSampling(), norm.y * params.getSampling(), norm.z * params.getSampling());
           
        Vector3f newStart = new Vector3f(start);
        Vector3f newEnd   = new Vector3f(start);
        newEnd.add(endShift);
        
        List<Vector3f> positions = new ArrayList<Vector3f>();
        positions.add(new Vector3f(newStart));
        
        TunnelSnapshot ts = new TunnelSnapshot(0, snapId);
        float scale2 = 2;
        
        int steps = 0;
        while(true) {
            // select atoms from the structure that intersects the plane
            Collection<Atom> atoms = selectAtomsIntersectingPlane(newStart, newEnd, structure.getAtoms(), snapId);
            if (!atoms.isEmpty()) {
                Atom atom = closestAtom(newStart, atoms, snapId);
                float ad = Distance.dist(atom.getPosition(snapId), newStart) - atom.getType().getVDWRadius();
                Vector3f moveVect;
                Vector3f atomVect;
                
                while(true) {
                    Vector3f vect = new Vector3f(atom.getPosition(snapId));
                    atomVect = new Vector3f(vect);
                    atomVect.sub(newStart);
                    atomVect.normalize();
                    
                    moveVect = VectorMath.projectVectorToPlane(norm, atomVect);
                    moveVect.normalize();
                    moveVect.negate();
                    
                    // The move is tentative: newStart is replaced only if the clearance check
                    // below passes.
                    Vector3f tmpStart = new Vector3f(newStart.x + moveVect.x * scale2, newStart.y + moveVect.y * scale2, newStart.z + moveVect.z * scale2); 
                    
                    float ad1 = Distance.dist(atom.getPosition(snapId), tmpStart) - atom.getType().getVDWRadius();  
                    // Accepting a move also records its position and picks the nearest atom again,
                    // so the next move works against whichever atom is closest now.
                    if(ad1 > ad){
                        ad = ad1;
                        newStart = tmpStart;
                        positions.add(new Vector3f(newStart));
                        atom = closestAtom(newStart, atoms, snapId);
                    }else{
                        break;
                    }
                }
                ts.addSphere(VectorMath.toVector4f(newStart, ad));
            }
            
            steps += 1;
            if (steps > 0) {
                break;
            }
            
            newStart.add(shift);
            newEnd = new Vector3f(newStart);
            newEnd.add(endShift);
        }        
        
        DebugSphereManager dsm = Lookup.getDefault().lookup(DebugSphereManager.class);
        dsm.clearSpheres(structure);
        dsm.clearSphereColors(structure);
        for(int i = 0; i < positions.size(); i++){
            dsm.addSphere(structure, VectorMath.toVector4f(positions.get(i), 0.2f));
            dsm.addSphereColor(structure, Color.interpolate(Color.RED, Color.GREEN, (float)i / (float)positions.size()));
        }        
        
        return ts;
    }
    
    /**
     * Finds the nearest atom by a linear scan and returns its center distance minus its van der
     * Waals radius. Returns 0 for an empty collection, and the result can be negative inside an
     * atom.
     */
    private float distanceToClosestAtom(Vector3f pos, Collection<Atom> atoms, int snapId) {
        Atom closest = null;
        float scale = 1.0f;
        float dist = Float.MAX_VALUE;
        for (Atom a : atoms) {
            float tmpDist = Distance.dist(a.getPosition(snapId), pos);
            if (tmpDist < dist) {
                closest = a;
                dist = tmpDist;
            }
        }
        
        if (atoms.isEmpty() || closest == null) {
            return 0.0f;
        }
        
        // subtract the VDW radius from the distance
        return dist - closest.getType().getVDWRadius();
    }
    
    /**
     * A linear scan using strict less-than, so on a tie the first atom in iteration order wins.
     * For HashSet input that order is unspecified. Returns null for an empty collection.
     */
    private Atom closestAtom(Vector3f pos, Collection<Atom> atoms, int snapId) {
        Atom closest = null;
        float scale = 1.0f;
        float dist = Float.MAX_VALUE;
        float x = 0, y = 0;
        for (Atom a : atoms) {
            float tmpDist = Distance.dist(a.getPosition(snapId), pos);
            
            if (tmpDist < dist) {
                closest = a;
                dist = tmpDist;
            }
        }
        
        return closest;
    }
    
    /**
     * Each channel is uniform in [0, 1). The generator is then reseeded from its own next long.
     */
    private Color getRandomColor() {
        Color clr = new Color(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat());
        rnd.setSeed(rnd.nextLong());
        return clr;
    }
    
    /**
     * Keeps atoms whose projection on the start-to-end direction lies between 10 units before
     * start and 10 units past end. For example, with start at axis coordinate 0 and end at 1, the
     * range is (-10, 11). Equal start and end give a NaN normal, every comparison fails, and the
     * result is empty.
     */
    private Collection<Atom> selectAtomsIntersectingPlane(Vector3f start, Vector3f end, Collection<Atom> atoms, int snapId) {
        Vector3f norm = VectorMath.minus(end, start);
        Vector3f tmpStart = new Vector3f(start);
        Vector3f tmpEnd = new Vector3f(end);
        norm.normalize();
        
        float de = -(norm.x * tmpEnd.x + norm.y * tmpEnd.y + norm.z * tmpEnd.z);
        float se = -(norm.x * tmpStart.x + norm.y * tmpStart.y + norm.z * tmpStart.z);
        
        Set<Atom> selectedAtoms = new HashSet<>();
        for (Atom a : atoms) {
            Vector3f v = a.getPosition(snapId);
            float tmp = norm.x * v.x + norm.y * v.y + norm.z * v.z;
             // The offsets de and se are the negated projections of end and start, so tmp + de and
             // tmp + se are signed distances from the two planes.
             if (tmp + de < 10 && tmp + se > -10) {
                selectedAtoms.add(a);
            }
        }
        return selectedAtoms;
    }
    
    /**
     * Debug output: each sample whose d lies in [60, 60.5] becomes its own tunnel, holding the
     * slab's atoms, at snapshot 0, as spheres. With sampling 0.5 the float sums hit 60 and 60.5
     * exactly, which gives two tunnels.
     */
    private void testSelectionOfAtoms(TunnelResult tr, Structure structure, Vector3f start, Vector3f end, PoreComputationParams params) {
         // compute the normal of the pore
        Vector3f norm = VectorMath.minus(end, start);
        norm.normalize();
        float dist = Distance.dist(start, end);
        
        float scale = 1.0f;
        
        Vector3f endShift = new Vector3f(norm.x * scale, norm.y * scale, norm.z * scale);
        Vector3f shift = new Vector3f(norm.x * params.getSampling(), norm.y * params.getSampling(), norm.z * params.getSampling());
           
        Vector3f newStart = new Vector3f(start);
        Vector3f newEnd   = new Vector3f(start);
        newEnd.add(endShift);
        
        int counter = 0;
        // for each sampling step along the pore
        for (float d = 0; d < dist; d += params.getSampling()) {
            // only the slice between 60 and 60.5 along the pore is used
            if (d < 60 || d > 60.5) {
                // Skipped samples must still advance the plane so that d and newStart stay
                // aligned.
                newStart.add(shift);
                newEnd = new Vector3f(newStart);
                newEnd.add(endShift);
                continue;
            }
            
            // Tunnel ids count up from 0 over the samples that are kept.
            Tunnel t = new Tunnel(counter++);
            TunnelSnapshot ts = new TunnelSnapshot(0);
            t.addTunnelSnapshot(ts);
            
            // select atoms from the structure that intersects the plane
            Collection<Atom> atoms = selectAtomsIntersectingPlane(newStart, newEnd, structure.getAtoms(), 0);
            for (Atom a : atoms) {
                Vector4f v4 = a.toVector4f();
                ts.addSphere(v4);
            }
            tr.addTunnel(t);
            
            newStart.add(shift);
            newEnd = new Vector3f(newStart);
            newEnd.add(endShift);
        }
    }
    
}
