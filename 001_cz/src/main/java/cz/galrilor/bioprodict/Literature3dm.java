package cz.galrilor.bioprodict;

import java.util.List;

/**
 * Represents a result of the searching for mutations via 3DM web service
 * based on the given keyword.
 * Results include the list of articles and list of positions.
 * 
 */
public class Literature3dm {

    /* a keyword that was used for this request; a name of a motif? */
    private String keyword;
    /* a list of articles, the article with the keyword is the first node in the xml */
    List<Article3dm> articles;
    /* a list of positions related to the keyword */
    List<LiteraturePosition3dm> positions;

    /**
     * Creates a new instance.
     * @param keyword
     * @param articles
     * @param positions 
     */
    public Literature3dm(String keyword, List<Article3dm> articles, List<LiteraturePosition3dm> positions) {
        // The lists are stored as given and are not copied, so the caller and this object share
        // them.
        this.keyword = keyword;
        this.articles = articles;
        this.positions = positions;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<Article3dm> getArticles() {
        return articles;
    }

    public List<LiteraturePosition3dm> getPositions() {
        return positions;
    }

}
