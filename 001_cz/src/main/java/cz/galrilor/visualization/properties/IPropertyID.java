package cz.galrilor.visualization.properties;

/**
 * Identifier of a registered property (see {@link PropertyController}). The identifiers are enum
 * constants, e.g. {@code PropertyID} and {@code AAMPropertyID}.
 */
public interface IPropertyID {
}
