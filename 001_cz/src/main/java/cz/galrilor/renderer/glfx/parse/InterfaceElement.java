/*
 * Parsed interface declaration, created with only its line and then given its name identifier and
 * code block through setters; both stay null until set.
 */
package cz.galrilor.renderer.glfx.parse;

public class InterfaceElement extends Element {

    private Identifier name;
    private Block source;

    public InterfaceElement(int line) {
        super(line);
    }

    public Identifier getName() {
        return this.name;
    }

    public void setName(Identifier name) {
        this.name = name;
    }

    public Block getSource() {
        return this.source;
    }

    public void setSource(Block source) {
        this.source = source;
    }

}
