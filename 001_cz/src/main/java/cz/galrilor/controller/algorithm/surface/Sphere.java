package cz.galrilor.controller.algorithm.surface;

import com.altanor.structure.primary.Atom;

public class Sphere {
	/**
	 * The center of the sphere.
	 */
	protected float x;
	protected float y;
	protected float z;

	/**
	 * The radius of the sphere.
	 */
	protected float r;

	/**
	 * Shared counter. Each construction, copies included, takes the next id, starting at 0.
	 */
	private static int maxId = 0;
	private int id;

	private void setIdIncrement() {
		id = maxId;
		maxId++;
	}

	/**
	 * Creates a new Sphere with the specified position and radius.
	 * 
	 * @param x [float] the x coordinate of the sphere center.
	 * @param y [float] the y coordinate of the sphere center.
	 * @param z [float] the z coordinate of the sphere center.
	 * @param r [float] the radius of the sphere.
	 */
	public Sphere(float x, float y, float z, float r) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.r = r;
		setIdIncrement();
	}

	/**
	 * Creates a new Sphere from a point and a radius.
	 * 
	 * @param pos [float[]] the point to use as the createdSphere's center
	 * @param r [float] the radius of the newly created sphere
	 */
	public Sphere(float[] pos, float r) {
		this(pos[0], pos[1], pos[2], r);
	}

	/**
	 * Copies position and radius only. The bound atom is not carried over, and the copy gets a new
	 * id.
	 */
	public Sphere(Sphere s) {
		this(s.x, s.y, s.z, s.r);
	}

	/**
	 * Associated atom used to map results to atom elements
	 */
	protected Atom boundAtom;

	public void bindAtom(Atom atom) {
		this.boundAtom = atom;
	}

	public Atom getBoundAtom() {
		return this.boundAtom;
	}

	/**
	 * Returns the squared distance between the center of that sphere and another.
	 * For performance comparison-only purposes.
	 * 
	 * @param s [Sphere] the other sphere.
	 * @return [float] the squared distance between the two spheres.
	 */
	public float getCenterSquaredDistance(Sphere s) {
		float dx = this.x - s.x;
		float dy = this.y - s.y;
		float dz = this.z - s.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Returns the distance between the center of this sphere and another.
	 * 
	 * @param s [Sphere] the other sphere.
	 * @return [float] the distance between the two centers.
	 */
	public float getCenterDistance(Sphere s) {
		return (float) Math.sqrt(getCenterSquaredDistance(s));
	}

	/**
	 * Returns the distance between the surface of this sphere and another.
	 * 
	 * @param s [Sphere] the other sphere.
	 * @return [float] the distance between the two surfaces.
	 */
	public float getSurfaceDistance(Sphere s) {
		// Negative when the spheres overlap.
		return (float) Math.sqrt(getCenterSquaredDistance(s)) - this.r - s.r;
	}

	/**
	 * Returns a vector defined by the difference between the center of this sphere
	 * and a provided point.
	 * 
	 * @param vx [float] the x coordinate of the point.
	 * @param vy [float] the y coordinate of the point.
	 * @param vz [float] the z coordinate of the point.
	 * @return [float[]] the direction vector between the two positions.
	 */
	public float[] getVectorFrom(float vx, float vy, float vz) {
		// Points from the given point to this center.
		float[] v = new float[3];
		v[0] = this.x - vx;
		v[1] = this.y - vy;
		v[2] = this.z - vz;
		return v;
	}

	/**
	 * Returns a vector defined by the difference between the center of this sphere
	 * and another.
	 * 
	 * @param s [Sphere] the other sphere.
	 * @return [float[]] the direction vector between the two centers.
	 */
	public float[] getVectorFrom(Sphere s) {
		return getVectorFrom(s.x, s.y, s.z);
	}

	/**
	 * Returns the x coordinate of the sphere's center.
	 * 
	 * @return [float] the x coordinate.
	 */
	public float getx() {
		return this.x;
	}

	/**
	 * Returns the y coordinate of the sphere's center.
	 * 
	 * @return [float] the y coordinate.
	 */
	public float gety() {
		return this.y;
	}

	/**
	 * Returns the z coordinate of the sphere's center.
	 * 
	 * @return [float] the z coordinate.
	 */
	public float getz() {
		return this.z;
	}

	/**
	 * Returns the radius of the sphere.
	 * 
	 * @return [float] sphere radius.
	 */
	public float getr() {
		return this.r;
	}

	/**
	 * Returns the diameter of the sphere.
	 * 
	 * @return [float] diameter.
	 */
	public float getd() {
		return 2 * this.r;
	}

	/**
	 * Returns the center coordinates of the sphere in the form of a float array.
	 * 
	 * @return [float[]] Center coordinates in the following format:
	 *         <ul>
	 *         <li>[0] - x coordinate of the center</li>
	 *         <li>[1] - y coordinate of the center</li>
	 *         <li>[2] - z coordinate of the center</li>
	 *         </ul>
	 */
	public float[] getPositionArray() {
		// A new array each call, so writing to it leaves the sphere unchanged.
		return new float[] { this.x, this.y, this.z };
	}

	@Override
	public String toString() {
		return String.valueOf(this.id);
	}

	/**
	 * Identity is the id alone. Equal coordinates do not make spheres equal, and moving a sphere
	 * does not change its hash key.
	 */
	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Sphere other = (Sphere) obj;
		if (this.id != other.id) {
			return false;
		}
		return true;
	}
}
