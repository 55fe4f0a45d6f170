package cz.galrilor.visualization.tunnel.molecollar;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.CodeUtils;
import com.altanor.core.vecmath.Plane3f;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.asymmetric.crosssection.BoundingCone;
import cz.galrilor.asymmetric.tools.Tools;
import cz.galrilor.controller.algorithm.marchingcubes.CubeConfiguration;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.util.CenteringUtils;
import cz.galrilor.renderer.util.ClipPlaneImageManager;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.tunnel.StructureTunnelController;
import cz.galrilor.visualization.tunnel.TunnelVisType;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.options.TunnelVisualizationOptionsPanelController;
import cz.galrilor.visualization.workspace.StorableNestedDataset;
import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import net.tascalate.concurrent.Promise;

import org.apache.commons.io.FilenameUtils;
import org.openide.util.Lookup;

/**
 * Drives mole-collar cross-sections of a tunnel: it computes or reuses tunnel surface volumes,
 * derives one slicing plane per snapshot, and moves a locked clip plane to the plane of the
 * current frame.
 */
@WorkspaceMember(uuid = "cfa3837c-1ae2-4e2d-bfd0-a8c6784e605d", dependecies = {"com.altanor.tunnel.controller.TunnelController"})
public class MoleCollarController extends StructureTunnelController<MoleCollarDataset, MoleCollarListener> 
		                          implements DynamicsListener, WorkspaceListener {

	/**
	 * Returns the unique instance of the mole-collar GUI controller.
	 * 
	 * @return the controller
	 */
	public static final MoleCollarController getInstance() {
		return Lookup.getDefault().lookup(MoleCollarController.class);
	}

	private Log log = new Log(MoleCollarController.class);

	private static final String SURFACES_DIR = "tunnel_surfaces";
	
	/**
	 * The keyframe comes from the last underscore-separated token of each volume file name, so
	 * "x_12.ext" maps to 12.
	 */
	private final SortedMap<Integer, File> volumes = new TreeMap<>(); // map of keyframe -> volume
	private final Map<Tunnel, File> folders        = new HashMap<>(); // map of tunnel -> tunnel surfaces folder

	private final Set<GenericProperty> contourProperties = new HashSet<>();

	/**
	 * Positions and normals are filled together for the same keyframes; updateClipPlane needs both
	 * entries for a frame or it hides the plane.
	 */
	private final Map<Integer, Point3f>  positions = new HashMap<>(); // map of time -> position on tunnel axis
	private final Map<Integer, Vector3f> normals   = new HashMap<>(); // map of time -> local tunnel axis direction
	private Vector3f dirUp = new Vector3f(0, 1, 0); // up vector of the cross-section planes

	private ClipPlane clipPlane = null;
	private boolean clipPlaneEnabled = false;

	private Supplier<ClipPlaneImage> clipPlaneImageSupplier = null;
	
	/**
	 * Creates a new instance.
	 */
	public MoleCollarController() {
		// The worker count equals the processor count, matching how snapshots and keyframes are
		// split into one computation per processor below.
		super(Runtime.getRuntime().availableProcessors());

		DynamicsController dc = Lookup.getDefault().lookup(DynamicsController.class);
		dc.registerListener(this);
		
	}

	/**
	 * Returns the map of calculated tunnel volumes, the key is ID of the snapshot
	 * @return the map of snapshot ID -> volume file
	 */
	public SortedMap<Integer, File> getVolumes() {
		return this.volumes;
	}

	/**
	 * Sets the source directory of the tunnel surfaces for the specified tunnel.
	 * When creating a cross-section, existing surfaces will be used and tunnel surface computation skipped.
	 * 
	 * @param tunnel tunnel to set the source directory for
	 * @param folder the source directory
	 */
	public void setSourceFolder(Tunnel tunnel, File folder) throws IllegalArgumentException {
		this.folders.put(
			CodeUtils.checkNull(tunnel, "tunnel"),
			CodeUtils.checkNull(folder, "folder")
		);
	}

	/**
	 * Returns the map of source tunnel surface folders {@link #setSourceFolder(Tunnel, File)}.
	 * 
	 * @return the map of source folders
	 */
	public Map<Tunnel, File> getSourceFolders() {
		return this.folders;
	}
	
	/**
	 * Computes the mole-collar data set for the specified tunnel. Also computes the tunnel
	 * surfaces if {@link #setSourceFolder(Tunnel, File)} was not previously invoked for the tunnel.
	 * 
	 * @param tunnel tunnel to compute the data set for
	 * @return asynchronous task returning the computed data set
	 */
	public Promise<List<MoleCollarDataItem>> compute(final Tunnel tunnel,
		final Map<Integer, Set<TunnelLiningResidueDataItem>> precomputedResidues,
		final Map<Integer, Integer> sphereIndices) throws IOException {
		
		// Any previous dataset, volumes and clip plane are discarded before the new computation
		// starts.
		clear();

		if (!folders.containsKey(tunnel)) {

			// compute tunnel surfaces
			String galrilorDir = (String) Configuration.getDefault().getParameter("GALRILOR_HOME_DIR");
			File surfacesDir = new File(galrilorDir, SURFACES_DIR);
			Calendar calendar = Calendar.getInstance();
			// The pattern puts the day before the month (year, day, month, time), so folder names
			// sort by day rather than by date.
			String dateString = new SimpleDateFormat("yyyyddMMHHmmss").format(calendar.getTime());
			File dir = new File(surfacesDir, dateString + '_' +tunnel.getStructure().getName());
			// mkdirs returns false if the directory already exists, so two computations for the
			// same structure within one second fail here.
			if (!dir.mkdirs()) {
				throw new IOException("Failed to create directory " + dir);
			}

			int startFrame = 0;
			// Snapshots outside 0..keyframeCount-1 are skipped, so no volume is computed for them.
			int endFrame = tunnel.getStructure().getKeyframeCount() - 1;

			// distribute tunnel snapshots among the processors
			int processors = Runtime.getRuntime().availableProcessors();
			List<List<TunnelSnapshot>> processorSnapshots = new ArrayList<>(processors);
			for (int i = 0; i < processors; i++) {
				processorSnapshots.add(new ArrayList<>());
			}
			tunnel.getTunnelSnapshots().forEach(ts -> {
				int frame = ts.getSnapshotId();
				if (frame < startFrame || frame > endFrame) {
					return;
				}

				// Frames are dealt out round-robin by id: with 4 processors, frames 0, 4, 8 go to
				// worker 0 and frames 1, 5 go to worker 1.
				int processor = frame % processors;
				processorSnapshots.get(processor).add(ts);
			});

			// create computations
			Set<VolumeComputation> computations = processorSnapshots.stream()
				.map(tss -> new VolumeComputation(dir, tunnel, tss))
				.collect(Collectors.toSet());

			String message = "Computing tunnel surfaces for " + tunnel.getTunnelSnapshotCount() + " snapshots.";

			// compute volumes
			return computeAsyncTask(message, computations)
				.thenCompose(r -> {
					// The folder is recorded only after every volume computation succeeds, so a
					// failed or cancelled run recomputes the surfaces next time.
					folders.put(tunnel, dir); // volume folder computed succesfully
					return computeCrossSections(tunnel, precomputedResidues, sphereIndices);
				});

		} else {
			return computeCrossSections(tunnel, precomputedResidues, sphereIndices);
		}
	}
	
	/**
	 * Returns whether the asynchronous computation is currently pending.
	 * 
	 * @return true if pending, false otherwise
	 */
	public boolean isComputationPending() {
		return isAsyncTaskPending();
	}

	/**
	 * Cancels the current asynchronous computation if any.
	 */
	public void cancelComputation() {
		cancelAsyncTask();
	}

	/**
	 * Scans the tunnel surface directory for tunnel volumes, and stores the retrieved map
	 * of keyframe -> volume to the internal map {@link #volumes}.
	 */
	private void setVolumeFiles(Tunnel tunnel) {
		// Every non-directory file must end in "_<int>.<ext>"; any other file makes parseInt
		// throw.
		for (File file : folders.get(tunnel).listFiles()) {
			if (!file.isDirectory()) {
				String[] parts = file.getName().split("_");
				int keyframe = Integer.parseInt(FilenameUtils.removeExtension(parts[parts.length - 1]));
				volumes.put(keyframe, file);
			}
		}
	}

	/**
	 * Computes cross-sections for the snapshots of the tunnel that have a computed volume.
	 * 
	 * @param tunnel the tunnel to compute the cross-sections for
	 * @return asynchronous task returning the resulting contours
	 */
	private Promise<List<MoleCollarDataItem>> computeCrossSections(Tunnel tunnel, 
			Map<Integer, Set<TunnelLiningResidueDataItem>> precomputedResidues, 
			Map<Integer, Integer> sphereIndices) {
		// clear current cross-sections
		normals.clear();
		positions.clear();

		MoleCollarDataset dataset = new MoleCollarDataset();
		this.setDataset(TunnelVisType.MC, dataset);

		// configure marching cubes
		CubeConfiguration.initialize();

		// scan volume files and compute normals and positions
		setVolumeFiles(tunnel);

		// limit list of keyframes only to those corresponding to snapshots
		List<Integer> keyframes = new ArrayList<>();
		// Only keyframes that have both a sphere index and a computed volume get a cross-section,
		// in the iteration order of sphereIndices.
		sphereIndices.keySet().stream()
			.filter(k -> volumes.containsKey(k))
			.forEachOrdered(k -> keyframes.add(k));

		int spheres = TunnelVisualizationOptionsPanelController.getTunnelDirectionSpheres();

		keyframes.forEach(k -> {
			TunnelSnapshot ts = tunnel.getTunnelSnapshotById(k);
			Vector3f dir = TunnelUtils.tunnelDirection(ts, sphereIndices.get(k), spheres);
			normals.put(k, dir);
			positions.put(k, VecmathUtils.asPoint3f(ts.getSphere(sphereIndices.get(k))));
		});			

		// find the most representative normal for the projection plane
		BoundingCone bc = new BoundingCone(normals.values());
		// The axis of a cone bounding all local directions is used as the shared direction for the
		// projection.
		Vector3f commonDir = Tools.toVector3f(bc.getCone());

		// construct up vector to be canonical with the normal
		dirUp = new Vector3f(0, 1, 0);
		// When the shared direction is almost +y or -y, the default up vector would be nearly parallel
		// to it, so another axis is used instead. The y component is checked by its magnitude.
		if (Math.abs(commonDir.y) > 0.9f) {
			if (commonDir.x > 0.9f) {
				dirUp.z = 1;
			} else {
				dirUp.x = 1;
			}
		}

		// distribute time frames among the processors
		int processors = Runtime.getRuntime().availableProcessors();
		List<List<Integer>> keyframesPerProcessor = new ArrayList<>(processors);
		for (int i = 0; i < processors; i++) {
			keyframesPerProcessor.add(new ArrayList<>());
		}
		keyframes.stream().forEach(keyframe -> {
			int processor = keyframe % processors;
			keyframesPerProcessor.get(processor).add(keyframe);
		});

		// create computations
		List<ContourComputation> computations = keyframesPerProcessor.stream()
			.map(kfs -> {
				ContourComputation cc = new ContourComputation(kfs, tunnel, 
					positions, dirUp, precomputedResidues, normals);
				// Each chunk of contours is added to the dataset as soon as it is produced, before
				// the whole promise completes.
				cc.addChunkListener(this::addContours);
				return cc;
			})
			.collect(Collectors.toList());

		// compute
		Promise<List<MoleCollarDataItem>> promise =
			computeAsyncTask("Computing cross-section for " + keyframes.size() + " snapshots.", computations)
				.thenApply(all -> all.stream().flatMap(Collection::stream).collect(Collectors.toList()));

		return promise;
	}

	/**
	 * Adds a chunk of contours to the data set.
	 * 
	 * @param contours the contours to add
	 */
	private void addContours(List<MoleCollarDataItem> contours) {
		// The dataset is changed only on the AWT event thread, because chunk listeners run on
		// worker threads.
		EventQueue.invokeLater(() ->
			contours.forEach(c -> {
				MoleCollarDataset dataset = this.getDataset(TunnelVisType.MC);
				dataset.addDataItem(c);
			})
		);
	}

	@Override
	public void clear() {
		
		this.clearDataset(TunnelVisType.MC);
		this.volumes.clear();
		this.normals.clear();
		this.positions.clear();

		clearClipPlaneImage();
		// The clip plane is hidden before it is removed and the reference dropped.
		setClipPlaneEnabled(false);
		if (clipPlane != null) {
			removeClipPlane(clipPlane);
		}
		clipPlane = null;		
	}

	/**
	 * Enabling the clip plane jumps a dynamic structure to the tunnel snapshot nearest the current
	 * frame. Disabling it only hides the existing plane. Nothing happens while the dataset is
	 * empty.
	 */
	public void setClipPlaneEnabled(boolean enabled) {

		boolean oldEnabled = clipPlaneEnabled;
		clipPlaneEnabled = enabled;

		if (clipPlaneEnabled) {

			MoleCollarDataset dataset = getDefaultDataset();

			if (dataset == null || dataset.isEmpty())
				return;

			Structure structure = getStructure(dataset);

			int keyframe = 0;

			if (structure.isDynamic()) {
				int current = structure.getCurrentKeyFrameSafe();

				Tunnel tunnel = getTunnel(dataset);
				int[] dist = tunnel.getTunnelSnapshots().stream().mapToInt(ts -> Math.abs(current - ts.getSnapshotId())).toArray();
				// On a tie, the first snapshot in list order wins.
				int min = dist[0];
				int minIdx = 0;
				for (int i = 1; i < dist.length; i++) {
					if (dist[i] < min) {
						min = dist[i];
						minIdx = i;
					}
				}

				DynamicsController dc = Lookup.getDefault().lookup(DynamicsController.class);
				int nearest = tunnel.getTunnelSnapshotByIndex(minIdx).getSnapshotId();

				// The frame is set through the dynamics controller when it drives this structure,
				// so its listeners see the change. Otherwise the frame is set directly on the
				// structure.
				if (structure.equals(dc.getStructure())) {
					dc.setCurentFrame(nearest);
				} else {
					structure.setCurrentFrame(nearest);
				}

				keyframe = nearest;
			}

			// The image is refreshed only when the plane goes from disabled to enabled.
			updateClipPlane(keyframe, !oldEnabled);

		} else {

			if (clipPlane != null) {
				clipPlane.setVisible(false);
				ClipPlaneManager cpm = Lookup.getDefault().lookup(ClipPlaneManager.class);
				cpm.updateClipPlane(clipPlane);
			}

		}
	}

	private void removeClipPlane(ClipPlane clipPlane) {
		ClipPlaneManager cpm = Lookup.getDefault().lookup(ClipPlaneManager.class);
		cpm.removeClipPlane(clipPlane);
	}

	private Structure getStructure(MoleCollarDataset dataset) {
		if (dataset.isEmpty()) {
			return null;
		}

		return getTunnel(dataset).getStructure();
	}

	private Tunnel getTunnel(MoleCollarDataset dataset) {
		if (dataset.isEmpty()) {
			return null;
		}

		// Every item of a dataset is assumed to belong to one tunnel, so the first item stands for
		// all of them.
		return dataset.getDataItem(0).getTunnel();
	}

	private void updateClipPlane(int keyframe, boolean updateImage) {

		MoleCollarDataset dataset = getDefaultDataset();

		if (dataset == null || dataset.isEmpty()) {
			return;
		}

		RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
		ClipPlaneManager cpm = Lookup.getDefault().lookup(ClipPlaneManager.class);
		ClipPlaneImageManager cpim = Lookup.getDefault().lookup(ClipPlaneImageManager.class);

		Structure structure = getStructure(dataset);

		// Frames without a cross-section hide the plane rather than leaving it at a stale
		// position.
		if (!positions.containsKey(keyframe) || !normals.containsKey(keyframe)) {
			if (clipPlane != null) {
				if (cpm.getStructureClipPlanes(structure).contains(clipPlane)) {
					clipPlane.setVisible(false);
					cpm.updateClipPlane(clipPlane);
				}
			}
			
			return;
		}

		RenderableStructure rs = rm.getRenderableStructure(structure);

		// transformation of the scene
		DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
		Camera camera = dm.getCamera(DisplayType.DEFAULT);

		// The camera is reset to identity so that the structure rotation alone aligns the
		// cross-section plane with the view.
		camera.setRotationMatrixToIdentity();
		camera.computeFromRotationMatrix();
		
		float CAMERA_DISTANCE = 17.5f;
		Point3f scene = new Point3f();
		CenteringUtils.center(scene, CAMERA_DISTANCE);
		Point3f pos = positions.get(keyframe);
		Vector3f dir = normals.get(keyframe);
		
		// The tunnel point at this frame is translated to the origin.
		Vector3f translation = new Vector3f(pos);
		translation.negate();
		rs.setCenteringTranslation(translation);
		rs.setTranslation(new Vector3f());

		Plane3f plane = new Plane3f(dir, pos);
		Matrix3f basis = plane.getBasis(dirUp);
		// The transposed basis is the inverse rotation, which maps the plane's frame onto the view
		// axes.
		basis.transpose();

		Matrix4f rotation = new Matrix4f();
		rotation.setIdentity();
		rotation.setRotation(basis);

		rs.setRotation(rotation);
		
		// update clip plane
		if (clipPlane == null || !cpm.getStructureClipPlanes(structure).contains(clipPlane)) {
			clipPlane = cpm.createClipPlane(structure);
			updateImage = true;
		}

		if (updateImage && clipPlaneImageSupplier != null) {
			ClipPlaneImage cpi = clipPlaneImageSupplier.get();
			cpim.setClipPlaneImage(clipPlane, cpi.image, cpi.scale);
		}

		setClipPlaneMatrices(clipPlane, rs);

		clipPlane.setClipTunnels(true);
		clipPlane.setEnabled(true);
		clipPlane.setVisible(true);
		clipPlane.setLocked(true);

		cpm.updateClipPlane(clipPlane);
	}

	private void setClipPlaneMatrices(ClipPlane cp, RenderableStructure rs) {
		Camera camera = DisplayManager.getDefault().getCamera(DisplayType.DEFAULT);

		Matrix4f rotation = new Matrix4f(rs.getRotation());

		Matrix4f translation = new Matrix4f();
		translation.setIdentity();
		translation.setTranslation(rs.getTranslation());
		translation.transpose();

		Vector3f sceneCenter = rs.getSceneCenter();

		Matrix4f m = new Matrix4f();
		m.setIdentity();
		// Rotation is applied before translation. The transposed translation matrix stores the
		// offset in the bottom row, the same row the scene centre is subtracted from.
		m.mul(rotation);
		m.mul(translation);

		m.m30 -= sceneCenter.x;
		m.m31 -= sceneCenter.y;
		m.m32 -= sceneCenter.z;

		cp.setCameraRotation(camera.getRotationMatrix());
		cp.setStructureTransformation(m);
	}

	public static class ClipPlaneImage {
		private BufferedImage image;
		private float scale;
		
		public ClipPlaneImage(BufferedImage image, float scale) {
			this.image = image;
			this.scale = scale;
		}
	}

	public void setClipPlaneImage(Supplier<ClipPlaneImage> imageSupplier) {		
		this.clipPlaneImageSupplier = imageSupplier;
	}

	public void clearClipPlaneImage() {
		this.clipPlaneImageSupplier = null;
		if (clipPlane != null) {
			ClipPlaneImageManager cpim = Lookup.getDefault().lookup(ClipPlaneImageManager.class);
			cpim.clearClipPlaneImage(clipPlane);
		}
		RenderingRefresher.requestRefresh();
	}
	
	@Override
	public void onDynamicsStateChanged(Structure structure) {
		if (clipPlaneEnabled) {
			// A frame change without a cross-section hides the plane (see updateClipPlane).
			updateClipPlane(structure.getCurrentKeyframe(), false);
		}
	}

	@Override
	public Object save(SaveContext context) throws Exception {

		StorableMoleCollarSettings storableSettings = new StorableMoleCollarSettings();

		if (getDefaultDataset() != null) {
			storableSettings.dataset = Optional.<StorableNestedDataset>of(new StorableNestedDataset(getDefaultDataset()));
		}

		return storableSettings;
	}

	@Override
	public void load(Object data, LoadContext context) throws Exception {

		StorableMoleCollarSettings storableSettings = (StorableMoleCollarSettings) data;

		if (storableSettings.dataset.isPresent()) {
			// The stored items are restored into the existing default dataset. If nothing was
			// saved, the dataset is left untouched.
			storableSettings.dataset.get().restore(getDefaultDataset());
		}
	}
	
}
