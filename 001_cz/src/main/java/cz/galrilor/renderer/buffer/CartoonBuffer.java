package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.secondary.SecondaryStructureElementPart;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.util.ObjLoader;

import java.util.EnumMap;

import org.openide.util.Lookup;

/**
 * GeomBuffer which shapes secondary structure element in cartoon representation as set of tringles with normals
 * and facet configuration. The model is loaded from OBJ on first access for helixes, strands and coils and
 * cached for subsequent requests - as every SSE of same type and same part share same geometry.
 */
public class CartoonBuffer extends BatchedGeomBuffer {

    /**
     * Container for all model parts (start, middle, end)
     */
    private class ModelBox {
        private EnumMap<SecondaryStructureElementPart,Mesh> models = new EnumMap<>(SecondaryStructureElementPart.class);

        public void put(SecondaryStructureElementPart part, Mesh mesh) {
            models.put(part, mesh);
        }

        public Mesh get(SecondaryStructureElementPart part) {
            return models.get(part);
        }
    }
        
    /** Cache of all models by secondary structure type and part. Geometries are lazy-loaded on request. */
    private static EnumMap<SecondaryStructureTypeFamily,ModelBox> models;

    /**
     * Creates a batch of geometry of given SSE part based on template for given SS type.
     * @param batchSize Number of entities in the batch
     * @param type Secondary structure type whose template geometry is used
     * @param part Specifies part of SSE that is requested (start, middle, end)
     */
    public CartoonBuffer(int batchSize, SecondaryStructureTypeFamily type, SecondaryStructureElementPart part) {
        super(batchSize);
        
        if(models == null) {
            generateModels();
        }
        
        // create specified batch of desired geometry
        generateBatch(models.get(type).get(part));
    }
    
    /**
     * Instantiates all part types for all secondary strucutres to cache their geometries.
     */
    private void generateModels() {
        models = new EnumMap<>(SecondaryStructureTypeFamily.class);
        ObjLoader arrowLoader = new ObjLoader("/resources/obj/arrow.obj");
        ObjLoader ribbonLoader = new ObjLoader("/resources/obj/ribbon.obj");
        ObjLoader coilLoader = new ObjLoader("/resources/obj/coil.obj");
        Mesh arrow = arrowLoader.load();
        Mesh ribbon = ribbonLoader.load();
        Mesh coil = coilLoader.load();
        
        for(SecondaryStructureTypeFamily type : SecondaryStructureTypeFamily.values()) {
            if(type == SecondaryStructureTypeFamily.UNDEFINED) {
                continue;
            }
            
            models.put(type, new ModelBox());
            // Each part gets its own Mesh built from the loaded template, because the scaling and
            // trimming below change its vertices in place.
            for(SecondaryStructureElementPart part : SecondaryStructureElementPart.values()) {
                Mesh mesh = null;
                
                switch(type) {
                    case HELIX:
                        mesh = new Mesh(ribbon);
                        break;
                    case COIL:
                        mesh = new Mesh(coil);
                        break;
                    case STRAND:
                        if(part == SecondaryStructureElementPart.END) {
                            mesh = new Mesh(arrow);
                        } else {
                            mesh = new Mesh(ribbon);
                        }
                        break;
                    // Any non-UNDEFINED type without a case here leaves mesh null, which fails as
                    // soon as its vertices are read or the part is batched.
                    default:
                        // missing definition for type
                        break;
                }
                
                // Widths are read only while the static cache is built. Later setting changes do
                // not reach already cached models.
                SettingsController settings = Lookup.getDefault().lookup(SettingsController.class);
                
                // width multipliers
                if(type == SecondaryStructureTypeFamily.HELIX) {
                    for(Vertex v : mesh.getVertices()) {
                        v.y *= settings.getCartoonHelixWidth();
                    }
                }
                if(type == SecondaryStructureTypeFamily.STRAND) {
                    for(Vertex v : mesh.getVertices()) {
                        v.y *= settings.getCartoonStrandWidth();
                        
                        // rotate the model for strands 90 degrees
                        float tmp = v.y;
                        v.y = v.z;
                        v.z = tmp;
                        
                        // rotate normal
                        tmp = v.ny;
                        v.ny = v.nz;
                        v.nz = tmp;
                    }
                }
                
                // vertex position trimming
                if(part == SecondaryStructureElementPart.START && type != SecondaryStructureTypeFamily.STRAND) {
                    for(Vertex v : mesh.getVertices()) {
                        v.x -= 1;
                        v.x /= 2;
                    }
                }
                if(part == SecondaryStructureElementPart.END && type != SecondaryStructureTypeFamily.STRAND) {
                    for(Vertex v : mesh.getVertices()) {
                        v.x += 1;
                        v.x /= 2;
                    }
                }
                
                models.get(type).put(part, mesh);
            }
        }
    }
}
