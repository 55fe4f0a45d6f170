/*
 * Stores a 3D occupancy grid as a flat BitSet, together with its world origin min and cell size,
 * and moves it to and from disk. save builds a level-set surface from a tunnel snapshot's spheres
 * and writes a header plus LZ4-compressed bit bytes to a file named from the tunnel name and
 * snapshot id. load reads that same layout back, so the two methods must change together.
 * crossSection meshes the grid with marching cubes, clips the mesh with a plane, and returns the
 * cap outline in 2D plane coordinates along with point count and radius values.
 */
package cz.galrilor.asymmetric.crosssection;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.vecmath.Plane3f;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.core.vecmath.Vector3i;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.mesh.ClippableMesh;
import cz.galrilor.controller.algorithm.lsms.BitMatrix3D;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.marchingcubes.MarchingCubes;
import cz.galrilor.renderer.util.levelsetsurf.DetailedTunnelIDAnalyzer;

import java.awt.geom.Path2D;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.BitSet;
import java.util.List;

import javax.vecmath.Matrix3f;
import javax.vecmath.Point3f;
import javax.vecmath.Tuple3i;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import net.jpountz.lz4.LZ4Compressor;
import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4FastDecompressor;

import org.apache.commons.lang3.mutable.MutableFloat;
import org.apache.commons.lang3.mutable.MutableInt;

public class Volume {

    private float cellSize;
    private Point3f min;
    private Tuple3i size;
    private BitSet data;

    public Volume(float cellSize, Point3f min, Tuple3i size, BitSet data) {
        this.cellSize = cellSize;
        this.min = min;
        this.size = size;
        this.data = data;
    }

    public float getCellSize() {
        return cellSize;
    }

    public Point3f getMin() {
        return min;
    }

    public Tuple3i getSize() {
        return size;
    }

    public BitSet getData() {
        return data;
    }

    /**
     * z varies fastest in the flat index. For example, size (4,5,6) and cell (1,2,3) give 1*30 +
     * 2*6 + 3 = 45.
     */
    public boolean get(int x, int y, int z){
        return data.get(x*size.y*size.z + y*size.z + z);
    }

    public void set(int x, int y, int z, boolean val){
        data.set(x*size.y*size.z + y*size.z + z, val);
    }

    /**
     * Metoda vypocita plosny rez volume rovinou kolmou na dir prochazejici bodem position
     * @param position pozice ve volume, ktera bude uprostred rezu
     * @param dir vektor ve smeru rezu, bude kolmy na vysledny rez
     * @param dirUp vektor ktery souvisi s orientaci rezu
     * @param contourPoints tady se ulozi pocet bodu obvodu rezu
     * @param incircleRadius tady se da nejmensi vzdalenost bodu obvodu od stredu rezu
     * @param excircleRadius tady se da nejvetsi vzdalenost bodu obvodu od stredu rezu
     * @return obvod rezu, nebo null pokud zadny rez neexistuje
     */
    public Path2D.Float crossSection(Point3f position, Vector3f dir, Vector3f dirUp, MutableInt contourPoints, MutableFloat incircleRadius, MutableFloat excircleRadius){
        // The plane has normal dir and passes through position, which becomes the 2D origin of the
        // cut.
        Plane3f plane= new Plane3f(dir, position);

        // The mesh is built in world coordinates because cellSize and min are passed in, so it
        // matches position and the plane.
        MarchingCubes mc=new MarchingCubes(new BitMatrix3D(data, size), 3);
        Mesh mesh= mc.generateMesh(cellSize, min);
        ClippableMesh clippable= new ClippableMesh(mesh);

        List<List<Point3f>> contours=clippable.generateCappings(plane);

        // dirUp fixes how the 2D axes turn in the plane: row 0 is right and row 1 is up.
        Matrix3f basis= plane.getBasis(dirUp);
        Vector3f up=new Vector3f();
        Vector3f right=new Vector3f();
        basis.getRow(0, right);
        basis.getRow(1, up);

        Path2D.Float path=null;
        // Each contour overwrites the path, point count and radii. The loop stops at the first
        // contour that encloses position; otherwise the last contour's values remain. With no
        // contours, null is returned and the outputs are not touched.
        for(List<Point3f> cs : contours){
            path=new Path2D.Float(Path2D.WIND_EVEN_ODD);
            contourPoints.setValue(cs.size());
            Point3f start=cs.get(0);
            start.sub(position);
            float x=VecmathUtils.dot(start,right);
            float y=VecmathUtils.dot(start,up);
            path.moveTo(x, y);
            // Squared distances are compared and the square root is taken once at the end. For
            // example, points (3,4) and (0,2) give 25 and 4, so the excircle radius is 5 and the
            // incircle radius is 2.
            float radiusSq=x*x+y*y;
            float maxRadiusSq=radiusSq;
            float minRadiusSq=radiusSq;
            for(int i=1;i<cs.size();i++){
                Point3f p=new Point3f(cs.get(i));
                p.sub(position);
                x=VecmathUtils.dot(p,right);
                y=VecmathUtils.dot(p,up);
                path.lineTo(x, y);
                radiusSq=x*x+y*y;
                maxRadiusSq=Math.max(maxRadiusSq, radiusSq);
                minRadiusSq=Math.min(minRadiusSq, radiusSq);
            }
            path.closePath();
            excircleRadius.setValue(Math.sqrt(maxRadiusSq));
            incircleRadius.setValue(Math.sqrt(minRadiusSq));

            // This is an even-odd inside test at the origin, which is position in plane
            // coordinates.
            if(path.contains(0, 0)){
                contourPoints.setValue(cs.size());
                break;
            }

        }
        return path;
    }

    public static void save(File dir, Tunnel tunnel, TunnelSnapshot ts) throws IOException {
        save(dir,tunnel,ts,null, null);
    }


    /**
     * Returns without writing a file when the snapshot has no spheres or no mask spheres. In that
     * case the size outputs are left unchanged.
     */
    public static void save(File dir, Tunnel tunnel, TunnelSnapshot ts, MutableInt uncompressed, MutableInt compressed) throws IOException {
        DetailedTunnelIDAnalyzer analyzer=new DetailedTunnelIDAnalyzer();
        List<Vector4f> maskSpheres=analyzer.getMaskSphereList(tunnel,ts.getSnapshotId());
        if(ts.getSphereCount()==0 || maskSpheres.isEmpty())
            return;
        LevelSetSurface surface=new LevelSetSurface(180,0.5f, maskSpheres, LevelSetSurfaceMode.TUNNEL, ts.getSpheres());
        File file=new File(dir, tunnel.getName()+"_"+ts.getSnapshotId()+".dat");


        // Covers the eight 4-byte fields written before the compressed data: four floats, three
        // size ints and the uncompressed length.
        int headerSize = 32;
        try(DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            dos.writeFloat(surface.getCellSize());
            dos.writeFloat(surface.getMinXYZ().x);
            dos.writeFloat(surface.getMinXYZ().y);
            dos.writeFloat(surface.getMinXYZ().z);
            dos.writeInt(surface.getResult().getSize().x);
            dos.writeInt(surface.getResult().getSize().y);
            dos.writeInt(surface.getResult().getSize().z);
            // toByteArray puts bit n into byte n/8 at bit n%8. It omits trailing zero bytes, so
            // the array can be shorter than the full grid, and load then leaves those bits clear.
            byte[] b=surface.getResult().getValues().toByteArray();
            // The uncompressed length is stored because load passes it to LZ4's fast decompressor,
            // which needs the exact original length.
            dos.writeInt(b.length);
            if(uncompressed!=null)
                uncompressed.setValue(headerSize + b.length);

            LZ4Factory factory = LZ4Factory.fastestInstance();
            LZ4Compressor compressor = factory.fastCompressor();
            b = compressor.compress(b);
            dos.writeInt(b.length);
            dos.write(b);
            if(compressed!=null)
                compressed.setValue(headerSize + b.length);

        }
    }



    /**
     * Builds the file name from the same tunnel-name pattern that save uses, with the keyframe in
     * the snapshot id position.
     */
    public static Volume load(File dir, Tunnel tunnel, int keyframe) throws IOException {
        File file=new File(dir.getAbsolutePath(), tunnel.getName()+"_"+keyframe+".dat");
        return load(file);
    }
    public static Volume load(File file) throws IOException {
        float cellSize;
        Point3f min;
        Tuple3i size;
        BitSet bitSet;
        try(DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            cellSize=dis.readFloat();
            float minx=dis.readFloat();
            float miny=dis.readFloat();
            float minz=dis.readFloat();
            int lx=dis.readInt(); int ly=dis.readInt(); int lz=dis.readInt();
            // full is the byte length before compression; compressed is the number of bytes stored
            // after it.
            int full = dis.readInt();
            int compressed = dis.readInt();
            byte[] bytes=new byte[compressed];
            dis.read(bytes);

            LZ4Factory factory = LZ4Factory.fastestInstance();
            LZ4FastDecompressor decompressor = factory.fastDecompressor();

            bytes=decompressor.decompress(bytes, full);

            bitSet = new BitSet(bytes.length*8);
            // Bit i of byte k becomes index k*8 + i, which reverses BitSet.toByteArray in save.
            for (int byteIndex = 0; byteIndex< bytes.length; byteIndex++)
                for(int i=0; i<8;i++){
                    if ((bytes[byteIndex] & (1 << i)) > 0) bitSet.set(byteIndex*8 + i);}
            min=new Point3f(minx, miny, minz);
            // A Vector3i serves as the Tuple3i size that get and set use for indexing.
            size=new Vector3i(lx, ly,lz);
        }
        return new Volume(cellSize, min, size, bitSet);
    }





}
