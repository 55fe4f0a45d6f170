/*
 * Builds three vertex paths along a channel, one for each corner of the first triangular gate, by
 * letting each later gate replace one path's end atom with its new atom, and closes the mesh with
 * two triangles. Geometries built at neighbouring snapshot frames are blended either linearly from
 * two keys or cubically from four, with frame numbers wrapping around the snapshot count.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Gate;

import java.util.ArrayList;
import java.util.List;

public class TriangularChannelGeometry extends AbstractTunnelGeometry {

	private TriangularChannelGeometry(int gateCount) {
		super(3, gateCount);
	}

	public TriangularChannelGeometry(List<Gate> gates, Structure structure, int frame) {
		this(gates.size());
		for (int i=0;i<3;i++) {
			paths.set(i, new ArrayList<PathVertex>());
			PathVertex v = new PathVertex(
					structure.getAtomBySerialNumber(gates.get(0).getVertex(i)), frame);
			paths.get(i).add(v);
			v.setLastGateway(0);
			v.setFirstGateway(0);
		}
		fillCenters();
		for (int i = 1; i < gates.size(); i++) {
			Gate g = gates.get(i);
			boolean[] uniquePath = { true, true, true };
			boolean[] uniqueVert = { true, true, true };
			// A path whose end atom is found in the gate, and the gate atom found, are struck off;
			// for example, ends A, B, C against gate {A, D, C} leave path 1 and atom D, so D is
			// appended to path 1.
			for (int pathId = 0; pathId < 3; pathId++) {
				Atom checkedAtom = getLastVert(pathId).getAtom();
				for (int vertId = 0; vertId < 3; vertId++) {
					if (checkedAtom == structure.getAtomBySerialNumber(g.getVertex(vertId))) {
						uniquePath[pathId] = false;
						uniqueVert[vertId] = false;
						break;
					}
				}
			}
			int uPathID = -1;
			int uVertID = -1;
			// With several survivors the highest index wins, so one new atom per gate is assumed.
			for (int j = 0; j < 3; j++) {
				if (uniquePath[j])
					uPathID = j;
				if (uniqueVert[j])
					uVertID = j;
			}
			PathVertex newVert = new PathVertex(
					structure.getAtomBySerialNumber(g.getVertex(uVertID)), frame);
			// Only the new vertex starts at gate i, but every path end, old or new, now reaches
			// gate i.
			newVert.setFirstGateway(i);
			paths.get(uPathID).add(newVert);
			for (int j = 0; j < 3; j++) {
				getLastVert(j).setLastGateway(i);
			}
			fillCenters();
		}
		
		
	}
	
	public static AbstractTunnelGeometry linearInterpolate(List<Gate> gates1, List<Gate> gates2, Structure structure, int keyframe) {
		int totalFrames = structure.getSnapshotCount();
		TriangularChannelGeometry key1 = new TriangularChannelGeometry(gates1,structure, keyframe);
		// After the last snapshot the second key wraps to frame 0.
		TriangularChannelGeometry key2 = new TriangularChannelGeometry(gates2,structure, (keyframe+1)%totalFrames);
		TriangularChannelGeometry result = new TriangularChannelGeometry(0);
		AbstractTunnelGeometry.linearInterpolate(key1,key2, gates1, gates2,result);
		return result;
	}
	
	public static AbstractTunnelGeometry cubicInterpolate(List<Gate>[] gates, Structure structure, int keyframe) {
		int totalFrames = structure.getSnapshotCount();
		TriangularChannelGeometry[] keys = new TriangularChannelGeometry[4];
		for (int i=0;i<4;i++) {
			// Keys cover frames keyframe-1 through keyframe+2, and adding totalFrames keeps the
			// index non-negative; for example, 10 frames and keyframe 0 give 9, 0, 1, 2.
			keys[i] = new TriangularChannelGeometry(gates[i],structure, (keyframe+totalFrames-1+i)%totalFrames);
		}
		TriangularChannelGeometry result = new TriangularChannelGeometry(0);
		AbstractTunnelGeometry.cubicInterpolate(keys,gates,result);
		return result;
	}

	@Override
	protected void addCaps(Mesh mesh) {
		mesh.addFace(new Face(shifts[1],0,shifts[2]));
		mesh.addFace(new Face(shifts[1]-1,shifts[2]-1,mesh.getVertices().size()-1));
	}
	
}
