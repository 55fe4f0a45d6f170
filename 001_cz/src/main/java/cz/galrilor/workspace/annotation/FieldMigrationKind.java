package cz.galrilor.workspace.annotation;

/**
 * Kind of workspace field migration.
 * 
 * @see MigrateWorkspaceType
 */
public enum FieldMigrationKind {
	/**
	 * Method for this kind will handle change of field alias name in {@link cz.galrilor.mwave.core.util.xml.SerializableFieldMap}.
	 */
	CHANGE_ALIAS,
	/**
	 * Method for this kind will handle change of element content.
	 * It is used when full {@link Class} specification of the field is changed.
	 */
	CHANGE_TYPE,
}
