/*
 * Binds the tunnel-search parameters held by the TunnelController's Galrilor3Params to console
 * variables in the tunnels namespace. The Variable enum takes each variable's name and description
 * from a lazily loaded properties file. Then init registers the scalar parameters through the
 * engine's bound variable types, the preferred target directory through a File-to-String adapter,
 * and the set-valued parameters through nested array-variable subclasses. Each subclass copies
 * console writes into the params and listens for params changes to refresh its own value. The
 * excluded residue and excluded residue type variables each print both lists.
 */
package com.altanor.tunnel;

import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.console.variables.VariableUtils;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.VariableExistsException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;
import com.altanor.console.variables.exceptions.WrongValueException;
import com.altanor.console.variables.types.BoundBooleanVariable;
import com.altanor.console.variables.types.BoundDoubleVariable;
import com.altanor.console.variables.types.BoundIntegerVariable;
import com.altanor.console.variables.types.BoundStringVariable;
import com.altanor.console.variables.types.IntArrayVariable;
import com.altanor.console.variables.types.StringArrayVariable;
import com.altanor.log.Log;
import com.altanor.tunnel.controller.TunnelController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;

/**
 * Exposes the Galrilor3 parameters of the TunnelController as console variables. Each variable stays
 * in sync both ways: a console write updates the parameters, and a parameter change updates the
 * variable.
 */
public class TunnelVariables {
    /**
     * Shared by init and the nested variable classes for error and debug output.
     */
    private static Log log = new Log(TunnelVariables.class);

    /**
     * The namespace used for the variables defined by this class.
     */
    public static final String NAMESPACE = "tunnels";
    /**
     * Cache for TunnelVariables.properties, null until the first Variable constant is built and
     * then reused by every constant.
     */
    private static Properties variableProperties;

    /**
     * Names of supported variables. For each constant, the properties
     * "constant.name" and "constant.description" from the
     * TunnelVariables.properties file give the variable's name within
     * {@link #NAMESPACE} and its description.
     */
    public enum Variable {

        probeRadius,
        maximumDistance,
        desiredRadius,
        approximation,
        shellDepth,
        shellRadius,
        clusteringThreshold,
        fromFrame,
        toFrame,
        sparsity,
        startingResidues,
        startingAtoms,
        preferredTargetDir,
        includedResidueTypes,
        excludedResidueTypes,
        excludedResidues,
        excludedAtoms,
        saveVisualization;

        private final String name, description;

        /**
         * Runs once per constant when the enum is initialised, e.g. probeRadius reads the keys
         * probeRadius.name and probeRadius.description. A missing key leaves the field null.
         */
        private Variable() {
            Properties vp = getVariableProperties();
            String key = this.name();
            name = vp.getProperty(key + ".name");
            description = vp.getProperty(key + ".description");
        }

        /**
         * The full name of the variable.
         *
         * @return composed name
         */
        public String getFullName() {
            // Prefixes the namespace and a dot, so a name of radius gives tunnels.radius and a
            // missing name gives tunnels.null.
            return String.format("%s%s%s", NAMESPACE, ".", name);
        }

        /**
         * Description of the variable.
         *
         * @return description
         */
        public String getDescription() {
            return description;
        }
    }

    /**
     * Registers the tunnel variables with the VariablesEngine, bound to the
     * parameters of the TunnelController.
     */
    static void init() {
        // Every variable below binds to the one params object cp, so the console and any other
        // writer of cp share that state. If no TunnelController is registered, the lookup gives
        // null and getParams fails here.
        VariablesEngine ve = Lookup.getDefault().lookup(VariablesEngine.class);
        TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);

        Galrilor3Params cp = tc.getParams();
        try {

            // Each scalar binding passes the enum name of the Galrilor3Params property as the bean
            // property, and it need not match the console name: probeRadius binds minProbeRadius
            // and fromFrame binds startFrame.
            addDoubleVariable(ve, Variable.probeRadius, cp,
                    Galrilor3Params.Property.minProbeRadius);
            addDoubleVariable(ve, Variable.maximumDistance, cp,
                    Galrilor3Params.Property.maxDistance);
            addDoubleVariable(ve, Variable.desiredRadius, cp,
                    Galrilor3Params.Property.desiredRadius);
            addIntegerVariable(ve, Variable.approximation, cp,
                    Galrilor3Params.Property.approximationNumber);

            addDoubleVariable(ve, Variable.shellDepth, cp,
                    Galrilor3Params.Property.shellDepth);
            addDoubleVariable(ve, Variable.shellRadius, cp,
                    Galrilor3Params.Property.shellRadius);
            addDoubleVariable(ve, Variable.clusteringThreshold, cp,
                    Galrilor3Params.Property.clusteringThreshold);
            addIntegerVariable(ve, Variable.fromFrame, cp,
                    Galrilor3Params.Property.startFrame);
            addIntegerVariable(ve, Variable.toFrame, cp,
                    Galrilor3Params.Property.endFrame);
            addIntegerVariable(ve, Variable.sparsity, cp,
                    Galrilor3Params.Property.sparsity);

            // The params hold the directory as a File while a string variable needs a String. So
            // the binding goes to the adapter, whose getter and setter use the same property name,
            // preferredTargetDir.
            PreferredTargetDirAdapter ptda = new PreferredTargetDirAdapter(cp);
            addStringVariable(ve, Variable.preferredTargetDir, ptda,
                    Galrilor3Params.Property.preferredTargetDir);

            // Set-valued parameters use dedicated subclasses that convert between arrays and sets
            // and register their own listeners on cp.
            ve.addVariable(new StartingAtoms(cp));
            ve.addVariable(new StartingResidues(cp));

            ve.addVariable(new IncludedResidueTypes(cp));
            ve.addVariable(new ExcludedResidueTypes(cp));
            ve.addVariable(new ExcludedResidues(cp));
            ve.addVariable(new ExcludedAtoms(cp));

            addBooleanVariable(ve, Variable.saveVisualization, cp,
                    Galrilor3Params.Property.saveVisualization);
        } catch (VariableExistsException ex) {
            // One catch spans all registrations, so a name clash skips every later one while those
            // already added stay registered.
            log.error("Error registering tunnel variables", ex);
        }
    }

    /**
     * Lazy loader for the shared properties; the resource name is resolved relative to this
     * class's package.
     */
    private static Properties getVariableProperties() {
        if (variableProperties == null) {
            variableProperties = new Properties();
            try {
                // An IOException is swallowed, which keeps only what was read before it, so the
                // affected names and descriptions become null.
                variableProperties.load(TunnelVariables.class.getResourceAsStream("TunnelVariables.properties"));
            } catch (IOException ex) {
            }
        }
        return variableProperties;
    }

    /**
     * Each add helper wraps the bean and property name in one bound variable type and hands it to
     * the engine, whose VariableExistsException propagates to init.
     */
    private static void addBooleanVariable(VariablesEngine ve,
            Variable variable, Object bean, Enum<?> property)
            throws VariableExistsException {
        ve.addVariable(new BoundBooleanVariable(variable.getFullName(),
                variable.getDescription(), bean, property.name()));
    }

    private static void addDoubleVariable(VariablesEngine ve, Variable variable,
            Object bean, Enum<?> property) throws VariableExistsException {
        ve.addVariable(new BoundDoubleVariable(variable.getFullName(),
                variable.getDescription(), bean, property.name()));
    }

    private static void addIntegerVariable(VariablesEngine ve,
            Variable variable, Object bean, Enum<?> property)
            throws VariableExistsException {
        ve.addVariable(new BoundIntegerVariable(variable.getFullName(),
                variable.getDescription(), bean, property.name()));
    }

    private static void addStringVariable(VariablesEngine ve,
            Variable variable, Object bean, Enum<?> property)
            throws VariableExistsException {
        ve.addVariable(new BoundStringVariable(variable.getFullName(),
                variable.getDescription(), bean, property.name()));
    }

    /**
     * PreferredTargetDirAdapter is just a form adapter to propagate preferred
     * target dir between {@link Galrilor3Params} and VariableEngine. The problem
     * is that Galrilor3Params stores File instance but VariableEngine works with
     * strings instead.
     */
    public static class PreferredTargetDirAdapter {

        /**
         * The wrapped params, which the getter, the setter and the change forwarder all read and
         * write through.
         */
        private final Galrilor3Params galrilorParams;
        /**
         * A single listener slot: adding a second listener replaces the first, and the property
         * name passed to add or remove is ignored.
         */
        private PropertyChangeListener listener;

        public PreferredTargetDirAdapter(Galrilor3Params galrilorParams) {
            this.galrilorParams = galrilorParams;
            // Turns each File change into a String event with this adapter as source and the two
            // paths as old and new values, so the bound string variable sees text. Both values
            // must be non-null Files, and nothing is forwarded while no listener is set.
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.preferredTargetDir,
                    evt -> {
                        if (listener != null) {
                            String oldValue = ((File) evt.getOldValue()).getPath();
                            String newValue = ((File) evt.getNewValue()).getPath();
                            listener.propertyChange(new PropertyChangeEvent(this,
                                    Galrilor3Params.Property.preferredTargetDir.name(),
                                    oldValue, newValue));
                        }
                    });
        }

        /**
         * The getter only returns preferred target dir from galrilorParams.
         *
         * @return preferred target dir
         */
        public String getPreferredTargetDir() {
            // Returns the File's path as stored, e.g. a File built from out/tunnels yields
            // out/tunnels.
            return galrilorParams.getPreferredTargetDir().getPath();
        }

        /**
         * The setter only sets preferred target dir on galrilorParams.
         *
         * @param preferredTargetDir new target dir value
         */
        public void setPreferredTargetDir(String preferredTargetDir) {
            // A console write lands here; the params then fire preferredTargetDir, which the
            // forwarder above reports back to the registered listener.
            galrilorParams.setPreferredTargetDir(new File(preferredTargetDir));
        }

        // The following methods are only added to satisfy "bean contract" of this adapter.
        public void addPropertyChangeListener(PropertyChangeListener listener) {
            this.listener = listener;
        }

        public void addPropertyChangeListener(
                String property,
                PropertyChangeListener listener) {
            this.listener = listener;
        }

        public void removePropertyChangeListener(
                PropertyChangeListener listener) {
            // Clears the slot even when a different listener is passed.
            this.listener = null;
        }

        public void removePropertyChangeListener(
                String property,
                PropertyChangeListener listener) {
            this.listener = null;
        }
    }

    /**
     * Mirrors the startingResidues set as a string array. Console writes go into the params as a
     * new HashSet, so duplicates collapse and order is lost. Params changes are pushed back into
     * the variable through VariableUtils.trySetValue.
     */
    private static class StartingResidues extends StringArrayVariable {

        private final Galrilor3Params galrilorParams;

        public StartingResidues(Galrilor3Params params) {
            super(Variable.startingResidues.getFullName(),
                    Variable.startingResidues.getDescription());
            this.galrilorParams = params;
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.startingResidues,
                    evt -> {
                        log.debug("propertyChange: " + evt);
                        VariableUtils.trySetValue(this, getStartingResiduesValue());
                    });
            // Assigned directly rather than through setValue, so building the variable reads the
            // params without writing them back.
            this.value = getStartingResiduesValue();
        }

        private String[] getStartingResiduesValue() {
            // The array order follows the set's iteration order, not the order in which the
            // residues were entered.
            return galrilorParams.getStartingResidues().toArray(new String[0]);
        }

        @Override
        public void parseValue(String value) throws WrongValueException {
            log.debug("parseValue: " + value);
            // super.parseValue fills this.value first; if it throws WrongValueException, the
            // params stay unchanged.
            super.parseValue(value);
            galrilorParams.setStartingResidues(new HashSet<>(Arrays.asList(this.value)));
        }

        @Override
        public void setValue(String[] value) {
            log.debug("setValue: " + StringUtils.join(value, ' '));
            super.setValue(value);
            // Copies this.value rather than the argument, so the params receive whatever
            // super.setValue stored.
            galrilorParams.setStartingResidues(new HashSet<>(Arrays.asList(this.value)));
        }
    }

    /**
     * Holds atom numbers as strings, because it extends StringArrayVariable while the params store
     * integers, so every transfer converts between the two.
     */
    private static class StartingAtoms extends StringArrayVariable {

        private final Galrilor3Params galrilorParams;

        public StartingAtoms(Galrilor3Params params) {
            super(Variable.startingAtoms.getFullName(),
                    Variable.startingAtoms.getDescription());
            this.galrilorParams = params;
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.startingAtoms,
                    evt -> {
                        log.debug("propertyChange: " + evt);
                        VariableUtils.trySetValue(this, getStartingAtomsValue());
                    });
            this.value = getStartingAtomsValue();
        }

        private String[] getStartingAtomsValue() {
            // For example, the params set {7, 12} becomes the strings 7 and 12, in set iteration
            // order.
            return galrilorParams.getStartingAtoms().stream().map(a -> Integer.toString(a)).
                    toArray(String[]::new);
        }

        @Override
        public void parseValue(String value) throws WrongValueException {
            log.debug("parseValue: " + value);
            // super.parseValue overwrites this.value before any token is checked as a number, so
            // the old array is kept for rollback. For example, input tokens 12 and abc are both
            // stored, and then parseInt fails on abc.
            String[] oldValue = this.value;
            super.parseValue(value);
            // A non-numeric token restores the previous value and is reported as a wrong value.
            try {
                galrilorParams.setStartingAtoms(Arrays.stream(this.value).map(Integer::parseInt).
                        collect(Collectors.toSet()));
            } catch (NumberFormatException ex) {
                this.value = oldValue;
                throw new WrongValueException(this, value);
            }
        }

        @Override
        public void setValue(String[] value) {
            log.debug("setValue: " + StringUtils.join(value, ' '));
            super.setValue(value);
            // There is no rollback here: a non-numeric entry raises NumberFormatException after
            // super.setValue has stored the array, and the params keep their old atoms.
            galrilorParams.setStartingAtoms(Arrays.stream(this.value).map(Integer::parseInt).
                    collect(Collectors.toSet()));
        }
    }

    /**
     * Same two-way mirroring as StartingResidues, for the included residue types and without debug
     * logging.
     */
    private static class IncludedResidueTypes extends StringArrayVariable {

        private final Galrilor3Params galrilorParams;

        public IncludedResidueTypes(Galrilor3Params params) {
            super(Variable.includedResidueTypes.getFullName(),
                    Variable.includedResidueTypes.getDescription());
            this.galrilorParams = params;
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.includedResidueTypes,
                    evt -> VariableUtils.trySetValue(this, getIncludedResidueTypesValue()));
            this.value = getIncludedResidueTypesValue();
        }

        private String[] getIncludedResidueTypesValue() {
            return galrilorParams.getIncludedResidueTypes().toArray(new String[0]);
        }

        @Override
        public void parseValue(String value) throws WrongValueException {
            super.parseValue(value);
            galrilorParams.setIncludedResidueTypes(new HashSet<>(Arrays.asList(this.value)));
        }

        @Override
        public void setValue(String[] value) {
            super.setValue(value);
            galrilorParams.setIncludedResidueTypes(new HashSet<>(Arrays.asList(this.value)));
        }
    }

    /**
     * Mirrors the excluded residue types; its print output also includes the excluded residues, so
     * either variable shows both exclusion lists.
     */
    private static class ExcludedResidueTypes extends StringArrayVariable {

        private final Galrilor3Params galrilorParams;

        public ExcludedResidueTypes(Galrilor3Params params) {
            super(Variable.excludedResidueTypes.getFullName(),
                    Variable.excludedResidueTypes.getDescription());
            this.galrilorParams = params;
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.excludedResidueTypes,
                    evt -> VariableUtils.trySetValue(this, getExcludedResidueTypesValue()));
            this.value = getExcludedResidueTypesValue();
        }

        private String[] getExcludedResidueTypesValue() {
            return galrilorParams.getExcludedResidueTypes().toArray(new String[0]);
        }

        @Override
        public void parseValue(String value) throws WrongValueException {
            super.parseValue(value);
            galrilorParams.setExcludedResidueTypes(new HashSet<>(Arrays.asList(this.value)));
        }

        @Override
        public void setValue(String[] value) {
            super.setValue(value);
            galrilorParams.setExcludedResidueTypes(new HashSet<>(Arrays.asList(this.value)));
        }

        @Override
        public String print() {
            // Finds the sibling ExcludedResidues by its full name and prints this value, then the
            // sibling's on the next line. If the lookup fails, the whole result is an empty
            // string, not just this value.
            VariablesEngine ve = Lookup.getDefault().lookup(VariablesEngine.class);
            try {
                ExcludedResidues er = (ExcludedResidues) ve.getVariable(Variable.excludedResidues.getFullName());
                StringBuilder sb = new StringBuilder();
                sb.append(super.print()).append("\n").append(er.printMe());
                return sb.toString();
            } catch (VariableNotFoundException | MultipleVariablesFoundException ex) {
                return "";
            }
        }

        /**
         * This method exists just to enable other classes print their value
         * without messing with polymorphism of the method {@link #print()}.
         *
         * @return printed value
         */
        String printMe() {
            // Calls super.print directly, because calling the sibling's print instead would make
            // the two overrides call each other without end.
            return super.print();
        }
    }

    /**
     * Mirrors the excluded residues. Its print lists the residue types first and these residues
     * second, in the same order as ExcludedResidueTypes.print, so both variables print identical
     * text.
     */
    private static class ExcludedResidues extends StringArrayVariable {

        private final Galrilor3Params galrilorParams;

        public ExcludedResidues(Galrilor3Params params) {
            super(Variable.excludedResidues.getFullName(),
                    Variable.excludedResidues.getDescription());
            this.galrilorParams = params;
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.excludedResidues,
                    evt -> VariableUtils.trySetValue(this, getExcludedResiduesValue()));
            this.value = getExcludedResiduesValue();
        }

        private String[] getExcludedResiduesValue() {
            return galrilorParams.getExcludedResidues().toArray(new String[0]);
        }

        @Override
        public void parseValue(String value) throws WrongValueException {
            super.parseValue(value);
            galrilorParams.setExcludedResidues(new HashSet<>(Arrays.asList(this.value)));
        }

        @Override
        public void setValue(String[] value) {
            super.setValue(value);
            galrilorParams.setExcludedResidues(new HashSet<>(Arrays.asList(this.value)));
        }

        @Override
        public String print() {
            VariablesEngine ve = Lookup.getDefault().lookup(VariablesEngine.class);
            try {
                ExcludedResidueTypes ert = (ExcludedResidueTypes) ve.getVariable(Variable.excludedResidueTypes.getFullName());
                StringBuilder sb = new StringBuilder();
                sb.append(ert.printMe()).append("\n").append(super.print());
                return sb.toString();
            } catch (VariableNotFoundException | MultipleVariablesFoundException ex) {
                return "";
            }
        }

        /**
         * This method exists just to enable other classes print their value
         * without messing with polymorphism of the method {@link #print()}.
         *
         * @return printed value
         */
        String printMe() {
            return super.print();
        }
    }

    /**
     * Binds the excluded atoms as an int array, leaving number parsing to IntArrayVariable. Each
     * transfer boxes or unboxes between the array and the params' Integer set, so duplicate
     * numbers collapse.
     */
    private static class ExcludedAtoms extends IntArrayVariable {

        private final Galrilor3Params galrilorParams;

        public ExcludedAtoms(Galrilor3Params params) {
            super(Variable.excludedAtoms.getFullName(),
                    Variable.excludedAtoms.getDescription());
            this.galrilorParams = params;
            this.galrilorParams.addPropertyChangeListener(Galrilor3Params.Property.excludedAtoms,
                    evt -> VariableUtils.trySetValue(this, getExcludedAtomsValue()));
            this.value = getExcludedAtomsValue();
        }

        private int[] getExcludedAtomsValue() {
            // For example, the set {3, 9} becomes an int array of 3 and 9, in set iteration order.
            return galrilorParams.getExcludedAtoms().stream().mapToInt(Integer::intValue).
                    toArray();
        }

        @Override
        public void parseValue(String value) throws WrongValueException {
            super.parseValue(value);
            // Runs only after super.parseValue has accepted the input, so a rejected value leaves
            // the params unchanged.
            galrilorParams.setExcludedAtoms(Arrays.stream(this.value).boxed().
                    collect(Collectors.toSet()));
        }

        @Override
        public void setValue(int[] value) {
            super.setValue(value);
            galrilorParams.setExcludedAtoms(Arrays.stream(this.value).boxed().
                    collect(Collectors.toSet()));
        }
    }

}
