/*
 * Measures distance, angle and dihedral angle between atoms after placing each atom by the current
 * transformation of its rendered structure, so atoms from separately moved structures are measured
 * in one common space. For each atom, a method takes a copy of its structure's matrix, transposes
 * it and applies it to the atom position as a homogeneous point. The resulting xyz is then handed
 * to MeasurementComputations.
 */
package cz.galrilor.renderer.util;

import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.algorithm.measurement.MeasurementComputations;
import cz.galrilor.renderer.RenderManager;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class MeasurementUtils {

	/**
	 * The atoms may belong to different structures, so each atom's own structure transformation is
	 * looked up separately.
	 */
	public static float distance(Atom a1, Atom a2) {

		RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
		Vector4f p1 = new Vector4f(a1.getPosition());
		// w = 1 makes the translation part of the matrix apply; with w = 0 only rotation and scale
		// would move the point.
		p1.w = 1;
		// Copying the matrix before transposing leaves the transformation held by the renderable
		// structure unchanged.
		Matrix4f m = new Matrix4f(rm.getRenderableStructure(a1.getStructure()).getTransformation());
		m.transpose();
		m.transform(p1);
		Vector3f v1 = new Vector3f(p1.x, p1.y, p1.z);

		Vector4f p2 = new Vector4f(a2.getPosition());
		p2.w = 1;
		m = new Matrix4f(rm.getRenderableStructure(a2.getStructure()).getTransformation());
		m.transpose();
		m.transform(p2);
		Vector3f v2 = new Vector3f(p2.x, p2.y, p2.z);

		return MeasurementComputations.distance(v1, v2);
	}

	/**
	 * a2 is the vertex of the angle, passed as the middle argument to
	 * MeasurementComputations.angle.
	 */
	public static float angle(Atom a1, Atom a2, Atom a3) {

		RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
		Vector4f p1 = new Vector4f(a1.getPosition());
		p1.w = 1;
		Matrix4f m = new Matrix4f(rm.getRenderableStructure(a1.getStructure()).getTransformation());
		m.transpose();
		m.transform(p1);
		Vector3f v1 = new Vector3f(p1.x, p1.y, p1.z);

		Vector4f pC = new Vector4f(a2.getPosition());
		pC.w = 1;
		m = new Matrix4f(rm.getRenderableStructure(a2.getStructure()).getTransformation());
		m.transpose();
		m.transform(pC);
		Vector3f vCenter = new Vector3f(pC.x, pC.y, pC.z);

		Vector4f p2 = new Vector4f(a3.getPosition());
		p2.w = 1;
		m = new Matrix4f(rm.getRenderableStructure(a3.getStructure()).getTransformation());
		m.transpose();
		m.transform(p2);
		Vector3f v2 = new Vector3f(p2.x, p2.y, p2.z);

		return MeasurementComputations.angle(v1, vCenter, v2);
	}

	/**
	 * The four atoms are passed to MeasurementComputations.dihedralAngle in the order given, so
	 * swapping arguments changes the result.
	 */
	public static float dihedralAngle(Atom a1, Atom a2, Atom a3, Atom a4) {
		RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
		Vector4f p1 = new Vector4f(a1.getPosition());
		p1.w = 1;
		Matrix4f m = new Matrix4f(rm.getRenderableStructure(a1.getStructure()).getTransformation());
		m.transpose();
		m.transform(p1);
		Vector3f v1 = new Vector3f(p1.x, p1.y, p1.z);

		Vector4f p2 = new Vector4f(a2.getPosition());
		p2.w = 1;
		m = new Matrix4f(rm.getRenderableStructure(a2.getStructure()).getTransformation());
		m.transpose();
		m.transform(p2);
		Vector3f v2 = new Vector3f(p2.x, p2.y, p2.z);

		Vector4f p3 = new Vector4f(a3.getPosition());
		p3.w = 1;
		m = new Matrix4f(rm.getRenderableStructure(a3.getStructure()).getTransformation());
		m.transpose();
		m.transform(p3);
		Vector3f v3 = new Vector3f(p3.x, p3.y, p3.z);

		Vector4f p4 = new Vector4f(a4.getPosition());
		p4.w = 1;
		m = new Matrix4f(rm.getRenderableStructure(a4.getStructure()).getTransformation());
		m.transpose();
		m.transform(p4);
		Vector3f v4 = new Vector3f(p4.x, p4.y, p4.z);

		return MeasurementComputations.dihedralAngle(v1, v2, v3, v4);
	}
}
