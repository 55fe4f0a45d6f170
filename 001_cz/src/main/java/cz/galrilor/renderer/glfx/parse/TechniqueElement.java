/*
 * Holds a named technique and its ordered list of passes, which the Passes builder collects and
 * setPasses adopts by reference.
 */
package cz.galrilor.renderer.glfx.parse;

import java.util.ArrayList;
import java.util.List;

public class TechniqueElement extends Element {
    public static final String EMPTY = "empty";
    public static final String DEFAULT = "default";

    private Element.Identifier name;
    private List<PassElement> passes;

    public TechniqueElement(int line) {
        super(line);
    }

    public Element.Identifier getName() {
        return this.name;
    }

    public void setName(Element.Identifier name) {
        this.name = name;
    }

    public List<PassElement> getPasses() {
        return this.passes;
    }

    public void setPasses(Passes passes) {
        this.passes = passes.getPasses();
    }

    /**
     * Requires setName to have run, since name is null until then.
     */
    public String getNameAsString() {
        return this.name.getString();
    }

    public static class Passes extends Element {
        private List<PassElement> passes;

        /**
         * The first pass is stored without a setOrder call.
         */
        public Passes(PassElement pass) {
            super(pass.getLine());
            this.passes = new ArrayList<PassElement>();
            this.passes.add(pass);
        }

        public void addPass(PassElement pass) {
            // The order is the list index the pass is about to take: the second pass overall gets
            // 1, the third 2.
            pass.setOrder(this.passes.size());
            this.passes.add(pass);
        }

        public List<PassElement> getPasses() {
            return this.passes;
        }
    }
}
