package cz.galrilor.workspace.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation specify a single step in the data migration for a {@link cz.galrilor.workspace.WorkspaceListener} serialized data.
 * Methods annotated with this annotation are child of method annotated by {@link MigrateWorkspace}.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MigrateWorkspaceType {
	/**
	 * Kind of migration. Migrations for {@link Kind#UPDATE} are done before {@link Kind#ADD}. 
	 * That enable handling of following use case: {@code Item A -> Item B} transition and later {@code Item C -> Item A} changes.  
	 */
	Kind kind();
	/**
	 * One {@link MigrateWorkspaceType} refers to single change in element name or full {@link Class} specification.
	 * By this value it connects migrate information from {@link MigrateWorkspace} and current change.
	 */
	String typeUUID();
	/**
	 * Class for which migration should be applied.
	 */
	Class<?> migrated();
	
	/**
	 * Method kind
	 */
	enum Kind {
		/**
		 * Migration for all new items handling.
		 */
		ADD,
		/**
		 * Old migration (e.g. for element which was transferred to new version by {@link #ADD}) which are only updated during migration.
		 */
		UPDATE,
	}
}
