/*
 * Builds index maps that pair the gates of two or four tunnel snapshots so their geometries can be
 * blended. Each map is a list of index tuples that never step backwards: gates that are equal in
 * both lists anchor the pairing, and the stretches between anchors are spread proportionally.
 * Snapshot gates are first laid out one slot per sphere, with placeholder slots that never match.
 * The cubic map chains three pairwise maps by merging on their shared indices.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Gate;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class TunnelMapping {
	
	// adds entries between two matched index pairs, stepping along the longer range
	private static void fillGap(int start1, int end1, int start2, int end2, List<int[]> map) {
		// The start pair is excluded and the end pair included. Example: (2..6, 3..5) steps along
		// the first range and yields [3,4], [4,4], [5,5], [6,5].
		if (end1-start1>end2-start2) {
			for (int i1=start1+1;i1<=end1;i1++) {
				float t = (float)(i1-start1) / (float)(end1-start1);
				int[] entry = {i1, Math.round(start2*(1-t)+end2*t) };
				map.add(entry);
			}
		} else {
			for (int i2=start2+1;i2<=end2;i2++) {
				float t = (float)(i2-start2) / (float)(end2-start2);
				int[] entry = {Math.round(start1*(1-t)+end1*t),i2 };
				map.add(entry);
			}
		}
	}
	
	private TunnelMapping() {}

	private static class EmptyGate extends Gate {

		/**
		 * Always unequal, even to itself, so placeholder slots never anchor a match.
		 */
		@Override
		public boolean equals(Object obj) {
			return false;
		}
		
	}
	private static final Gate EMPTY_GATE = new EmptyGate();
	
	private static Vector3f getGateCenter(Gate g, Structure struct) {
		return new Vector3f(0,0,0);
	}
	/**
	 * For a non-empty sphere list the result has one slot per sphere. Sphere 0 only sets prevDist.
	 * Each later sphere takes the next unused gate when its squared distance to getGateCenter
	 * grows compared with the previous sphere, and a placeholder otherwise. One more slot is
	 * appended after the loop.
	 */
	private static List<Gate> generateSphereAlignedGateList(TunnelSnapshot t, Structure struct) {
		// ! Warning Spaghetti code !
		List<Gate> gates = new ArrayList<Gate>(t.getSphereCount());
		if (t.getGateSize()==0) {
			for (int i = 0;i<t.getSphereCount();i++) {
				gates.add(EMPTY_GATE);
			}
			return gates;
		}
		float prevDist = 0;
		int gId = 0;
		for (int sId = 0;sId<t.getSphereCount();sId++) {
			if (gId>=t.getGateSize()) {
				gates.add(EMPTY_GATE);
				continue;
			}
			Vector4f sphr = t.getSphere(sId);
			Vector3f spCenter = new Vector3f(sphr.x,sphr.y,sphr.z);
			Gate gate = t.getGate(gId);
			spCenter.sub(getGateCenter(gate,struct));
			float dist = spCenter.lengthSquared();
			if (sId>0) {
				if (dist>prevDist) {
					gates.add(gate);
					gId++;
				} else {
					gates.add(EMPTY_GATE);
				}
			}
			prevDist=dist;
		}
		if (gId>=t.getGateSize()) {
			gates.add(EMPTY_GATE);
		} else {
			gates.add(t.getGate(gId));
		}		
		return gates;
	}
	
	public static List<int[]> generateLinearMap(TunnelSnapshot t1, TunnelSnapshot t2, Structure struct) {
		return generateLinearMap(generateSphereAlignedGateList(t1,struct),generateSphereAlignedGateList(t2,struct));
	}
	
	/**
	 * Greedy: each gate of the first list takes the first equal gate after the last anchor in the
	 * second list. Example: [x, A, B] against [y, A, C, B] anchors (1,1) and (2,3) and yields
	 * [0,0], [1,1], [2,2], [2,3].
	 */
	public static List<int[]> generateLinearMap(List<Gate> gates1, List<Gate> gates2) {
		List<int[]> map = new ArrayList<int[]>();
		int matchCount = 0;
		int [] init = {0,0};
		map.add(init);
		int last1=0,last2=0;
		for (int i1=1;i1<gates1.size();i1++) {
			Gate g1 = gates1.get(i1);
			for (int i2=last2+1;i2<gates2.size();i2++) {
				Gate g2 = gates2.get(i2);
				if (g1.equals(g2)) {
					fillGap(last1,i1,last2,i2,map);
					last1=i1;
					last2=i2;
					matchCount++;
					break;
				}
			}
		}
		int i1=gates1.size()-1;
		int i2=gates2.size()-1;
		// Closes the map at the last index of both lists, so it spans both lists fully.
		fillGap(last1,i1,last2,i2,map);
		return map;
	}
	
	private static int[] makeEntry(List<int[]>[] partialMaps, int iPrev, int iMid, int iNext) {
		int[] newEntry = {partialMaps[0].get(iPrev)[0],
					partialMaps[1].get(iMid)[0], partialMaps[1].get(iMid)[1],
					partialMaps [2].get(iNext)[1]};
		return newEntry;
	}
	
	private static void printMap(String name, List<int[]> map) {
		System.out.println("");
		System.out.println(name);
		System.out.println("----------------");
		for (int[] i : map) {
			System.out.println(Arrays.toString(i));
		}
		System.out.println("SIZE: "+map.size());
		System.out.println("");
	}
	
	/**
	 * Expects four gate lists. The result has one entry per entry of the middle map (gates[1] to
	 * gates[2]), each extended with an index into gates[0] and an index into gates[3].
	 */
	public static List<int[]> generateCubicMap(List<Gate>[] gates) {
		List<List<int[]>> partialMaps = new ArrayList<List<int[]>>(3);
		for (int i=0;i<3;i++) {
			partialMaps.add(generateLinearMap(gates[i],gates[i+1]));
		}
		List<int[]> partiallyMergedMap = new ArrayList<int[]>();
		int keyValue = 0;
		int firstOccurence = 0;
		int otherEnd = 0;
		int otherStart;
		// Runs one step past the end so the final group is flushed.
		for (int i1=0;i1<=partialMaps.get(1).size();i1++) {
			// key value changed (or end of list)
			if (i1==partialMaps.get(1).size() || partialMaps.get(1).get(i1)[0]!=keyValue) {
				otherStart = otherEnd;
				for (;otherEnd<partialMaps.get(0).size() && partialMaps.get(0).get(otherEnd)[1]==keyValue;otherEnd++) {}
				for (int j=firstOccurence;j<i1;j++) {
					// A group of one gives 0/0 = NaN, and Math.round(NaN) is 0, so that entry
					// takes the start of the run.
					float t = (float)(j-firstOccurence)/(float)(i1-1-firstOccurence);
					int oi = otherStart+Math.round(t*(otherEnd-1-otherStart));
					int [] entry = {partialMaps.get(0).get(oi)[0],keyValue,partialMaps.get(1).get(j)[1]};
					partiallyMergedMap.add(entry);
				}
				if (i1!=partialMaps.get(1).size()) {
					keyValue = partialMaps.get(1).get(i1)[0];
					firstOccurence = i1;
				}
			}
		}
		List<int[]> fullyMergedMap = new ArrayList<int[]>();
		keyValue = 0;
		firstOccurence = 0;
		otherEnd = 0;
		for (int i1=0;i1<=partiallyMergedMap.size();i1++) {
			// key value changed (or end of list)
			if (i1==partiallyMergedMap.size() || partiallyMergedMap.get(i1)[2]!=keyValue) {
				otherStart = otherEnd;
				for (;otherEnd<partialMaps.get(2).size() && partialMaps.get(2).get(otherEnd)[0]==keyValue;otherEnd++) {}
				for (int j=firstOccurence;j<i1;j++) {
					float t = (float)(j-firstOccurence)/(float)(i1-1-firstOccurence);
					int oi = otherStart+Math.round(t*(otherEnd-1-otherStart));
					int [] entry = {partiallyMergedMap.get(j)[0],
							partiallyMergedMap.get(j)[1], keyValue,partialMaps.get(2).get(oi)[1]};
					fullyMergedMap.add(entry);
				}
				if (i1!=partiallyMergedMap.size()) {
					keyValue = partiallyMergedMap.get(i1)[2];
					firstOccurence = i1;
				}
			}
		}
		return fullyMergedMap;
	}
	
}
