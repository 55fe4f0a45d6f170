/*
 * Holds one migration step for stored data: its timestamp, the reflective method that rewrites
 * serialized streams, the UUID of the affected type and a set of Migration objects. migrateTypes
 * applies each Migration in turn to a set of TypeMeta descriptions, so the type schema moves
 * forward the same way the data does. Each Migration subclass returns a new set and builds new
 * TypeMeta objects for the types it changes, leaving the input set and its TypeMeta objects as
 * they were.
 */
package cz.galrilor.workspace.impl;

import cz.galrilor.workspace.impl.meta.FieldMeta;
import cz.galrilor.workspace.impl.meta.TypeKind;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.xml.FieldNode;
import cz.galrilor.workspace.xml.SchemaMigrationNode;
import cz.galrilor.workspace.xml.TypeMigrationNode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Informace o migraci pouzivane ve fazi zpetne deserializace dat
 * serializovanych s pouzitim starsiho workspace.
 */
public class MigrationInfo {

    private Date timestamp;
    private Method method;
    private UUID typeUUID;
    /**
     * Stored as given; getMigrations returns this same set.
     */
    private Set<Migration> migrations;

    /**
     * Konstruktor pro vytvoreni nove instance.
     *
     * @param timestamp casova znacka
     * @param method metoda, ktera provadi migraci
     * @param typeUUID UUID typu, k nemuz se migrace vztahuje
     * @param migrations mnozina konkretnich migraci
     */
    public MigrationInfo(Date timestamp, Method method, UUID typeUUID, Set<Migration> migrations) {
        this.timestamp = timestamp;
        this.method = method;
        this.typeUUID = typeUUID;
        this.migrations = migrations;
    }

    /**
     * Vraci casovou znacku migrace.
     *
     * @return cas migrace
     */
    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Vraci metodu provadejici migraci.
     *
     * @return metoda migrace
     */
    public Method getMethod() {
        return method;
    }

    /**
     * Vraci UUID typu, ke kteremu se migrace vztahuje.
     *
     * @return UUID migrovaneho typu
     */
    public UUID getTypeUUID() {
        return typeUUID;
    }

    /**
     * Vraci mnozinu konkretnich migraci.
     *
     * @return mnozina konkretnich migraci
     */
    public Set<Migration> getMigrations() {
        return migrations;
    }

    public Set<TypeMeta> migrateTypes(Set<TypeMeta> types) {
        // Each step takes the previous step's result, so later migrations see types added or
        // changed by earlier ones; the steps run in the iteration order of the set.
        for (Migration migration : migrations) {
            types = migration.migrateTypes(types);
        }

        return types;
    }

    /**
     * Base of the concrete schema and type changes. Each subclass maps a set of TypeMeta to a new
     * set for its one typeUUID.
     */
    public static abstract class Migration {

        protected UUID typeUUID;

        /**
         * Private constructor, so only classes nested in MigrationInfo can extend Migration.
         */
        private Migration(UUID typeUUID) {
            this.typeUUID = typeUUID;
        }

        public UUID getTypeUUID() {
            return typeUUID;
        }

        public abstract Set<TypeMeta> migrateTypes(Set<TypeMeta> types);
    }

    public static class TypeAdded extends Migration {

        private String alias;
        private String type;
        /**
         * Maps field alias to type name; if the node repeats an alias, only the last type is kept.
         */
        private Map<String, String> fields;

        public TypeAdded(SchemaMigrationNode.TypeAddedNode node) {
            super(node.getUUID());

            this.alias = node.getAlias();
            this.type = node.getType();

            this.fields = new HashMap<>();
            for (FieldNode field : node.getFields()) {
                fields.put(field.getAlias(), field.getType());
            }
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }

        public Map<String, String> getFields() {
            return fields;
        }

        @Override
        public Set<TypeMeta> migrateTypes(Set<TypeMeta> types) {
            Set<TypeMeta> migrated = new HashSet<>(types);

            List<FieldMeta> addedFields = new ArrayList<>();
            // Fields are built in HashMap iteration order, not in the order they appear in the
            // node.
            for (Map.Entry<String, String> field : fields.entrySet()) {
                addedFields.add(new FieldMeta(field.getKey(), field.getValue()));
            }

            // A type added this way is always recorded with kind CLASS.
            migrated.add(new TypeMeta(typeUUID, alias, TypeKind.CLASS, type, addedFields));

            return migrated;
        }
    }

    public static class TypeNameChanged extends Migration {

        private String name;

        public TypeNameChanged(SchemaMigrationNode.TypeNameChangedNode node) {
            super(node.getUUID());

            this.name = node.getType();
        }

        @Override
        public Set<TypeMeta> migrateTypes(Set<TypeMeta> types) {
            // Types with another UUID are added unchanged, as the same objects.
            Set<TypeMeta> migrated = new HashSet<>(types.size());

            for (TypeMeta type : types) {
                if (typeUUID.equals(type.getUUID())) {
                    // The new name becomes both the alias and the type name, while kind and fields
                    // are kept.
                    migrated.add(new TypeMeta(typeUUID, name, type.getKind(), name, type.getFields()));
                } else {
                    migrated.add(type);
                }
            }

            return migrated;
        }
    }

    public static class FieldAdded extends Migration {

        private int index;
        private String alias;
        private String type;

        public FieldAdded(TypeMigrationNode.FieldAddedNode node) {
            super(node.getTypeUUID());

            this.index = node.getIndex();
            this.alias = node.getAlias();
            this.type = node.getType();
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }

        @Override
        public Set<TypeMeta> migrateTypes(Set<TypeMeta> types) {
            Set<TypeMeta> migrated = new HashSet<>(types.size());

            for (TypeMeta type : types) {
                if (typeUUID.equals(type.getUUID())) {
                    // Works on a copy, so the matched TypeMeta's own field list is left as it was.
                    List<FieldMeta> migratedFields = new ArrayList<>(type.getFields());

                    // -1 znamena vlozeni na konec
                    if (index == -1) {
                        // With two existing fields, -1 becomes 2, so add(2, …) appends the field;
                        // the resolved value is stored back into index.
                        index = migratedFields.size();
                    }

                    // An index above the field count makes List.add throw
                    // IndexOutOfBoundsException.
                    migratedFields.add(index, new FieldMeta(alias, this.type));

                    // The alias, kind and type name of the matched type are kept, and only the
                    // field list changes.
                    migrated.add(new TypeMeta(typeUUID, type.getAlias(), type.getKind(), type.getType(), migratedFields));
                } else {
                    migrated.add(type);
                }
            }

            return migrated;
        }
    }

    public static class FieldTypeChanged extends Migration {

        private String alias;
        private String type;

        public FieldTypeChanged(TypeMigrationNode.FieldTypeChangedNode node) {
            super(node.getTypeUUID());

            this.alias = node.getAlias();
            this.type = node.getType();
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }

        @Override
        public Set<TypeMeta> migrateTypes(Set<TypeMeta> types) {
            Set<TypeMeta> migrated = new HashSet<>(types.size());

            for (TypeMeta type : types) {
                if (typeUUID.equals(type.getUUID())) {
                    List<FieldMeta> migratedFields = new ArrayList<>(type.getFields().size());

                    for (FieldMeta field : type.getFields()) {
                        // Every field with the matching alias gets the new type in its old
                        // position; if none matches, the type is rebuilt with the same fields.
                        if (alias.equals(field.getAlias())) {
                            migratedFields.add(new FieldMeta(alias, this.type));
                        } else {
                            migratedFields.add(field);
                        }
                    }

                    migrated.add(new TypeMeta(typeUUID, type.getAlias(), type.getKind(), type.getType(), migratedFields));
                } else {
                    migrated.add(type);
                }
            }

            return migrated;
        }
    }
}
