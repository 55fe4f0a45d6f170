/*
 * Holds the ordered corners of a polygon, each pairing a 3D position with a 2D texture coordinate.
 * PolygonUtils.cutPolygon reads these corners by index.
 */
package cz.galrilor.renderer.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public class Polygon {
	private List<Vertex> vertices = new ArrayList<Vertex>();
	
	public void   add(Point3f position, Point2f texCoord) {
		vertices.add(new Vertex(position, texCoord));
	}
	
	public void   add(Vertex vertex) {
		vertices.add(vertex);
	}
	
	public void   remove(Vertex vertex) {
		vertices.remove(vertex);
	}
	
	public void   remove(int index) {
		vertices.remove(index);
	}
	
	/**
	 * The view cannot be modified, so changes must go through add, remove or setVertex.
	 */
	public List<Vertex>
	              getVertices() {
		return Collections.unmodifiableList(vertices);
	}
	
	public Vertex getVertex(int index) {
		return vertices.get(index);
	}
	
	public void   setVertex(int index, Vertex vertex) {
		vertices.set(index, vertex);
	}
	
	public int    getVertexCount() {
		return vertices.size();
	}
	
	public Point3f
	              getPosition(int index) {
		return getVertex(index).getPosition();
	}
	
	/** Represents a vertex for rendering polygon
	  */
	public static class Vertex {
		private Point3f position;
		private Point2f texCoord;
		
		/**
		 * Keeps the given point objects themselves rather than copies.
		 */
		public Vertex(Point3f position, Point2f texCoord) {
			this.position = position;
			this.texCoord = texCoord;
		}
		
		public Point3f
		        getPosition() {
			return position;
		}
		
		/**
		 * Copies the coordinates into the held point, so every holder of that point sees the
		 * change.
		 */
		public void  setPosition(Point3f position) {
			this.position.set(position);
		}
		
		public Point2f
		        getTexCoord() {
			return texCoord;
		}
		
		public void  setTexCoord(Point2f texCoord) {
			this.texCoord.set(texCoord);
		}
	}
}
