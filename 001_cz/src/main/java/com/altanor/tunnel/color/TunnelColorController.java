/*
 * Manages coloring for tunnels on top of the inherited ColorController state. The constructor
 * registers three coloring types, then init registers schemes, strategies and the coloring panel,
 * and subscribes to TunnelController events. Added tunnel results give each tunnel profiles under
 * the uniform type, removed tunnels lose theirs, and refreshes add profiles only for tunnels not
 * yet known. save turns the inherited maps and sets into a StorableTunnelColorProfiles, and load
 * rebuilds them and swaps them in on the AWT event thread.
 */
package com.altanor.tunnel.color;

import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;
import com.altanor.color.StorableColorProfile;
import com.altanor.log.Log;
import com.altanor.tunnel.color.strategy.TunnelBottleneckColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelClusterColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelCoulombicColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelHydrophobicityColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelRankColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelSimpleUniformColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelStructureColoringStrategy;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.gui.TunnelColoringPanel;
import com.altanor.tunnel.model.StorableTunnel;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.openide.util.Lookup;

@WorkspaceMember(uuid = "6ccf6399-cf13-47e6-bf64-f712d795b1b8", dependecies = {"com.altanor.tunnel.controller.TunnelController"})
public final class TunnelColorController extends ColorController implements TunnelListener, WorkspaceListener {
    private final Log log = new Log(TunnelColorController.class);

    // Classpath resource path passed to addColorSchemes.
    private static final String COLOR_SCHEMES = "/com/altanor/tunnel/resources/color/colorSchemes.xml";

    //coloring types
    public final ColoringType UNIFORM_COLORING_TYPE;
    // These ColoringType handles are the values returned by registerColoringType, and each
    // strategy in init is tied to one of them.
    public final ColoringType PHYSICAL_COLORING_TYPE;
    public final ColoringType GEOMETRIC_COLORING_TYPE;

    public static TunnelColorController getDefault() {
        // Returns the instance registered in the global Lookup rather than creating a new one.
        return Lookup.getDefault().lookup(TunnelColorController.class);
    }

    public TunnelColorController() {
        //register coloring types
        UNIFORM_COLORING_TYPE = registerColoringType(1, TunnelColoringType.UNIFORM.getName(), false);
        // The ids 1, 2 and 3 and the names come from TunnelColoringType, and each registration
        // passes false as its third argument.
        PHYSICAL_COLORING_TYPE = registerColoringType(2, TunnelColoringType.PHYSICAL.getName(), false);
        GEOMETRIC_COLORING_TYPE = registerColoringType(3, TunnelColoringType.GEOMETRIC.getName(), false);
        // Must run after all three types are assigned, because init builds strategies with these
        // fields.
        init();
    }

    private void init() {
        //coloring type set in color controller
        coloringGlobalType = ColoringGlobalType.TUNNEL;

        //register listeners
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // init depends on TunnelController being present in Lookup, which matches the dependency
        // listed in the WorkspaceMember annotation.
        tunnelController.addTunnelEventListener(this);

        //register default color schemes
        addColorSchemes(COLOR_SCHEMES);

        // register default coloring strategies
        registerColoringStrategy(new TunnelClusterColoringStrategy(this, UNIFORM_COLORING_TYPE, true));
        // Within each coloring type, only the first registered strategy gets true: cluster for
        // uniform, hydrophobicity for physical and bottleneck for geometric.
        registerColoringStrategy(new TunnelRankColoringStrategy(this, UNIFORM_COLORING_TYPE, false));
        registerColoringStrategy(new TunnelSimpleUniformColoringStrategy(this, UNIFORM_COLORING_TYPE, false));
        registerColoringStrategy(new TunnelHydrophobicityColoringStrategy(this, PHYSICAL_COLORING_TYPE, true));
        registerColoringStrategy(new TunnelCoulombicColoringStrategy(this, PHYSICAL_COLORING_TYPE, false));
        registerColoringStrategy(new TunnelBottleneckColoringStrategy(this, GEOMETRIC_COLORING_TYPE, true));
        registerColoringStrategy(new TunnelStructureColoringStrategy(this, GEOMETRIC_COLORING_TYPE, false));

        // Supplies the panel as a constructor reference, so the base class decides when panels are
        // created.
        registerColoringPanel(TunnelColoringPanel::new);
    }

    // tunnel events
    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        for (Tunnel t : e.getTunnelResult().getTunnels()) {
            // Every tunnel in the new result gets its own profiles.
            addTunnelColorProfiles(t);
        }
    }

    private void addTunnelColorProfiles(Tunnel tunnel) {
        // TunnelColorProfile::new is the factory the base class uses to create the profiles,
        // starting under the uniform type.
        addColorable(tunnel, TunnelColorProfile::new, UNIFORM_COLORING_TYPE);
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // Drops the colorable and its profiles for that tunnel only.
        removeColorable(e.getTunnel());
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void activeTunnelSetsChanged() {
        //do nothing
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        // Only unknown tunnels get new profiles, so existing profiles survive a refresh. The
        // refresh event names no tunnel: the result's tunnels (e.g. a merged one) are checked.
        for (Tunnel t : e.getTunnelResult().getTunnels()) {
            if (!colorProfiles.containsKey(t)) {
                addTunnelColorProfiles(t);
            }
        }
    }

    @Override
    public Object save(SaveContext context) throws Exception {
        // Builds new collections and does not change the controller's own state.
        StorableTunnelColorProfiles storable = new StorableTunnelColorProfiles();
        //below map maps loaded ColorProfile objects to their storable ColorProfile objects
        Map<ColorProfile, StorableColorProfile> storableProfiles = new IdentityHashMap<>();


        //save
        storable.colorProfiles = new HashMap<>();
        // Entries keyed by a null colorable are skipped, so nothing from them is saved.
        colorProfiles.forEach((colorable, profiles) -> {
            if (colorable != null) {
                // Each profile set is stored under the tunnel's storable, and each profile is also
                // recorded by reference in storableProfiles.
                StorableTunnel tunnel = context.getStorable(colorable, StorableTunnel.class);
                storable.colorProfiles.put(tunnel, new HashSet<>());
                profiles.forEach(colorProfile -> {
                    StorableColorProfile sp = StorableColorProfile.newStorableColorProfile(colorable, colorProfile);
                    storable.colorProfiles.get(tunnel).add(sp);
                    storableProfiles.put(colorProfile, sp);
                });
            } else {
                int i = 0;
            }
        });
        // Each active profile is replaced by its storable from the map above. A profile that was
        // not in the set of any non-null colorable maps to null, and that null is added.
        storable.activeColorProfiles = new HashSet<>();
        for (ColorProfile profile : activeColorProfiles) {
            storable.activeColorProfiles.add(storableProfiles.get(profile));
        }

        //save activeStrategyColoringGroups
        storable.activeStrategyColoringGroups = new HashMap<>();
        // Each group set is put in as the same instance, with no copy.
        activeColoringGroups.forEach((t, groups) -> {
            StorableTunnel tunnel = context.getStorable(t, StorableTunnel.class); //can be null
            storable.activeStrategyColoringGroups.put(tunnel, groups);
        });

        //active colorable
        storable.activeColorable = Optional.ofNullable(context.getStorable(activeColorable, StorableTunnel.class));

        return storable;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception {
        // Reverses save: storables are resolved back to live tunnels through the context, and
        // profiles are rebuilt with TunnelColorProfile::new.
        StorableTunnelColorProfiles storable = (StorableTunnelColorProfiles) data;

        Map<Tunnel, Set<ColorProfile>> profiles = new HashMap<>();
        Set<ColorProfile> activeProfiles = new HashSet<>();
        Map<Tunnel, Set<ColoringGroup>> activeGroups = new HashMap<>();
        //below map maps storable ColorProfile objects to loaded ColorProfile objects
        Map<StorableColorProfile, ColorProfile> loaded = new IdentityHashMap<>();

        storable.colorProfiles.forEach((st, storableProfiles) -> {
            Tunnel tunnel = context.getObject(st, Tunnel.class);
            profiles.put(tunnel, new HashSet<>());
            for (StorableColorProfile sp : storableProfiles) {
                ColorProfile profile = loadColorProfile(sp, TunnelColorProfile::new);
                profiles.get(tunnel).add(profile);
                loaded.put(sp, profile);
            }

        });
        for (StorableColorProfile storableProfile : storable.activeColorProfiles) {
            // Works because the active set holds the same storable instances as colorProfiles, as
            // save wrote them.
            activeProfiles.add(loaded.get(storableProfile));
        }

        //load activeStrategyColoringGroups
        storable.activeStrategyColoringGroups.forEach((st, groups) -> {
            Tunnel tunnel = context.getObject(st, Tunnel.class);
            activeGroups.put(tunnel, groups);
        });

        Colorable active;

        // An empty Optional leaves the controller with no active colorable.
        if (storable.activeColorable.isPresent()) {
            active = context.getObject(storable.activeColorable.get(), Tunnel.class);
        } else {
            active = null;
        }

        //load rest
        EventQueue.invokeAndWait(() -> {
            // All the collections are built off the event thread; only the swap into the inherited
            // state runs inside invokeAndWait, so each clear-and-fill pair runs on the event
            // thread, and load returns only after it finishes.
            colorProfiles.clear();
            colorProfiles.putAll(profiles);
            activeColorProfiles.clear();
            activeColorProfiles.addAll(activeProfiles);
            activeColoringGroups.clear();
            activeColoringGroups.putAll(activeGroups);
            //active colorable
            activeColorable = active;
        });

    }
}
