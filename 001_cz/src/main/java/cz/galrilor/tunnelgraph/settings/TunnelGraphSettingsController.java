package cz.galrilor.tunnelgraph.settings;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.save.SaveAsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import org.openide.util.NbPreferences;

/**
 * Controller of tunnel graph settings
 */
public class TunnelGraphSettingsController {

	/** Listeners for settings changes. */
	private List<TunnelGraphSettingsListener> listeners;
	/** NetBeans preferences. */
	private final Preferences nbPref;
	/** Selected 2D action, or null if none. */
	private Param selectAction2D;
	/** Selected 3D action, or null if none. */
	private Param selectAction3D;
	/** Command of select 2D action changed. */
	public static final String SELECT_ACTION_COMMAND2D = "selectAction2D";
	/** Command of select 3D action changed. */
	public static final String SELECT_ACTION_COMMAND3D = "selectAction3D";
	/** Minimal interpolation precision. */
	public static final int INTERPOLATION_PRECISION_MIN = 1;
	/** Maximal interpolation precision. */
	public static final int INTERPOLATION_PRECISION_MAX = 15;
	/** Command of interpolation precision changed. */
	public static final String INTERPOLATION_COMMAND = "interpolation";
	/** Precision of interpolation. */
	private int interpolation;

	/**
	 * Constructor.
	 */
	public TunnelGraphSettingsController() {

		// Preferences are read from the module that owns SaveAsDialog.
		this.listeners = new ArrayList<TunnelGraphSettingsListener>();
		this.nbPref = NbPreferences.forModule(SaveAsDialog.class);

		// restore selected 2D and 3D actions; only snapshot is remembered, and it is the default
		// (the window keeps these settings hidden), so a click on a point goes to its snapshot
		String selectActionString2D = this.nbPref.get("TunnelSettingsManager.selectAction2D", Param.SNAPSHOT.toString());
		// Only SNAPSHOT is restored. Any other stored text, including the empty string written for
		// null, leaves the action null.
		if (selectActionString2D.equals(Param.SNAPSHOT.toString())) {
			this.selectAction2D = Param.SNAPSHOT;
		}
		String selectActionString3D = this.nbPref.get("TunnelSettingsManager.selectAction3D", Param.SNAPSHOT.toString());
		if (selectActionString3D.equals(Param.SNAPSHOT.toString())) {
			this.selectAction3D = Param.SNAPSHOT;
		}

		// interpolation precision
		this.interpolation = 1;

	}

	/**
	 * Set selection type of 2D action.
	 * 
	 * @param selectAction Select action type
	 */
	public void setSelectAction2D(Param selectAction) {

		// True only when the value really changes, with null handled on either side, so an
		// unchanged value neither writes preferences nor notifies listeners.
		if (selectAction == null && this.selectAction2D != null || selectAction != null && this.selectAction2D == null
				|| selectAction != null && this.selectAction2D != null && !this.selectAction2D.equals(selectAction)) {

			// A null action is stored as an empty string, which the constructor reads back as
			// null.
			String prefText = selectAction == null ? "" : selectAction.toString();
			this.nbPref.put("TunnelSettingsManager.selectAction2D", prefText);
			this.selectAction2D = selectAction;

			fireSetingsChangedEvent(SELECT_ACTION_COMMAND2D);

		}

	}

	/**
	 * Get selection type of 2D action.
	 * 
	 * @return Action type
	 */
	public Param getSelectAction2D() {

		return this.selectAction2D;

	}

	/**
	 * Set selection type of 3D action.
	 * 
	 * @param selectAction Select action type
	 */
	public void setSelectAction3D(Param selectAction) {

		if (selectAction == null && this.selectAction3D != null || selectAction != null && this.selectAction3D == null
				|| selectAction != null && this.selectAction3D != null && !this.selectAction3D.equals(selectAction)) {

			String textToPref = selectAction == null ? "" : selectAction.toString();
			this.nbPref.put("TunnelSettingsManager.selectAction3D", textToPref);
			this.selectAction3D = selectAction;

			fireSetingsChangedEvent(SELECT_ACTION_COMMAND3D);
		}

	}

	/**
	 * Get selection type of 3D action.
	 * 
	 * @return Action type
	 */
	public Param getSelectAction3D() {

		return this.selectAction3D;

	}

	/**
	 * Returns precision of interpolation.
	 * 
	 * @return Precision of interpolation
	 */
	public int getInterpolation() {

		return this.interpolation;

	}

	/**
	 * Set precision of interpolation.
	 * 
	 * @param interpolation Precision of interpolation
	 */
	public void setInterpolation(int interpolation) {

		// Valid range is INTERPOLATION_PRECISION_MIN to INTERPOLATION_PRECISION_MAX inclusive (1
		// to 15). Out-of-range values throw before any state changes.
		if (interpolation < INTERPOLATION_PRECISION_MIN || interpolation > INTERPOLATION_PRECISION_MAX) {

			throw new IllegalArgumentException("Given interpolation precision is out of range.");

		}

		if (this.interpolation != interpolation) {

			this.nbPref.putInt("TunnelSettingsManager.selectAction", interpolation);
			this.interpolation = interpolation;
			
			fireSetingsChangedEvent(INTERPOLATION_COMMAND);

		}

	}

	/**
	 * Add tunnel settings listener.
	 * 
	 * @param tunnelGraphSettingsListener Tunnel settings listener
	 */
	public void addSettingsListener(TunnelGraphSettingsListener tunnelGraphSettingsListener) {

		// Null listeners are ignored. The same listener can be added twice and is then notified
		// twice.
		if (tunnelGraphSettingsListener != null) {

			this.listeners.add(tunnelGraphSettingsListener);

		}

	}

	/**
	 * Remove tunnel settings listener.
	 * 
	 * @param tunnelGraphSettingsListener Tunnel settings listener
	 */
	public void removeSettingsListener(TunnelGraphSettingsListener tunnelGraphSettingsListener) {

		if (tunnelGraphSettingsListener != null) {

			this.listeners.remove(tunnelGraphSettingsListener);

		}

	}

	/**
	 * Notify listeners that a setting has changed.
	 * 
	 * @param stationVisibilityComand Command describing the changed setting
	 */
	private void fireSetingsChangedEvent(String stationVisibilityComand) {

		// Listeners must not add or remove listeners inside the callback, or this loop throws
		// ConcurrentModificationException.
		for (TunnelGraphSettingsListener listener :  listeners) {

			listener.tunnelGraphSettingsChanched(stationVisibilityComand);

		}

	}

}
