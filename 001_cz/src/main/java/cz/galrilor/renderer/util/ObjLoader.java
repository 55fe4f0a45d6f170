/*
 * Reads an OBJ text resource from the classpath into a Mesh, using only "v", "vn" and "f" lines.
 * Positions are adjusted as read, normals are listed in file order, and each triangle face binds
 * those normals to its vertices, copying a vertex that already carries a different normal.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.log.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class ObjLoader {
	private Log log = new Log(ObjLoader.class);
	
	private String      path     = null;
	private BufferedReader
	                    inReader = null;
	
	/**
	 * Defaults leave positions unchanged: x is multiplied by 1 and y has 0 added.
	 */
	float consx = 1.0f;
	float off = 0.0f;
	
	public ObjLoader(String path) {
		this.path = path;
	}
	
	public ObjLoader(String path, float consx, float off) {
		this.path = path;
		this.consx = consx;
		this.off = off;
	}
	
	public Mesh   load() {
		Mesh          mesh    = new Mesh();
		List<Vector3f>
		              normals = new ArrayList<Vector3f>();
		String        line    = "";
		
		try {
			URL resource = getClass().getResource(path);
			// A missing resource or an open failure gives null, while a read failure later still
			// returns the mesh built so far.
			if(resource == null) return null;
			inReader = new BufferedReader(new InputStreamReader(resource.openStream()));
		} catch(IOException ex) { log.error("Failed to open " + path, ex); return null; }
		
		try {
			while((line = inReader.readLine()) != null) {
				if(line.startsWith("v ")) {
					String[] vertStr = line.split(" ");
					
					Vertex vertex = new Vertex();
					vertex.x = Float.parseFloat(vertStr[1])*consx;
					vertex.y = Float.parseFloat(vertStr[2])+off;
					vertex.z = Float.parseFloat(vertStr[3]);
					mesh.addVertex(vertex);
				} else if(line.startsWith("vn ")) {
					String[] normStr = line.split(" ");
					
					Vector3f normal = new Vector3f(Float.parseFloat(normStr[1]), Float.parseFloat(normStr[2]),
					                               Float.parseFloat(normStr[3]));
					normals.add(normal);
				} else if(line.startsWith("f ")) {
					String[] faceStr = line.split(" ");
					
					// Only triangles are used, because a triangle line has exactly four tokens;
					// any other face line is skipped.
					if(faceStr.length != 4) continue;
					// Tokens are index//normal pairs with 1-based indices, so "f 1//2 3//2 4//1"
					// gives vertex indices 0, 2 and 3.
					Face face = new Face(Integer.parseInt(faceStr[1].split("//")[0]) - 1,
					                     Integer.parseInt(faceStr[2].split("//")[0]) - 1,
					                     Integer.parseInt(faceStr[3].split("//")[0]) - 1);
					for(int i = 1; i <= 3; i++) {
						Vertex v = mesh.getVertices().get(face.vertices[i - 1]);
						Vector3f n = normals.get(Integer.parseInt((faceStr[i].split("//")[1])) - 1);
						// A vertex already bound to another normal is copied with the new normal,
						// and this corner is pointed at the copy at the end of the list. An
						// unbound vertex takes the normal in place.
						if(v.normalsDefined && (v.nx != n.x || v.ny != n.y || v.nz != n.z)) {
							mesh.addVertex(new Vertex(v.getPosition(), n.x, n.y, n.z));
							face.vertices[i-1] = mesh.getVertices().size() - 1;
						} else if(!v.normalsDefined) {
							v.setNormal(n);
						}
					}
					
					mesh.addFace(face);
				}
			}
		} catch(IOException ex) { log.error("Failed to load " + path, ex); }
		
		return mesh;
	}
}
