/*
 * Describes, on a migration method, how stored workspace data changed at one point in time: a
 * timestamp, the affected type's UUID, and lists of schema changes (type added, type renamed) and
 * type changes (field added, field type changed). With SOURCE retention the compiler drops the
 * annotation, so it can be read from source but not by reflection at run time.
 */
package cz.galrilor.workspace.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotace slouzi pro popis migraci dat, ktere jsou potrebne pri zpetne
 * deserializaci dat ulozenych starsim workspace.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface WorkspaceMigration {

    String timestamp();

    String typeUUID() default "";

    SchemaMigration[] schemaMigrations() default {};

    TypeMigration[] typeMigrations() default {};

    public enum SchemaMigrationKind {

        TYPE_ADDED,
        TYPE_NAME_CHANGED;
    }

    public enum TypeMigrationKind {

        FIELD_ADDED,
        FIELD_TYPE_CHANGED;
    }

    @interface TypeMigration {

        /**
         * Default for fieldIndex. MigrationInfo.FieldAdded treats -1 as the current field count,
         * so the new field is appended.
         */
        int FIELD_INDEX_LAST = -1;

        TypeMigrationKind kind();

        String typeUUID();

        int fieldIndex() default FIELD_INDEX_LAST;

        String fieldAlias() default "";

        String fieldType() default "";

    }

    @interface SchemaMigration {

        SchemaMigrationKind kind();

        String typeUUID();

        String alias() default "";

        String type() default "";

        String[] fieldAliases() default {};

        String[] fieldTypes() default {};

    }

}
