/*
 * Describes a named color scheme that belongs to one coloring type and strategy, both given by
 * name. It stores only the colors it sets itself, keyed by index. When it has an ancestor, its
 * full color map is the ancestor's colors with its own laid over them. Instances are made through
 * the nested Builder, which gathers the fields and color entries before build.
 */
package com.altanor.color;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ColorScheme {
    public static final String DEFAULT_NAME = "Default";

    public enum SchemeType {
        BUILTIN, USER
    };

    private final String name;
    private final ColorScheme ancestor;
    private final SchemeType schemeType;
    private final String coloringType;
    private final String coloringStrategy;
    /**
     * Holds only this scheme's own entries; entries inherited from the ancestor are not stored
     * here.
     */
    private final Map<Integer, Color> colorDifferences;
    /**
     * Cache of the merged map, built by the first getColors call on a scheme with an ancestor.
     */
    private Map<Integer, Color> allColors;

    /**
     * The builder's color map is copied, so later changes on the builder do not reach this scheme.
     */
    private ColorScheme(Builder builder) {
        name = builder.name;
        ancestor = builder.ancestor;
        schemeType = builder.schemeType;
        coloringType = builder.coloringType;
        coloringStrategy = builder.coloringStrategy;
        colorDifferences = new HashMap<>(builder.colorDifferences);
    }

    public String getName() {
        return name;
    }

    public SchemeType getType() {
        return schemeType;
    }

    public String getColoringTypeName() {
        return coloringType;
    }

    public String getColoringStrategyName() {
        return coloringStrategy;
    }

    /**
     * Ancestor colors go in first and own entries overwrite them: an ancestor with 0 red and 1
     * blue plus an own entry 1 green gives 0 red and 1 green. Once the cache exists it is returned
     * as it is, so later changes to the ancestor do not show up here.
     */
    public Map<Integer, Color> getColors() {
        if (ancestor == null) {
            return Collections.unmodifiableMap(colorDifferences);
        }
        if (allColors == null) {
            allColors = new HashMap<Integer, Color>();
            allColors.putAll(ancestor.getColors());
            allColors.putAll(colorDifferences);
        }
        return Collections.unmodifiableMap(allColors);
    }

    public Map<Integer, Color> getColorDifferences() {
        return Collections.unmodifiableMap(colorDifferences);
    }

    /**
     * Writes into the cache when it exists, so getColors shows the new color without a rebuild,
     * and records the entry as one of this scheme's own colors.
     */
    public void setColor(int index, Color color) {
        if (allColors != null) {
            allColors.put(index, color);
        }
        if (colorDifferences != null) {
            colorDifferences.put(index, color);
        }
    }

    public boolean isDefault() {
        return DEFAULT_NAME.equals(name);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 23 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 23 * hash + (this.colorDifferences != null ? this.colorDifferences.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ColorScheme other = (ColorScheme) obj;
        if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
            return false;
        }
        if (this.colorDifferences != other.colorDifferences && (this.colorDifferences == null
                || !this.colorDifferences.equals(other.colorDifferences))) {
            return false;
        }
        return true;
    }

    public static class Builder {
        private final String name;
        private ColorScheme ancestor;
        private SchemeType schemeType;
        private String coloringType;
        private String coloringStrategy;
        /**
         * Calling color or colors again with an index already present replaces the earlier color.
         */
        private final Map<Integer, Color> colorDifferences = new HashMap<>();

        public Builder(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Builder ancestor(ColorScheme ancestor) {
            this.ancestor = ancestor;
            return this;
        }

        public Builder schemeType(SchemeType schemeType) {
            this.schemeType = schemeType;
            return this;
        }

        public SchemeType getSchemeType() {
            return schemeType;
        }

        public Builder coloringType(String coloringType) {
            this.coloringType = coloringType;
            return this;
        }

        public String getColoringType() {
            return coloringType;
        }

        public Builder coloringStrategy(String coloringStrategy) {
            this.coloringStrategy = coloringStrategy;
            return this;
        }

        public String getColoringStrategy() {
            return coloringStrategy;
        }

        public Builder color(int index, Color color) {
            colorDifferences.put(index, color);
            return this;
        }

        public Builder colors(Map<Integer, Color> colors) {
            colorDifferences.putAll(colors);
            return this;
        }

        public ColorScheme build() {
            return new ColorScheme(this);
        }
    }
}
