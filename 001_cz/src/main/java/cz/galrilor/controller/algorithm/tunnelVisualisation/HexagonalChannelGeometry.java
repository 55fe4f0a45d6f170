/*
 * Builds six vertex paths along a channel from a sequence of triangular gates, then closes the
 * generated mesh with two six-sided caps. Each atom of the first gate seeds two paths, one for
 * each ordering of its two neighbours. Each later gate is compared with the current path ends, and
 * the one new atom it brings is appended to four of the six paths. Two geometries built at
 * consecutive frames are blended by the inherited linear interpolation.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Gate;

import cz.galrilor.controller.algorithm.loopsubdivision.AtomColoredVertex;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class HexagonalChannelGeometry extends AbstractTunnelGeometry {

	private HexagonalChannelGeometry(int gateCount) {
		super(6, gateCount);
	}

	public HexagonalChannelGeometry(List<Gate> gates,Structure structure, int frame) {
		this(gates.size());
		structure.getAtoms();
		// Initialize paths
		for (int i=0;i<3;i++) {
			paths.set(i*2, new ArrayList<PathVertex>());
			paths.set(i*2+1, new ArrayList<PathVertex>());
			int iPrev = (i+2)%3;
			int iNext = (i+1)%3;
			Atom aCenter = structure.getAtomBySerialNumber(gates.get(0).getVertex(i));
			Atom aPrev = structure.getAtomBySerialNumber(gates.get(0).getVertex(iPrev));
			Atom aNext = structure.getAtomBySerialNumber(gates.get(0).getVertex(iNext));
			PathVertex vPrev = new HexPathVertex(aCenter, aPrev, aNext, frame);
			PathVertex vNext = new HexPathVertex(aCenter, aNext, aPrev,frame);
			paths.get(i*2).add(vPrev);
			paths.get(i*2+1).add(vNext);
			vPrev.setLastGateway(0);
			vNext.setLastGateway(0);
			vPrev.setFirstGateway(0);
			vNext.setFirstGateway(0);
		}
		fillCenters();
		// Loop gates[1...]
		for (int i=1;i<gates.size();i++) {
			Gate g = gates.get(i);
			// A path end whose atom reappears in this gate loses its flag, and so does the gate
			// atom that matched it. Only even paths are tested because paths 2i and 2i+1 end on
			// the same atom after every step.
			boolean[] uniquePath = {true,true,true};
			boolean[] uniqueVert = {true,true,true};
			for (int pathId=0;pathId<3;pathId++) {
				Atom checkedAtom = this.<HexPathVertex>getLastVert(pathId*2).getAtom();
				for (int vertId=0;vertId<3;vertId++) {
					if (checkedAtom == structure.getAtomBySerialNumber(g.getVertex(vertId))) {
						uniquePath[pathId]=false;
						uniqueVert[vertId]=false;
						break;
					}
				}
			}
			int uPathID = -1;
			int uVertID = -1;
			// If more than one flag survives, the highest index wins, so exactly one replaced path
			// end per gate is assumed.
			for (int j = 0; j < 3; j++) {
				if (uniquePath[j]) uPathID = j;
				if (uniqueVert[j]) uVertID = j;
			}
			Atom aUniq = structure.getAtomBySerialNumber(g.getVertex(uVertID));
			// Example with uPathID=1: aPrev is read from path 0 and aNext from path 4, and paths
			// 1, 2, 3 and 4 receive new vertices while paths 5 and 0 keep their old ends.
			Atom aPrev = this.<HexPathVertex>getLastVert((2*uPathID+4)%6).getAtom();
			Atom aNext = this.<HexPathVertex>getLastVert((2*uPathID+2)%6).getAtom();
			paths.get((2*uPathID+5)%6).add(new HexPathVertex(aPrev, aUniq, aNext,frame));
			paths.get(2*uPathID).add(new HexPathVertex(aUniq, aPrev, aNext,frame));
			paths.get(2*uPathID+1).add(new HexPathVertex(aUniq, aNext, aPrev,frame));
			paths.get((2*uPathID+2)%6).add(new HexPathVertex(aNext, aUniq, aPrev,frame));
			for (int j=0;j<6;j++) {
				PathVertex v = getLastVert(j);
				v.setLastGateway(i);
				// Every path end now reaches gate i, but only freshly added vertices start there;
				// the two untouched paths keep their earlier firstGateway, which widens their
				// gateway range.
				if (j!=(2*uPathID+3)%6 && j!=(2*uPathID+4)%6) {
					v.setFirstGateway(i);
				}
			}
			fillCenters();
		}
	}

	public static AbstractTunnelGeometry interpolate(List<Gate> gates1, List<Gate> gates2, Structure structure, int keyframe) {
		HexagonalChannelGeometry key1 = new HexagonalChannelGeometry(gates1,structure, keyframe);
		HexagonalChannelGeometry key2 = new HexagonalChannelGeometry(gates2,structure, keyframe+1);
		// The result starts with zero gates and is filled by linearInterpolate from both keys and
		// their gate lists.
		HexagonalChannelGeometry result = new HexagonalChannelGeometry(0);
		AbstractTunnelGeometry.linearInterpolate(key1,key2, gates1, gates2,result);
		return result;
	}

	/**
	 * For paths other than 0 this is the vertex just before shifts[pathId]; path 0 uses an offset
	 * from the mesh's current vertex count, so its result depends on how many vertices the mesh
	 * holds at the time of the call.
	 */
	private int getEndIndex(int pathId, Mesh mesh) {
		if (pathId==0) {
			return mesh.getVertices().size()-3;
		} else {
			return shifts[pathId]-1;
		}
	}
	
	@Override
	protected void addCaps(Mesh mesh) {
		Vector3f centerStart = new Vector3f();
		Vector3f centerEnd = new Vector3f();
		for (int i=0;i<6;i++) {
			centerStart.add(mesh.getVertices().get(shifts[i]).getPosition());
			centerEnd.add(mesh.getVertices().get(getEndIndex(i,mesh)).getPosition());
		}
		centerStart.scale(1.0f/6.0f);
		centerEnd.scale(1.0f/6.0f);
		int startIndex = mesh.getVertices().size();
		int endIndex = startIndex+1;
		AtomColoredVertex vStart = new AtomColoredVertex(centerStart);
		AtomColoredVertex vEnd = new AtomColoredVertex(centerEnd);
		for (int i=0;i<2;i++) {
			vStart.addAtom(paths.get(2*i).get(0).getAtom());
			vEnd.addAtom(this.<HexPathVertex>getLastVert(2*i).getAtom());
		}
		mesh.addVertex(vStart);
		mesh.addVertex(vEnd);
		for (int i=0;i<6;i++) {
			mesh.addFace(new Face(shifts[(i+1)%6],shifts[i],startIndex));
			mesh.addFace(new Face(getEndIndex(i,mesh),getEndIndex((i+1)%6,mesh),endIndex));
		}
	}

}
