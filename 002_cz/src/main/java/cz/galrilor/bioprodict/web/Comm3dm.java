/*
 * Talks to the 3DM web service over HTTP GET and turns its XML replies into the bioprodict model
 * objects. The static LICENCE must be set before init(), which logs in once and keeps the reply as
 * a static session string shared by every instance. After that, every request carries the user
 * name and that session. Each query goes through sendRequestGetXml, which builds the category/mode
 * query and records any reply starting with "ERROR:" in ERROR_MESSAGE. It parses every other reply
 * with WebComm.loadXml and returns null on any failure. The public methods then walk the parsed
 * tree by position and attribute name to build lists of families, compounds, structures, positions
 * or literature.
 */
package cz.galrilor.bioprodict.web;

import com.altanor.core.gui.dialog.Dialogs;

import cz.galrilor.bioprodict.Article3dm;
import cz.galrilor.bioprodict.Compound3dm;
import cz.galrilor.bioprodict.Compound3dmType;
import cz.galrilor.bioprodict.Literature3dm;
import cz.galrilor.bioprodict.LiteratureMutation3dm;
import cz.galrilor.bioprodict.LiteraturePosition3dm;
import cz.galrilor.bioprodict.Position3dm;
import cz.galrilor.bioprodict.Structure3dm;
import cz.galrilor.bioprodict.SuperFamily3dm;
import cz.galrilor.controller.web.WebComm;
import cz.galrilor.security.licences.Licence;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Comm3dm {

    /**
     * Read by login(), sendRequest() and openInWebBrowser(), so it must be set before any of them
     * runs. If it is null during init(), the resulting NullPointerException is only printed.
     */
    public static Licence LICENCE;
    // -Dgalrilor.3dm.url points the service at another server, e.g. a local one
    private final String baseUrl = System.getProperty("galrilor.3dm.url", "https://3dm.bio-prodict.nl/index.php?");
    /**
     * Static, so one login serves all instances. It stays null until init() stores a login reply,
     * and while it is null, requests are sent without user name or session in the URL.
     */
    private static String sessionString = null;

    /**
     * These fixed filter values are added to every query except the super family list and the
     * subset list. The numbering scheme is sent as -1.
     */
    private static int FAMILY_ID = 1;
    private static int SUBSET_ID = 1;
    private static int NUMBERING_SCHEME = -1;

    /**
     * Holds the text of the last reply that started with "ERROR:". Every other non-null reply
     * resets it to empty. Null replies and exceptions leave it untouched, so a caller that gets
     * null can read it to tell a server error apart from other failures.
     */
    public static String ERROR_MESSAGE = "";

    /**
     * Logs in only when no session exists yet, so repeated calls send nothing more, and a failed
     * login is retried on the next call. An unknown host shows the network dialog; any other error
     * is printed and leaves the session null.
     */
    public void init() {
        try {
            if (sessionString == null) {
                sessionString = login();
            }
        } catch (java.net.UnknownHostException e) {
            Dialogs.networkConnectionNotWorking();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
    }

    /**
     * Runs while sessionString is still null, so sendRequest takes the branch without session
     * parameters. The whole reply text is returned and kept as the session string.
     */
    private String login() throws Exception {
        return sendRequest("output", "token", String.format("username=%s&password=%s", LICENCE.getUserName(), LICENCE.getPassword()));
    }

    /**
     * Joins category, mode and restUrl with ampersands. For example, category "xml", mode
     * "listsubsets" and restUrl "familyid=3" give "category=xml&mode=listsubsets&familyid=3". An
     * empty restUrl leaves a trailing ampersand.
     */
    private String sendRequest(String category, String mode, String restUrl) throws Exception {
        // Once logged in, every query carries the user name and the session string.
        if (sessionString != null) {
            return WebComm.sendGetRequest(
                    baseUrl + String.format("username=%s&sessionstring=%s", LICENCE.getUserName(), sessionString),
                    String.format("category=%s&mode=%s&%s", category, mode, restUrl));
        } else {
            // This branch serves the login request itself, which has no session to send yet.
            return WebComm.sendGetRequest(
                    baseUrl,
                    String.format("category=%s&mode=%s&%s", category, mode, restUrl));
        }
    }

    /**
     * Shorthand for requests that need no parameters beyond category and mode.
     */
    private Document sendRequestGetXml(String category, String mode) {
        return sendRequestGetXml(category, mode, "");
    }

    /**
     * Returns null in three cases: no reply, a reply starting with "ERROR:", or any exception
     * while sending or parsing. Only the second case sets ERROR_MESSAGE.
     */
    private Document sendRequestGetXml(String category, String mode, String restUrl) {
        try {
            String data = sendRequest(category, mode, restUrl);
            if (data == null) {
                return null;
            }
            if (data.startsWith("ERROR:")) {
                System.err.println(data);
                ERROR_MESSAGE = data;
                return null;
            }
            // Cleared before parsing, so if loadXml then throws, the message is still empty.
            ERROR_MESSAGE = "";
            return WebComm.loadXml(data);
        } catch (Exception e) {
            System.err.println(e.toString());
            return null;
        }
    }

    public Document getSuperFamiliesXmlDoc() {
        return sendRequestGetXml("xml", "superfamilyinfo");
    }

    /**
     * getElementsByTagName finds superfamily elements at any depth, in document order. Each one
     * needs an sfamid attribute: otherwise getNamedItem returns null and the next call throws.
     */
    private List<SuperFamily3dm> getSuperFamiliesFromXmlDoc(Document xml) {
        List<SuperFamily3dm> superFamilies = new ArrayList<>();

        NodeList nodes = xml.getElementsByTagName("superfamily");
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            String id = node.getAttributes().getNamedItem("sfamid").getTextContent();
            superFamilies.add(new SuperFamily3dm(id, node.getTextContent()));
        }

        return superFamilies;
    }

    /**
     * Returns null when the request failed, and an empty list when the reply holds no superfamily
     * element.
     */
    public List<SuperFamily3dm> getSuperFamilies() {
        Document xml = getSuperFamiliesXmlDoc();
        if (xml == null) {
            return null;
        }

        return getSuperFamiliesFromXmlDoc(xml);
    }

    /**
     * Returns the subset list document unparsed, or null on failure.
     */
    public Document getSuperFamilySubset(String familyID) {
        return sendRequestGetXml("xml", "listsubsets", String.format("familyid=%s", familyID));
    }

    /**
     * Expects a root, then group elements, then identifier elements. Each child of a group becomes
     * one compound, typed by its element name, with its text as the identifier.
     */
    public List<Compound3dm> searchCompounds(SuperFamily3dm superFam, String keyword) {
        Document xml = sendRequestGetXml("xml", "identifierinfo", String.format("sfamid=%s&identifier=%s&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFam.getId(), keyword, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        if (xml == null) {
            return null;
        }

        List<Compound3dm> compounds = new ArrayList<Compound3dm>();
        // getFirstChild() is taken as the result element. Every child node below it is read as an
        // element, so the reply must carry nothing but elements at these two levels.
        NodeList nodes = xml.getFirstChild().getChildNodes();

        for (int i = 0; i < nodes.getLength(); i++) {
            Node groupsNode = nodes.item(i);

            for (int j = 0; j < groupsNode.getChildNodes().getLength(); j++) {
                Node node = groupsNode.getChildNodes().item(j);
                Compound3dmType type = Compound3dmType.parseFromName(node.getNodeName());
                String idef = node.getTextContent();
                compounds.add(new Compound3dm(type, idef));
            }
        }

        return compounds;
    }

    public Document getStructuresXmlDoc(SuperFamily3dm superFamily, String idef) {
        return sendRequestGetXml("xml", "getcompound", String.format("sfamid=%s&structures=%s&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily.getId(), idef, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
    }

    /**
     * Uses the same two-level walk as searchCompounds. Each structure element supplies
     * proteinname, proteinid and alnseqid attributes, and its text becomes the structure data. A
     * non-numeric id throws NumberFormatException to the caller.
     */
    public List<Structure3dm> getStructures(SuperFamily3dm superFamily, Compound3dm compound) throws XPathExpressionException {
        Document xml = getStructuresXmlDoc(superFamily, compound.getIdef());
        if (xml == null) {
            return null;
        }

        List<Structure3dm> structures = new ArrayList<>();

        Node root = xml.getFirstChild();

        for (int i = 0; i < root.getChildNodes().getLength(); i++) {
            Node structuresN = root.getChildNodes().item(i);
            for (int j = 0; j < structuresN.getChildNodes().getLength(); j++) {
                Node structN = structuresN.getChildNodes().item(j);

                String name = structN.getAttributes().getNamedItem("proteinname").getTextContent();
                int proteinId = Integer.parseInt(structN.getAttributes().getNamedItem("proteinid").getTextContent());
                int alnseqid = Integer.parseInt(structN.getAttributes().getNamedItem("alnseqid").getTextContent());
                String data = structN.getTextContent();
                structures.add(new Structure3dm(name, proteinId, alnseqid, data));
            }
        }

        return structures;
    }

    /**
     * Each position query sends mode positioninfo and differs only in fieldname. For example,
     * superFamily "7", code "1ABC", listSize 10 and minValue 2 send
     * "sfamid=7&fieldname=bvalue&proteinname=1ABC&listsize=10&minvalue=2&familyid=1&subsetid=1&numberingscheme=-1".
     */
    public List<Position3dm> getBFactor(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "bvalue", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    /**
     * Same query as getBFactor, with fieldname topconserved.
     */
    public List<Position3dm> getConservation(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "topconserved", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    /**
     * Same query as getBFactor, with fieldname correlatedmutations.
     */
    public List<Position3dm> getCorrelations(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "correlatedmutations", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    public List<Position3dm> getLigandContacts(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "ligandcontacts", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    public List<Position3dm> getRMSD(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "rmsd", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    public List<Position3dm> getMutations(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "mutations", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    public List<Position3dm> getIntraMolecularContacts(String superFamily, String code, int listSize, int minValue) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&listsize=%d&minvalue=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "sidechainaccessibility", code, listSize, minValue, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    /**
     * Unlike the ranked queries above, this one and getHydrophobicity send no listsize or
     * minvalue.
     */
    public List<Position3dm> getSideChainAccessibility(String superFamily, String code) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "sidechainaccessibility", code, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    public List<Position3dm> getHydrophobicity(String superFamily, String code) {
        Document xml = sendRequestGetXml("xml", "positioninfo", String.format("sfamid=%s&fieldname=%s&proteinname=%s&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, "hydrophobicity", code, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parsePositions(superFamily, xml);
    }

    /**
     * values is sent as listsize. parseLiterature splits the reply into articles and positions.
     */
    public Literature3dm getLiterature(String superFamily, String keyword, int values) {
        Document xml = sendRequestGetXml("xml", "literaturehotspot", String.format("sfamid=%s&keyword=%s&listsize=%d&familyid=%d&subsetid=%d&numberingscheme=%d",
                superFamily, keyword, values, FAMILY_ID, SUBSET_ID, NUMBERING_SCHEME));
        return parseLiterature(superFamily, keyword, xml);
    }

    public List<Position3dm> getCores(String superFamily, String code) {
        return null;
    }

    /**
     * Each child of the root element is one position, with residuenumber, alignmentpos and value
     * attributes. The super family id is copied into every Position3dm so that openInWebBrowser
     * can later build its link from the position alone.
     */
    private List<Position3dm> parsePositions(String sFamId, Document xml) {
        List<Position3dm> positions = new ArrayList<>();

        for (int i = 0; i < xml.getFirstChild().getChildNodes().getLength(); i++) {
            Node node = xml.getFirstChild().getChildNodes().item(i);
            int residueNumber = Integer.parseInt(node.getAttributes().getNamedItem("residuenumber").getTextContent());
            int alignmentpos = Integer.parseInt(node.getAttributes().getNamedItem("alignmentpos").getTextContent());
            float value = Float.parseFloat(node.getAttributes().getNamedItem("value").getTextContent());

            positions.add(new Position3dm(sFamId, residueNumber, alignmentpos, value));
        }

        return positions;
    }

    /**
     * Scans the root's children for articles and positions sections. Any other section is skipped,
     * and a missing section gives an empty list, not null.
     */
    private Literature3dm parseLiterature(String sFamId, String keyword, Document xml) {
        List<Article3dm> articles = new ArrayList<>();
        List<LiteraturePosition3dm> positions = new ArrayList<>();

        for (int i = 0; i < xml.getFirstChild().getChildNodes().getLength(); i++) {
            Node node = xml.getFirstChild().getChildNodes().item(i);

            // The name is lower-cased first, so "Articles" or "POSITIONS" match as well.
            switch (node.getNodeName().toLowerCase()) {
                case "articles":
                    for (int n = 0; n < node.getChildNodes().getLength(); n++) {
                        articles.add(parseLiteratureArticle(node.getChildNodes().item(n)));
                    }
                    break;
                case "positions":
                    for (int n = 0; n < node.getChildNodes().getLength(); n++) {
                        positions.add(parseLiteraturePosition3dm(sFamId, node.getChildNodes().item(n)));
                    }
                    break;
            }
        }

        return new Literature3dm(keyword, articles, positions);
    }

    private LiteraturePosition3dm parseLiteraturePosition3dm(String sFamId, Node node) {
        // <Position number="1" mutations="0"/>

        int number = Integer.parseInt(node.getAttributes().getNamedItem("number").getTextContent());
        int mutations = Integer.parseInt(node.getAttributes().getNamedItem("mutations").getTextContent());

        return new LiteraturePosition3dm(sFamId, number, mutations);
    }

    /**
     * Each child of an Article element is parsed as one mutation, so an article with no children
     * gets no mutations.
     */
    private Article3dm parseLiteratureArticle(Node node) {
        //<Article type="PMID" identifier="17416408">
        //  <Mutation mutant="13" protein="2P1L_A" accession="1R2W_A" alignmentposition="51"/>
        //</Article>

        String type = node.getAttributes().getNamedItem("type").getTextContent();
        String identifier = node.getAttributes().getNamedItem("identifier").getTextContent();

        Article3dm article = new Article3dm(type, identifier);

        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            Node child = node.getChildNodes().item(i);

            article.addMutation(parseLiteratureMutation3dm(child));
        }

        return article;
    }

    /**
     * Reads the type and identifier again from the parent Article element, so every mutation
     * carries its article's reference along with its own mutant, protein, accession and alignment
     * position.
     */
    private LiteratureMutation3dm parseLiteratureMutation3dm(Node node) {
        String mutant = node.getAttributes().getNamedItem("mutant").getTextContent();
        String protein = node.getAttributes().getNamedItem("protein").getTextContent();
        String accession = node.getAttributes().getNamedItem("accession").getTextContent();
        int alignmentposition = Integer.parseInt(node.getAttributes().getNamedItem("alignmentposition").getTextContent());
        Node article = node.getParentNode();

        return new LiteratureMutation3dm(article.getAttributes().getNamedItem("type").getTextContent(),
                article.getAttributes().getNamedItem("identifier").getTextContent(), mutant, protein, accession, alignmentposition);
    }

    /**
     * Opens the detail page for one alignment position. The current user name and session string
     * go in the URL, and the position's alignment position is sent as tdp; for example, alignment
     * position 51 gives tdp=51.
     */
    public void openInWebBrowser(Position3dm position) {
        try {
            String sfamid = "";
            int filterId = 1;

            String url = String.format("%susername=%s&sessionstring=%s&category=pages&sfamid=%s&numberingscheme=%d&filterid=%d&mode=detail&familyid=%d&tdp=%d", baseUrl, LICENCE.getUserName(), sessionString,
                    position.getSFamId(), NUMBERING_SCHEME, filterId, FAMILY_ID, position.getAligmentPosition());
            // URI.create rejects line breaks, so any that the interpolated values carry are
            // removed first. The session string, kept from the raw login reply, is one such value.
            url = url.replace("\n", "").replace("\r", "");
            // Desktop.browse opens the system's default browser. Its IOException is printed to
            // standard output.
            java.awt.Desktop.getDesktop().browse(java.net.URI.create(url));
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

}
