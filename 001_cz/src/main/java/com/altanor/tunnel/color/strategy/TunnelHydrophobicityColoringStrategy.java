/*
 * Colors surface vertices by nearby hydrophobicity. For each vertex position, it gathers cubically
 * weighted atoms from the tunnel's structure and sums each atom's residue hydrophobicity times its
 * normalized weight. The sum then blends between the hydrophilic, neutral and hydrophobic profile
 * colors.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.BasicSurfaceColoringStrategy;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.color.AtomColoringManager;
import com.altanor.structure.color.WeightedAtomList;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.model.Tunnel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.vecmath.Tuple3f;

public class TunnelHydrophobicityColoringStrategy extends BasicSurfaceColoringStrategy<Tunnel>
    implements TunnelSurfaceColoringStrategy {

    private static final int HYDROPHYLIC_COLOR_ID = 1;
    private static final int NEUTRAL_COLOR_ID = 2;
    private static final int HYDROPHOBIC_COLOR_ID = 3;

    /**
     * Ids of the three profile colors that the blend uses, with their labels. The map cannot be
     * modified.
     */
    private static final Map<Integer, String> ELEMENTS = Collections.unmodifiableMap(new HashMap<Integer, String>() {{
        put(HYDROPHYLIC_COLOR_ID, "Hydrophylic");
        put(NEUTRAL_COLOR_ID, "Neutral");
        put(HYDROPHOBIC_COLOR_ID, "Hydrophobic");
    }});

    public TunnelHydrophobicityColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, TunnelColoringGroup.SURFACE, coloringType, "Hydrophobicity", isDefault);
    }

    @Override
    public List<Color> getColors(List<Vertex> vertices, Tunnel tunnel, ColorProfile profile) {
        // Only the vertex position is used here; normals play no part.
        return vertices.stream()
            .map(v -> getColor(v.getPosition(), tunnel, profile))
            .collect(Collectors.toList());
    }

    private Color getColor(Tuple3f point, Tunnel tunnel, ColorProfile colorProfile) {
        // Get nearby atoms
        WeightedAtomList wal = AtomColoringManager.getDefault().generateAtoms(tunnel.getStructure(), point, 5f, AtomColoringManager.Weighting.CUBIC);
        // Assume range
        float min = -1.81f;
        float max = 1.81f;
        // Sum the weighted hydrophobicity values
        float hydrophobicity = 0.0f;
        for (int i = 0; i < wal.size(); i++) {
            Atom atom = wal.getAtom(i);
            ResidueType rt = atom.getResidue().getType();
            // Atoms whose residue has no type add nothing to the sum.
            if (rt != null) {
                hydrophobicity += rt.getHydrophobicity() * wal.getNormalizedWeight(i);
            }
        }
        // Interpolate!
        float r, g, b;
        Color hydrophobic = getColor(HYDROPHOBIC_COLOR_ID, colorProfile);
        Color neutral = getColor(NEUTRAL_COLOR_ID, colorProfile);
        Color hydrofilic = getColor(HYDROPHYLIC_COLOR_ID, colorProfile);
        // Zero or above blends from neutral toward hydrophobic, with t = h / 1.81. For example, h
        // = 0.905 gives t = 0.5.
        if (hydrophobicity >= 0) {
            float t = hydrophobicity / max;
            r = ((1 - t) * neutral.getR()) + (t * hydrophobic.getR());
            g = ((1 - t) * neutral.getG()) + (t * hydrophobic.getG());
            b = ((1 - t) * neutral.getB()) + (t * hydrophobic.getB());
        } else {
            // Below zero blends from hydrophilic toward neutral, with t = (h + 1.81) / 1.81. For
            // example, h = -1.81 gives t = 0, which is fully hydrophilic, and h = -0.905 gives t =
            // 0.5.
            float t = (hydrophobicity - min) / -min;
            r = ((1 - t) * hydrofilic.getR()) + (t * neutral.getR());
            g = ((1 - t) * hydrofilic.getG()) + (t * neutral.getG());
            b = ((1 - t) * hydrofilic.getB()) + (t * neutral.getB());
        }
        return new Color(r, g, b);
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return ELEMENTS;
    }
}
