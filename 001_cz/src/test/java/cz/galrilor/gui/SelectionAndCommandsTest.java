package cz.galrilor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.altanor.color.ColoringGlobalType;
import com.altanor.configuration.Configuration;
import com.altanor.console.Console;
import com.altanor.console.TestHome;
import com.altanor.core.math.geometry.Plane;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.gui.command.RenumberCommand;
import cz.galrilor.gui.selection.PickingSelection;
import cz.galrilor.gui.selection.selector.Selector;
import cz.galrilor.gui.structure.properties.PropertiesTopComponent;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pick.PickMode;
import cz.galrilor.renderer.selection.Cube;
import cz.galrilor.renderer.selection.SelectionRay;
import cz.galrilor.renderer.selection.Space;
import cz.galrilor.gui.visualization.FogToggleAction;

import java.awt.EventQueue;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;
import org.openide.util.SharedClassObject;

/**
 * Selections as the selection window and the sequence use them, the structure commands of the
 * console (rename, delete, renumber), the Properties window and the View menu's Fog item.
 */
public class SelectionAndCommandsTest {

    static {
        TestHome.init();
    }

    private static StructureController structures;

    @BeforeClass
    public static void setUp() {
        structures = Lookup.getDefault().lookup(StructureController.class);
        // the controller part registers delete and rename; renumber comes with the GUI part
        new cz.galrilor.controller.Installer().restored();
        // the renderer's selection strategies register the groups they draw
        SelectionColorController.getDefault().registerColoringGroup(ColoringGlobalType.SELECTION, SelectionColoringGroup.ATOMS_AND_BONDS);
        Lookup.getDefault().lookup(Console.class).addCommand(new RenumberCommand());
    }

    /**
     * A residue counts as selected only while all its atoms are; invert selects exactly the
     * other atoms of the structure; clear empties the selection.
     */
    @Test
    public void selectInvertClear() throws Exception {
        Structure s = WindowsTestSupport.load("seltest");
        // built directly: adding it through SelectionController would also notify the renderer,
        // whose RenderManager is only half-built without a display (see the report)
        GlobalSelection sel = new GlobalSelection(9001, "sel");
        Residue ser = s.getResidues().get(1);
        sel.select(ser);
        assertTrue(sel.isSelected(ser));
        assertEquals(ser.getAtoms().size(), sel.getAtomCount());
        assertEquals(ser.getIdentifier(), sel.getResidues().iterator().next().getIdentifier());

        sel.deselect(ser.getAtoms().get(0));
        assertFalse(sel.isSelected(ser));
        assertTrue(sel.isPartiallySelected(ser));
        assertTrue(sel.getResidues().isEmpty());

        int selected = sel.getAtomCount();
        sel.invert();
        assertEquals(s.getAllAtoms().size() - selected, sel.getAtomCount());
        assertTrue(sel.isSelected(s.getResidues().get(0)));
        assertFalse(sel.isSelected(ser.getAtoms().get(1)));

        sel.clear();
        assertTrue(sel.isEmpty());
        assertEquals(0, sel.getAtomCount());
    }

    @Test
    public void renameRenumberDelete() throws Exception {
        Structure s = WindowsTestSupport.load("cmdtest");
        String name = s.getName();
        WindowsTestSupport.run("rename structure " + name + " renamed");
        assertEquals("renamed", s.getName());

        WindowsTestSupport.run("renumber -from 10 renamed residues");
        assertEquals(10, s.getResidues().get(0).getSequenceNumber());
        assertEquals(11, s.getResidues().get(1).getSequenceNumber());

        WindowsTestSupport.run("delete renamed");
        assertNull(structures.getStructure("renamed"));
        assertFalse(structures.getStructures().contains(s));
    }

    /**
     * The Properties window counts the waters of the active structure again once they are removed
     * (Remove > Waters announces the removal to the structure controller).
     */
    @Test
    public void propertiesAfterRemovingWaters() throws Exception {
        Structure s = WindowsTestSupport.load("proptest");
        structures.setActiveStructure(s);
        PropertiesTopComponent[] window = new PropertiesTopComponent[1];
        EventQueue.invokeAndWait(() -> window[0] = new PropertiesTopComponent());
        JTable table = (JTable) ((JScrollPane) window[0].getComponent(0)).getViewport().getView();
        assertEquals(1, table.getValueAt(7, 1));
        structures.updateStructureRemovedElements(s, StructureHelper.removeWaterResidues(s));
        assertEquals("Waters", table.getValueAt(7, 0));
        assertEquals(0, table.getValueAt(7, 1));
    }

    /**
     * A selection cube moved by transform moves as a whole, and a cube made from another one or
     * from its planes moves alone: the original keeps its place.
     */
    @Test
    public void transformMovesOnlyThatCube() {
        Matrix4f shift = new Matrix4f();
        shift.setIdentity();
        shift.setTranslation(new Vector3f(10, 0, 0));
        Cube original = new Cube();
        Cube copy = new Cube(original);
        Cube fromPlanes = new Cube(original.getPlanes());
        copy.transform(shift);
        fromPlanes.transform(shift);
        assertTrue(copy.containsSphereInclusive(new Vector3f(10, 0, 0), 0.1f));
        assertTrue(fromPlanes.containsSphereInclusive(new Vector3f(10, 0, 0), 0.1f));
        assertTrue(original.containsSphereInclusive(new Vector3f(0, 0, 0), 0.1f));
        assertFalse(original.containsSphereInclusive(new Vector3f(10, 0, 0), 0.1f));
        original.transform(shift);
        assertTrue(original.containsSphereInclusive(new Vector3f(10, 0, 0), 0.1f));
    }

    /**
     * Picking in atom mode with rays into two structures toggles the atom that the nearer ray
     * hits, here the one in the second structure.
     */
    @Test
    public void pickingTogglesTheNearestAtom() throws Exception {
        PickManager pickManager = Lookup.getDefault().lookup(PickManager.class);
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class), pickManager);
        Structure far = WindowsTestSupport.load("pickfar");
        Structure near = WindowsTestSupport.load("picknear");
        // both rays come straight down onto the highest atom, from 20 and from 5 above it
        Vector3f top = far.getAtoms().stream().map(a -> a.getPosition(0)).max(Comparator.comparing(p -> p.z)).get();
        Map<Structure, SelectionRay> rays = new LinkedHashMap<>();
        rays.put(far, new SelectionRay(new Vector3f(top.x, top.y, top.z + 20), new Vector3f(0, 0, -1)));
        SelectionRay nearRay = new SelectionRay(new Vector3f(top.x, top.y, top.z + 5), new Vector3f(0, 0, -1));
        rays.put(near, nearRay);
        Atom nearAtom = nearRay.findClosestAtom(near.getAtoms(), 0f);

        GlobalSelection sel = new GlobalSelection(9002, "pick");
        List<GlobalSelection> active = Lookup.getDefault().lookup(SelectionController.class).getActiveSelections();
        PickMode mode = pickManager.getPickMode();
        active.add(sel);
        pickManager.setPickMode(PickMode.ATOM);
        try {
            new PickingSelection().selectClosestEntity(rays);
        } finally {
            active.remove(sel);
            pickManager.setPickMode(mode);
            WindowsTestSupport.run("delete " + far.getName());
            WindowsTestSupport.run("delete " + near.getName());
        }
        assertEquals(1, sel.getAtomCount());
        assertTrue(sel.isSelected(nearAtom));
    }

    /**
     * With the inclusive mode off, a screen selection takes an atom only when its whole sphere is
     * inside; an atom whose centre lies just inside the border is left out.
     */
    @Test
    public void selectorHonoursTheInclusiveMode() throws Exception {
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class));
        Structure s = WindowsTestSupport.load("incltest");
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        configuration.introduceParameter("INCLUSIVE_MODE", true);
        configuration.introduceParameter("ADDITIVE_MODE", true);
        Atom atom = s.getAtoms().get(0);
        // the border plane lies 0.5 Å from the atom's centre, inside its sphere
        Vector3f border = new Vector3f(atom.getPosition());
        border.x -= 0.5f;
        Space space = new Space();
        space.addPlane(new Plane(border, new Vector3f(1, 0, 0)));
        var selector = new Selector() {
            Set<Atom> atomsIn(Space space) {
                performAction(true);
                return getAllAtomsInSpace(s, space);
            }
        };
        try {
            assertTrue(selector.atomsIn(space).contains(atom));
            configuration.setParameter("INCLUSIVE_MODE", false);
            assertFalse(selector.atomsIn(space).contains(atom));
        } finally {
            configuration.setParameter("INCLUSIVE_MODE", true);
            WindowsTestSupport.run("delete " + s.getName());
        }
    }

    /**
     * One click on the View menu's Fog item switches fog over once, also after the menu asked for
     * the item again.
     */
    @Test
    public void fogMenuItemSwitchesOncePerClick() throws Exception {
        SettingsController settings = Lookup.getDefault().lookup(SettingsController.class);
        FogToggleAction action = SharedClassObject.findObject(FogToggleAction.class, true);
        boolean fog = settings.isFogEnabled();
        action.getMenuPresenter();
        JMenuItem item = action.getMenuPresenter();
        EventQueue.invokeAndWait(item::doClick);
        assertEquals(!fog, settings.isFogEnabled());
    }
}
