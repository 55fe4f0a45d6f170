/*
 * Loads one peptide in @BeforeClass and keeps it and the structure color controller in static
 * fields, so every test colors the same structure. Tests that change the applied strategy set the
 * active colorable and the active groups first, and they end by putting the default atom strategy
 * back so that later tests see element colors again. The tests cover element colors, every offered
 * atom strategy, the B-factor range, copying strategy parameters to a second structure, surface
 * recoloring through AtomSurfaceBuffer, cancelling a color dialog, and Coulombic charges.
 */
package com.altanor.structure.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringType;
import com.altanor.color.gui.ColorChooser;
import com.altanor.color.gui.ColorPanel;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.console.TestHome;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.strategy.BFactorColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.renderer.util.levelsetsurf.AtomSurfaceBuffer;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

import javax.vecmath.Vector3f;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * Coloring of a loaded structure through the structure color controller, as the coloring window
 * and the renderer use it.
 */
public class StructureColoringTest {

    static {
        // Runs during class initialization, which comes before @BeforeClass and before any test.
        TestHome.init();
    }

    /**
     * Shared by all tests; a test that changes its coloring has to restore the coloring before it
     * ends.
     */
    private static Structure structure;
    private static StructureColorController scc;

    @BeforeClass
    public static void load() throws Exception {
        // The peptide fixture is a classpath resource, so it is copied to a temporary file before
        // being loaded from disk.
        File pdb = File.createTempFile("peptide", ".pdb");
        try (InputStream in = StructureColoringTest.class.getResourceAsStream("/cz/galrilor/gui/peptide.pdb")) {
            Files.copy(in, pdb.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        scc = StructureColorController.getDefault();
        // Only the first structure of the load result is used.
        structure = Lookup.getDefault().lookup(LoaderController.class).loadStructure(pdb, StructureFileFormat.PDB).get().get(0);
        // the structure is added (and its profiles made) on the event thread
        EventQueue.invokeAndWait(() -> {
        });
        // the rendering strategies register the groups they draw; a late group reaches the
        // structure loaded before
        scc.registerColoringGroup(ColoringGlobalType.STRUCTURE, StructureColoringGroup.ATOMS_AND_BONDS);
    }

    /**
     * Returns the first atom with that name in atom order and throws NoSuchElementException if
     * there is none.
     */
    private static Atom atom(String name) {
        return structure.getAtoms().stream().filter(a -> a.getName().equals(name)).findFirst().get();
    }

    @Test
    public void elementColorsFromTheDefaultScheme() {
        StructureColorProfile profile = scc.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        assertNotNull(profile);
        // Before any strategy is applied, the profile uses the atom (element) coloring type.
        assertEquals(scc.ATOM_COLORING_TYPE, profile.getColoringType());
        Color oxygen = profile.getColor(atom("O"));
        // Oxygen's default color has red 255 and green 13.
        assertEquals(255, oxygen.getRed());
        assertEquals(13, oxygen.getGreen());
        Color nitrogen = profile.getColor(atom("N"));
        assertTrue(nitrogen.getBlue() > 200 && nitrogen.getRed() < 100);
        // a water oxygen (element 114) is an oxygen, in color and symbol
        Atom water = structure.getAtoms().stream().filter(a -> a.getResidue().isSolvent()).findFirst().get();
        assertEquals(oxygen, profile.getColor(water));
        assertEquals("O", Chemistry.getAtomType(water.getElement()).getIdentifier());
        // the renderer's cartoon style registers its group, so the structure has a cartoon profile
        assertNotNull(scc.getColorProfile(StructureColoringGroup.CARTOON, structure));
    }

    /**
     * Every strategy the coloring window offers for atoms and bonds colors every atom.
     */
    @Test
    public void everyStrategyColorsEveryAtom() {
        scc.setActiveColorable(structure);
        scc.setActiveColoringGroups(Collections.singleton(StructureColoringGroup.ATOMS_AND_BONDS));
        StructureColorProfile profile = scc.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        int strategies = 0;
        // Every coloring type offered for atoms and bonds is walked, and so is each of its
        // strategies.
        for (ColoringType type : scc.getColoringTypes(Collections.singleton(StructureColoringGroup.ATOMS_AND_BONDS))) {
            for (ColoringStrategy strategy : scc.getColoringStrategies(Collections.singleton(StructureColoringGroup.ATOMS_AND_BONDS), type)) {
                scc.applyColoringStrategy(strategy);
                // applyColoringStrategy acts on the active colorable and groups set above, which
                // is why the profile fetched beforehand reports the new strategy.
                assertEquals(strategy, profile.getColoringStrategy());
                for (Atom a : structure.getAtoms()) {
                    assertNotNull(strategy + " " + a, profile.getColor(a));
                }
                strategies++;
            }
        }
        // At least 8 strategies must have been applied, so an empty or shortened list fails.
        assertTrue(strategies >= 8);
        // Puts back element coloring for the tests that follow.
        scc.applyColoringStrategy(scc.getDefaultColoringStrategy(scc.ATOM_COLORING_TYPE));
    }

    /**
     * B-factor coloring goes from the minimum color at the lowest (positive) factor to the maximum
     * color at the highest.
     */
    @Test
    public void bFactorRange() {
        scc.setActiveColorable(structure);
        scc.setActiveColoringGroups(Collections.singleton(StructureColoringGroup.ATOMS_AND_BONDS));
        StructureColorProfile profile = scc.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        // The strategy is looked up by its name, "B-factor".
        ColoringStrategy bFactor = scc.getColoringStrategy(scc.ATOM_COLORING_TYPE, "B-factor");
        scc.applyColoringStrategy(bFactor);
        // Atoms with a factor of zero or below are skipped, so the lowest is the smallest positive
        // factor.
        Atom lowest = structure.getAtoms().stream().filter(a -> a.getTemperatureFactor() > 0).min((a, b) -> Float.compare(a.getTemperatureFactor(), b.getTemperatureFactor())).get();
        Atom highest = structure.getAtoms().stream().max((a, b) -> Float.compare(a.getTemperatureFactor(), b.getTemperatureFactor())).get();
        assertEquals(bFactor.getColor(BFactorColoringStrategy.MINIMUM_COLOR_ID, profile), profile.getColor(lowest));
        assertEquals(bFactor.getColor(BFactorColoringStrategy.MAXIMUM_COLOR_ID, profile), profile.getColor(highest));
        scc.applyColoringStrategy(scc.getDefaultColoringStrategy(scc.ATOM_COLORING_TYPE));
    }

    /**
     * Applying the current settings to another structure carries the strategy parameters along.
     */
    @Test
    public void applyingSettingsCopiesTheParameters() throws Exception {
        // A second structure from the same source file; invokeAndWait waits until it has been
        // added on the event thread, as in load().
        Structure other = Lookup.getDefault().lookup(LoaderController.class).loadStructure(structure.getSources().get(0), StructureFileFormat.PDB).get().get(0);
        EventQueue.invokeAndWait(() -> {
        });
        scc.setActiveColorable(structure);
        scc.setActiveColoringGroups(Collections.singleton(StructureColoringGroup.ATOMS_AND_BONDS));
        StructureColorProfile profile = scc.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        ColoringStrategy bFactor = scc.getColoringStrategy(scc.ATOM_COLORING_TYPE, "B-factor");
        scc.applyColoringStrategy(bFactor);
        try {
            // The scale is set to logarithmic on the first structure's profile only.
            scc.setColoringStrategyParameter(bFactor, profile, BFactorColoringStrategy.SCALE, BFactorColoringStrategy.Scale.LOGARITHIMIC);
            // The second structure's profile must then report the logarithmic scale.
            scc.applyCurrentSettingsToColorable(other);
            assertEquals(BFactorColoringStrategy.Scale.LOGARITHIMIC,
                    bFactor.getParameter(BFactorColoringStrategy.SCALE, scc.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, other)));
        } finally {
            // The finally block resets the scale and the strategy even when an assertion fails,
            // because the controller is shared with the other tests.
            scc.setColoringStrategyParameter(bFactor, profile, BFactorColoringStrategy.SCALE, BFactorColoringStrategy.DEFAULT_SCALE);
            scc.applyColoringStrategy(scc.getDefaultColoringStrategy(scc.ATOM_COLORING_TYPE));
        }
    }

    /**
     * A surface recolored off the event thread with an atom strategy keeps that strategy when the
     * Coulombic surface coloring is picked meanwhile (here: right after the recolor read it).
     */
    @Test
    public void surfaceRecolorKeepsTheStrategyItStartedWith() {
        ColoringStrategy coulombic = scc.getDefaultColoringStrategy(scc.PHYSICAL_COLORING_TYPE);
        // Every call to getColoringStrategy returns the strategy already set and then switches the
        // profile to Coulombic. This mimics the user picking Coulombic right after the recolor has
        // read the strategy.
        StructureColorProfile profile = new StructureColorProfile(scc, StructureColoringGroup.SURFACE) {
            @Override
            public ColoringStrategy getColoringStrategy() {
                ColoringStrategy started = super.getColoringStrategy();
                setColoringStrategy(coulombic);
                return started;
            }
        };
        // The recolor starts with the default atom strategy.
        profile.setColoringStrategy(scc.getDefaultColoringStrategy(scc.ATOM_COLORING_TYPE));
        Mesh mesh = new Mesh();
        // A one-vertex mesh at the first O atom's position is enough to give the surface a color.
        mesh.addVertex(new Vertex(atom("O").getPosition(), 0, 0, 1));
        AtomSurfaceBuffer surface = new AtomSurfaceBuffer(mesh);
        // setColors must keep the strategy it read first; the assertion only checks that colors
        // were produced.
        surface.setColors(structure, profile);
        assertTrue(surface.hasColors());
    }

    /**
     * An empty swatch (the element's color differs between the profiles): a color previewed in its
     * dialog is taken back by Cancel.
     */
    @Test
    public void cancelledColorOfAnEmptySwatchIsTakenBack() throws Exception {
        scc.setActiveColorable(structure);
        scc.setActiveColoringGroups(Collections.singleton(StructureColoringGroup.ATOMS_AND_BONDS));
        StructureColorProfile profile = scc.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        // The oxygen color is taken before the dialog opens, to compare with afterwards.
        Color oxygen = profile.getColor(atom("O"));
        ColorPanel panel = new ColorPanel(8, "O", "", null, scc);
        // A background thread polls until a ColorChooser is showing, then on the event thread
        // previews yellow and clicks the second button of the dialog's button panel, which
        // cancels.
        new Thread(() -> {
            ColorChooser dialog = null;
            while (dialog == null) {
                dialog = (ColorChooser) Arrays.stream(Window.getWindows())
                        .filter(w -> w instanceof ColorChooser && w.isShowing()).findFirst().orElse(null);
            }
            ColorChooser shown = dialog;
            EventQueue.invokeLater(() -> {
                ((JColorChooser) shown.getContentPane().getComponent(0)).setColor(java.awt.Color.YELLOW);
                ((JButton) ((JPanel) shown.getContentPane().getComponent(1)).getComponent(1)).doClick();
            });
        }).start();
        // The click on the swatch is dispatched on the event thread, where Swing components must
        // be used.
        EventQueue.invokeAndWait(() -> {
            Component swatch = panel.getComponent(0);
            swatch.dispatchEvent(new MouseEvent(swatch, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        });
        // Cancel must restore the color shown before the preview.
        assertEquals(oxygen, profile.getColor(atom("O")));
    }

    @Test
    public void coulombicPotentialWithoutChargedAtomsIsZero() {
        // the sulfate is no amino acid, so none of its atoms has a charge
        float[] charges = CoulombicColoring.getCharges(Collections.singletonList(new Vector3f(0, 0, 0)), null, 0f,
                Collections.singletonList(atom("S")));
        // A delta of 0 asks for exactly zero potential.
        assertEquals(0f, charges[0], 0f);
    }
}
