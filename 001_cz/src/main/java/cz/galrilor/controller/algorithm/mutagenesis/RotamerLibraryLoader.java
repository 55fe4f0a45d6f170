package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.structure.chemistry.Chemistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * RotamerLibraryLoader is loading Rotamer Libraries
 * from which we can predict probable Rotamers for our Mutation.
 */
public class RotamerLibraryLoader {

    private static final String RPBS_LIB_FILE =
            "/resources/mutagenesis/lib/rpbs.lib";
    private static final String DUNBRACK_LIB_FILE =
            "/resources/mutagenesis/lib/dunbrack.lib";

    /**
     * Each load replaces this field, and the process methods append to whichever library was
     * created last. Calling them before any load throws NullPointerException, and two loads must
     * not run at once.
     */
    private RotamerLibrary rotamerLibrary = null;

    /**
     * method to initialize backbone independent libray file. Loaded information
     * is transfered into rotamerLibrary.
     *
     * @return loaded RotamerLibrary
     */
    public RotamerLibrary loadRPBSBackboneIndependentRotamerLibrary() {
        rotamerLibrary = new RotamerLibrary("BBInd[RPBS'03]", RotamerLibraryType.BACKBONE_INDEPENDENT);
        try {
            // A missing resource gives null here, and the reader constructor then throws
            // NullPointerException, which the IOException handler does not catch.
            InputStream stream = RotamerLibraryLoader.class.getResourceAsStream(RPBS_LIB_FILE);
            BufferedReader br = new BufferedReader(new InputStreamReader(stream), 4096);
            String line;
            while((line = br.readLine()) != null)
                processRPBSLibraryLine(line);
            br.close();
        } catch(IOException ioex) {
            // After a read error the partly filled library is still returned.
            System.out.println("IO Exception while loading RPBS Rotamer Library: " + ioex.getMessage());
        }
        return rotamerLibrary;
    }

    /**
     * Method analyzes given line, extracts information from it and fill new
     * {@link IndependentRotamer} which is then put into
     * {@link RotamerLibrary}
     *
     * @param line line to process to IndependentRotamer and then into RotamerLibrary 
     */
    public void processRPBSLibraryLine(String line) {
        // Layout: type, the chi angles, then effect, probability and deviation as the last three
        // tokens, e.g. "LEU a b e p s" gives 6 tokens and 2 chis. Only single spaces separate
        // tokens, and blank or comment lines are not skipped.
        String[] values = line.split(" ");
        IndependentRotamer rotamer = new IndependentRotamer(RotamerType.valueOf(values[0]));
        List<Float> chis = new ArrayList<Float>();
        for(int i = 0; i < values.length - 4; i++)
            chis.add(Float.parseFloat(values[i + 1]));
        float effect = Float.parseFloat(values[values.length - 3]);
        float probability = Float.parseFloat(values[values.length - 2]);
        float stDeviation = Float.parseFloat(values[values.length - 1]);
        rotamer.setChis(chis);
        rotamer.setEffect(effect);
        rotamer.setProbability(probability);
        rotamer.setStandardDeviation(stDeviation);
        rotamerLibrary.insertRotamer(rotamer);
    }

    /**
     * method for loading Dunbrack 2010 Rotamer Library. The library is then
     * stored into rotamerLibrary
     * 
     * @return rotamer library
     */
    public RotamerLibrary loadDunbrackBackboneDependentRotamerLibrary() {
        rotamerLibrary = new RotamerLibrary("BBDep[Dun'10]", RotamerLibraryType.BACKBONE_DEPENDENT);
        try {
            InputStream stream = RotamerLibraryLoader.class.getResourceAsStream(DUNBRACK_LIB_FILE);
            BufferedReader br = new BufferedReader(new InputStreamReader(stream), 4096);
            String line;
            while((line = br.readLine()) != null)
                if(!line.startsWith("#"))
                    processDunbrackLibraryLine(line);
            br.close();
        } catch(IOException ioex) {
            System.out.println("IO Exception while loading Dunbrack Rotamer Library: " + ioex.getMessage());
        }
        return rotamerLibrary;
    }

    /**
     * line parsing method for Dunbrack Rotamer Library, it creates DependentRotamer
     * out of a given line and put it to rotamerLibrary
     * 
     * @param line line to process to rotamer and then into library
     */
    public void processDunbrackLibraryLine(String line) {
        // Columns: 0 type, 1 phi, 2 psi, 3 count, 4-7 designation, 8 probability, 9-12 chi means,
        // 13-16 deviations. Leading whitespace would produce an empty first token.
        String[] values = line.split("\\s+");
        DependentRotamer rotamer = new DependentRotamer(RotamerType.valueOf(values[0]));
        int chiCount = Chemistry.getChiAnglesCount().get(values[0]);
        List<Integer> numericalDesignation = new ArrayList<Integer>();
        List<Float> chis = new ArrayList<Float>(), standardDeviation = new ArrayList<Float>();
        for(int i = 0; i < chiCount; i++)
            if(i == 4) {
                numericalDesignation.add(-1);
                chis.add(180f);
                standardDeviation.add(0f);
            } else {
                numericalDesignation.add(Integer.parseInt(values[4 + i]));
                chis.add(Float.parseFloat(values[9 + i]));
                standardDeviation.add(Float.parseFloat(values[13 + i]));
            }
        rotamer.setNumericalDesignation(numericalDesignation);
        rotamer.setChis(chis);
        rotamer.setStandardDeviation(standardDeviation);
        // Phi and psi are parsed as integers, so these columns must hold whole numbers.
        rotamer.setPhi(Integer.parseInt(values[1]));
        rotamer.setPsi(Integer.parseInt(values[2]));
        rotamer.setCount(Integer.parseInt(values[3]));
        rotamer.setProbability(Float.parseFloat(values[8]));
        rotamerLibrary.insertRotamer(rotamer);
    }
}
