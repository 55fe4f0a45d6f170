/*
 * Parsed pass holding an order number, 0 until setOrder runs, and its state assignments. The list
 * starts empty, and setStates replaces it with the States element's own list rather than a copy.
 */
package cz.galrilor.renderer.glfx.parse;

import java.util.ArrayList;
import java.util.List;

public class PassElement extends Element {

    private int order;
    private List<StateElement> states;

    public PassElement(int line) {
        super(line);
        this.states = new ArrayList<>();
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<StateElement> getStates() {
        return this.states;
    }

    public void setStates(States params) {
        this.states = params.asList();
    }

    /**
     * Accumulator that starts from one state and takes its line, then grows one addState call at a
     * time.
     */
    public static class States extends Element {

        List<StateElement> states;

        public States(StateElement state) {
            super(state.getLine());
            this.states = new ArrayList<>();
            this.states.add(state);
        }

        public void addState(StateElement state) {
            this.states.add(state);
        }

        public List<StateElement> asList() {
            return this.states;
        }

    }

}
