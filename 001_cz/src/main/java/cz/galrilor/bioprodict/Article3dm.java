package cz.galrilor.bioprodict;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents one article accessible via bioprodict web service.
 */
public class Article3dm {

    /* type of article (an acronym?) */
    private String type;
    /* another acronym? */
    private String idef;
    /* the list of mutations that have to be highlighted in the structures
     when user clicks on this article in the 3DM results panel */
    private List<LiteratureMutation3dm> mutations = new ArrayList<>();

    /**
     * Creates one instance.
     */
    public Article3dm(String type, String idef) {
        // Both values are stored as given; the mutation list starts empty and is filled through
        // addMutation.
        this.type = type;
        this.idef = idef;
    }

    public String getIdef() {
        return idef;
    }

    public String getType() {
        return type;
    }

    public void addMutation(LiteratureMutation3dm mutation) {
        mutations.add(mutation);
    }

    /**
     * Returns the live list, so changes made by callers are seen by this article.
     */
    public List<LiteratureMutation3dm> getMutations() {
        return mutations;
    }

    @Override
    public String toString() {
        return type + ": " + idef;
    }
}
