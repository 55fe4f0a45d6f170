/*
 * Checked exception for a state assigned a value it rejects; all three constructors build the same
 * message from the value's string form and the state type's name.
 */
package cz.galrilor.renderer.glfx.parse;

public class IllegalValueException extends Exception {

    public IllegalValueException(StateElement.Type type, ValueElement value) {
        super("value " + value + " is illegal for state " + type.getName());
    }

    public IllegalValueException(StateElement.Type type, ValueElement.Vector value) {
        super("value " + value + " is illegal for state " + type.getName());
    }

    public IllegalValueException(StateElement.Type type, ValueElement.Structure value) {
        super("value " + value + " is illegal for state " + type.getName());
    }

}
