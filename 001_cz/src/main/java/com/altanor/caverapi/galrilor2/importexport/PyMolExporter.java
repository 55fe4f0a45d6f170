package com.altanor.caverapi.galrilor2.importexport;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

import javax.vecmath.Vector4f;

/**
 * Class for exporting tunnels into Pymol's python scripts.
 *
 */
public class PyMolExporter extends Exporter {

    /**
     * Only the export methods that take tunnel and snapshot numbers read this; it stays null until
     * setResult is called. exportChannel and exportTunnels work without it.
     */
    private TunnelResult result = null;
    /**
     * Values of colors are applicable for pymol color setter
     */
    public static final String[] colors = {
        "red",
        "green",
        "blue",
        "cyan",
        "magenta",
        "yellow",
        "brown",
        "brightorange",
        "lightteal",
        "limon",
        "darksalmon",
        "lime",
        "purpleblue"
    };

    public void setResult(TunnelResult result) {
        this.result = result;
    }

    public PyMolExporter(String filename) throws FileNotFoundException {
        super(filename);
    }

    public PyMolExporter() {
    }

    public PyMolExporter(File file) throws FileNotFoundException {
        super(file);
    }

    private static final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Method for converting numbers to alphabet (used in atom names)
     * @param number Changed number
     * @return String of letters, least significant digit first
     */
    public static String number2alphabet(int number) {
        // Digits in base 26, least significant first: 5 gives "F", 26 gives "AB", 27 gives "BB". 0
        // gives the empty string, and a negative number makes charAt throw.
        String result = "";
        final int letters = alphabet.length();
        int start = number;
        while (start != 0) {
            result += alphabet.charAt(start % letters);
            start = start / letters;
        }
        return result;
    }

    /**
     * Method should export all of the tunnels in the result.
     * @param filePrefix File prefix of exported tunnels
     * @param result Calculated tunnels
     * @param directory where files are stored
     * @throws FileNotFoundException
     */
    public void exportTunnels(String directory, String filePrefix, TunnelResult result) throws FileNotFoundException {
        // Numbering continues across tunnels, so each snapshot gets its own file: tunnels with 3
        // and 2 snapshots write prefix_0.py to prefix_4.py.
        int counter = 0;
        for (int i = 0; i < result.getTunnelCount(); i++) {
            Tunnel tunnel = result.getTunnel(i);
            for (int c = 0; c < tunnel.getTunnelSnapshots().size(); c++) {
                // Each file is opened and closed around one exportChannel call, because that
                // method writes but never closes the stream.
                init(directory + "/" + filePrefix + "_" + (counter++) + ".py");
                exportChannel(tunnel.getTunnelSnapshotByIndex(c), i, c);
                close();
            }
        }
    }

    /**
     * Exports the tunnel snapshot into Pymol python script. It needs to know the snapshot id and tunnel id for pymol.
     * @param snapshot Shown snapshot
     */
    public void exportChannel(TunnelSnapshot snapshot) {
        int id = snapshot.getId();
        int snapNum = snapshot.getSnapshotId();
        exportChannel(snapshot, id, snapNum);
    }

    /**
     * Exposed (overloaded) method which is much useful if user know which tunnel will be exported.
     * @param snapshot Calculated snapshot
     * @param id  Tunnel id
     * @param snapNum Snapshot number
     */
    public void exportChannel(TunnelSnapshot snapshot, int id, int snapNum) {
        // Writes a self-contained script: imports, one atom per sphere, bonds, then load and
        // display commands. The stream is left open for the caller.
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        for (int i = 0; i < snapshot.getSphereCount(); i++) {
            float sphx = snapshot.getSphere(i).x;
            float sphy = snapshot.getSphere(i).y;
            float sphz = snapshot.getSphere(i).z;
            float sphrad = snapshot.getSphere(i).w;
            // Radii are kept within [0.1, 3.0]: 0.05 is written as 0.1 and 4.2 as "3.0".
            // Float.toString always prints a dot, whatever the locale.
            if (sphrad <= 0.1f) {
                sphrad = 0.1f;
            }
            p.println("at=Atom()");
            // Atom names are 1-based: X1 to Xn.
            p.println("at.name=\"X" + (i + 1) + "\"");
            p.println("at.vdw=" + ((sphrad >= 3.0f) ? "3.0" : sphrad) + "");
            p.println("at.coord=[" + sphx + ", " + sphy + ", " + sphz + "]");
            p.println("model.atom.append(at)");
        }
        // Bonds each atom to the one appended before it, giving n-1 bonds for n spheres. With 0 or
        // 1 spheres the range is empty and no bond is made.
        p.println("for a in range(1," + snapshot.getSphereCount() + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        // The third argument is the state number, so scripts that share an id load as states of
        // one object.
        p.println("cmd.load_model(model,\"xtunnel_" + (id) + "\"," + (snapNum) + ")");
        p.println("cmd.label(\"xtunnel_" + (id) + "\",\"name\")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");
        p.println("cmd.show(\"surface\",\"xtunnel_" + (id) + "\")");
        p.println("cmd.set(\"surface_mode\",1)");
        p.println("cmd.set(\"mesh_mode\",1)");
    }

    /**
     * Export of the user requested snapshot. It reads the tunnel backward (spheres in order n ... 1).
     * @param tunNumber Tunnel id
     * @param snapNumber Snapshot id
     * @param color Color of exported tunnel
     */
    public void exportPyMolMovieReversed(int tunNumber, int snapNumber, int color) {
        int group = snapNumber;
        // The index passed to getTunnel is the snapshot number, as in every method below that
        // reads the result.
        int size = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount();
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        // Atoms are appended from the last sphere to the first but keep their original names, so
        // the first atom is Xn. The bond loop follows append order, so the chain runs n to 1.
        for (int i = size - 1; i >= 0; i--) {
            float sphx = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).x;
            float sphy = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).y;
            float sphz = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).z;
            float sphrad = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).w;
            if (sphrad <= 0.1f) {
                sphrad = 0.1f;
            }
            p.println("at=Atom()");
            p.println("at.name=\"X" + (i + 1) + "\"");
            p.println("at.vdw=" + ((sphrad >= 3.0f) ? "3.0" : sphrad) + "");
            p.println("at.coord=[" + sphx + ", " + sphy + ", " + sphz + "]");
            p.println("model.atom.append(at)");
        }
        p.println("for a in range(1," + size + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        p.println("cmd.load_model(model,\"xtunnel_" + (tunNumber) + "\"," + (snapNumber) + ")");
        p.println("cmd.label(\"xtunnel_" + (tunNumber) + "\",\"name\")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");
        p.println("cmd.show(\"surface\",\"xtunnel_" + (tunNumber) + "\")");
        p.println("cmd.set(\"surface_mode\",1)");
        p.println("cmd.set(\"mesh_mode\",1)");
        // A negative color fails this check and would index the array out of bounds.
        if (color < colors.length) {
            p.println("cmd.color(\"" + colors[color] + "\",\"xtunnel_" + tunNumber + "\")");
        }
        // Closes the stream, so one exporter instance can write only one such script.
        p.close();
    }

    /**
     * Same as above, but without color option
     * @param tunNumber Tunnel id
     * @param snapNumber Snapshot id
     */
    public void exportPyMolMovieReversed(int tunNumber, int snapNumber) {
        // Integer.MAX_VALUE is never below colors.length, so no color line is written.
        exportPyMolMovieReversed(tunNumber, snapNumber, Integer.MAX_VALUE);
    }

    /**
     * Same as above, but without reversed tunnel. (we read the tunnel in order 1 ... n)
     * @param tunNumber Tunnel id
     * @param snapNumber Snapshot id
     * @param color Color of exported tunnel
     */
    public void exportPyMolMovieNonReversed(int tunNumber, int snapNumber, int color) {
        int group = snapNumber;
        int size = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount();
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        // Same output as the reversed variant, except spheres go in order 1 to n. Unlike that
        // variant, this method leaves the stream open.
        for (int i = 0; i < size; i++) {
            float sphx = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).x;
            float sphy = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).y;
            float sphz = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).z;
            float sphrad = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i).w;
            if (sphrad <= 0.1f) {
                sphrad = 0.1f;
            }
            p.println("at=Atom()");
            p.println("at.name=\"X" + (i + 1) + "\"");
            p.println("at.vdw=" + ((sphrad >= 3.0f) ? "3.0" : sphrad) + "");
            p.println("at.coord=[" + sphx + ", " + sphy + ", " + sphz + "]");
            p.println("model.atom.append(at)");
        }
        p.println("for a in range(1," + size + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        p.println("cmd.load_model(model,\"xtunnel_" + (tunNumber) + "\"," + (snapNumber) + ")");
        p.println("cmd.label(\"xtunnel_" + (tunNumber) + "\",\"name\")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");
        p.println("cmd.show(\"surface\",\"xtunnel_" + (tunNumber) + "\")");
        p.println("cmd.set(\"surface_mode\",1)");
        p.println("cmd.set(\"mesh_mode\",1)");
        if (color < colors.length) {
            p.println("cmd.color(\"" + colors[color] + "\",\"xtunnel_" + (tunNumber) + "\")");
        }

    }

    /**
     * Export of tunnel with given name. If the snapshot number is greater than 0, it is also put into the name.
     * @param tunNumber Tunnel number
     * @param snapNumber Snapshot number
     * @param tunName Given name of tunnel
     */
    public void exportPyMolWithName(int tunNumber, int snapNumber, String tunName) {
        int group = snapNumber;
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        // The radius is written unclamped here, unlike the other exports.
        for (int i = 0; i < result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount(); i++) {
            Vector4f sph = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i);
            p.println("at=Atom()");
            p.println("at.name=\"X" + (i + 1) + "\"");
            p.println("at.vdw=" + sph.w + "");
            p.println("at.coord=[" + sph.x + ", " + sph.y + ", " + sph.z + "]");
            p.println("model.atom.append(at)");
        }
        // Snapshot 0 adds no number: name "tun", snapshot 2, tunnel 5, bottleneck 1.2345 gives
        // "tun_2_5_1.23", and snapshot 0 gives "tun_5_1.23".
        String printSnapNumber = (snapNumber > 0) ? (snapNumber + "_") : "";
        // String.format uses the default locale, so it may produce "1,23". The replace turns that
        // into "1.23".
        String twidth = String.format("%.2f", result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getBottleneckRadius());
        //replacing , to . (for locales with a decimal comma)
        twidth = twidth.replace(',', '.');
        p.println("for a in range(1," + result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount() + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        // Any object of the same name is deleted first, so rerunning the script replaces the
        // tunnel rather than adding to it.
        p.println("cmd.delete(\"" + (tunName + "_" + printSnapNumber + tunNumber + "_" + twidth) + "\")");
        p.println("cmd.load_model(model,\"" + (tunName + "_" + printSnapNumber + tunNumber + "_" + twidth) + "\",0)");
        p.println("cmd.label(\"" + (tunName + "_" + printSnapNumber + tunNumber + "_" + twidth) + "\",\"name\")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");
        p.println("cmd.show(\"surface\",\"" + (tunName + "_" + printSnapNumber + tunNumber + "_" + twidth) + "\")");
        p.println("cmd.set(\"surface_mode\",1)");
        p.println("cmd.set(\"mesh_mode\",1)");
        p.close();
    }

    /**
     * Export of tunnel specified by codename, its tunnel number is 0.
     * It is used for codename export
     * if the snapshot number is not 0, the header of exported tunnel will be changed
     * @param codename Tunnel codename
     * @param snapNumber Snapshot number
     */
    public void exportPyMolMovieCodename(String codename, int snapNumber) {
        int group = snapNumber;
        // The codename export always reads tunnel id 0.
        int tunNumber = 0;
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        for (int i = 0; i < result.getTunnel(group).getTunnelSnapshotByTunnelId(0, snapNumber).getSphereCount(); i++) {
            Vector4f sph = result.getTunnel(group).getTunnelSnapshotByTunnelId(0, snapNumber).getSphere(i);
            if (sph.w <= 0.1f) {
                sph.w = 0.1f;
            }
            p.println("at=Atom()");
            // Atom names carry the snapshot number in letters before the sphere index: snapshot
            // 27, sphere 1 gives "XBB1". Snapshot 0 gives plain "X1".
            p.println("at.name=\"X" + number2alphabet(snapNumber) + "" + (i + 1) + "\"");
            p.println("at.vdw=" + ((sph.w >= 3.0f) ? "3.0" : sph.w) + "");
            p.println("at.coord=[" + sph.x + ", " + sph.y + ", " + sph.z + "]");
            p.println("model.atom.append(at)");
        }
        p.println("for a in range(1," + result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount() + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        // The object name depends only on the codename, and the state is the snapshot number.
        // Running the scripts for several snapshots builds one object with one state per snapshot.
        p.println("cmd.load_model(model,\"tr_" + codename + "\"," + snapNumber + ")");
        p.println("cmd.label(\"tr_" + codename + "\",\"name\")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");
        p.println("cmd.show(\"surface\",\"tr_" + codename + "\")");
        p.println("cmd.set(\"surface_mode\",1)");
        p.println("cmd.set(\"mesh_mode\",1)");
        p.close();
    }

    /**
     * This method is used for movie trajectories and user wants to export only specific one. The atom names
     * are prefixed with the snapshot number written in letters.
     * @param tunNumber Tunnel number
     * @param snapNumber Tunnel snapshot number
     */
    public void exportPyMolMovie(int tunNumber, int snapNumber) {
        int group = snapNumber;
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        for (int i = 0; i < result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount(); i++) {
            Vector4f sph = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i);
            if (sph.w <= 0.1f) {
                sph.w = 0.1f;
            }
            p.println("at=Atom()");
            // Same naming scheme as the codename export, under the object xtunnel_<tunNumber>.
            p.println("at.name=\"X" + number2alphabet(snapNumber) + "" + (i + 1) + "\"");
            p.println("at.vdw=" + ((sph.w >= 3.0f) ? "3.0" : sph.w) + "");
            p.println("at.coord=[" + sph.x + ", " + sph.y + ", " + sph.z + "]");
            p.println("model.atom.append(at)");
        }
        p.println("for a in range(1," + result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount() + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        p.println("cmd.load_model(model,\"xtunnel_" + (tunNumber) + "\"," + (snapNumber) + ")");
        p.println("cmd.label(\"xtunnel_" + (tunNumber) + "\",\"name\")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");
        p.println("cmd.show(\"surface\",\"xtunnel_" + (tunNumber) + "\")");
        p.println("cmd.set(\"surface_mode\",1)");
        p.println("cmd.set(\"mesh_mode\",1)");
        p.close();
    }

    /**
     * Export of the snapshot spheres as separate atoms without bonds, all named after the snapshot number.
     * @param tunNumber Number of exported tunnel
     * @param snapNumber Number of snapshot
     */
    public void exportPyMolMovieSimple(int tunNumber, int snapNumber) {
        int group = snapNumber;
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        // Writes no bonds, no surface and no display settings. Every atom gets the same name, "X"
        // plus the snapshot number.
        for (int i = 0; i < result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount(); i++) {
            Vector4f sph = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i);
            if (sph.w <= 0.1f) {
                sph.w = 0.1f;
            }
            p.println("at=Atom()");
            p.println("at.name=\"X" + snapNumber + "\"");
            p.println("at.vdw=" + ((sph.w >= 3.0f) ? "3.0" : sph.w) + "");
            p.println("at.coord=[" + sph.x + ", " + sph.y + ", " + sph.z + "]");
            p.println("model.atom.append(at)");
        }
        p.println("cmd.load_model(model,\"xtunnel_" + (tunNumber) + "\"," + (snapNumber) + ")");
        p.println("cmd.label(\"xtunnel_" + (tunNumber) + "\",\"name\")");
        p.close();
    }

    /**
     * Export of tunnel number of snapshot 0 as a PQR file.
     * @param number Tunnel number
     */
    public void exportPQR(int number) {
        // Uses snapshot 0.
        exportPQR(number, 0);
    }

    /**
     * Export of tunnel specified by tunnel number and snapshot number as a PQR file.
     * Each line is written in fixed-width columns.
     * @param tunNumber Tunnel number
     * @param snapNumber Snapshot number
     */
    public void exportPQR(int tunNumber, int snapNumber) {
        int group = snapNumber;
        // Fixed-width lines: a 5-wide serial (0-based), then x, y, z at 8 characters with 3
        // decimals each, and the radius at 6 with 2 decimals. A value wider than its column widens
        // the line and shifts every later field.
        for (int i = 0; i < result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount(); i++) {
            Vector4f sph = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i);
            String s_id = String.format("%5d", i);
            String s_x = String.format(Locale.US, "%8.3f", sph.x);
            String s_y = String.format(Locale.US, "%8.3f", sph.y);
            String s_z = String.format(Locale.US, "%8.3f", sph.z);
            String s_r = String.format(Locale.US, "%6.2f", sph.w);
            // This local String shadows the result field only from here on. The loop condition and
            // the lookup above still use the TunnelResult field.
            String result = "ATOM  " + s_id + "  X   XXX X   1    " + s_x + "" + s_y + "" + s_z + "      " + s_r + "           X";
            this.p.println(result);
        }
        this.p.close();
    }

    /**
     * Same as above, but without color option
     * @param tunNumber Tunnel number
     * @param snapNumber Snapshot number
     */
    public void exportPyMolMovieNonReversed(int tunNumber, int snapNumber) {
        exportPyMolMovieNonReversed(tunNumber, snapNumber, Integer.MAX_VALUE);
    }

    /**
     * Export of the snapshot in reverse order under the Pymol name of a dynamic tunnel.
     *
     * @param tunDynNumber Number (in Pymol) of tunnel which is dynamic
     * @param tunNumber Tunnel number
     * @param snapNumber Tunnel snapshot number (directly in the result)
     * @param color Color of exported tunnel
     */
    public void exportPyMolMovieReversedTonda(int tunDynNumber, int tunNumber, int snapNumber, int color) {
        int group = snapNumber;
        int size = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphereCount();
        p.println("from chempy.models import Indexed");
        p.println("from chempy import Bond, Atom");
        p.println("from pymol import cmd");
        p.println("model = Indexed()");
        for (int i = size - 1; i >= 0; i--) {
            Vector4f sphere = result.getTunnel(group).getTunnelSnapshotByTunnelId(tunNumber, snapNumber).getSphere(i);
            float sphx = sphere.x;
            float sphy = sphere.y;
            float sphz = sphere.z;
            float sphrad = sphere.w;
            if (sphrad <= 0.1f) {
                sphrad = 0.1f;
            }
            p.println("at=Atom()");
            p.println("at.name=\"X" + (i + 1) + "\"");
            p.println("at.vdw=" + ((sphrad >= 3.0f) ? "3.0" : sphrad) + "");
            p.println("at.coord=[" + sphx + ", " + sphy + ", " + sphz + "]");
            p.println("model.atom.append(at)");
        }
        p.println("for a in range(1," + size + "):");
        p.println("   bd = Bond()");
        p.println("   bd.index = [a-1,a] # zero-based indices!");
        p.println("   model.bond.append(bd)");
        // The data comes from tunNumber, but the object is named by tunDynNumber. Snapshots taken
        // from different tunnel numbers can therefore load as states of one object. No label or
        // surface commands are written.
        p.println("cmd.load_model(model,\"xtunnel_" + (tunDynNumber) + "\"," + (snapNumber) + ")");
        p.println("cmd.set(\"mouse_selection_mode\",0)");

        if (color < colors.length) {
            p.println("cmd.color(\"" + colors[color] + "\",\"xtunnel_" + (tunDynNumber) + "\")");
        }
        p.close();
    }
}
