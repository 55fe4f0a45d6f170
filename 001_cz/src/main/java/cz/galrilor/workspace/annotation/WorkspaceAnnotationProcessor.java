/*
 * Collects workspace type, dead type, migration and member declarations from annotations while
 * compiling, and writes them as one XML resource, META-INF/workspace.xml, in the class output.
 * init loads any earlier copy of that resource into four UUID-keyed maps. Each round then
 * validates the annotated elements and replaces entries by UUID. The final round marshals the
 * merged maps back with JAXB. Migrations look their type up in the types map, so types are handled
 * first within a round, and problems are reported through the compiler messager as errors.
 */
package cz.galrilor.workspace.annotation;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.workspace.migration.MigrationConstants;
import cz.galrilor.workspace.xml.DeadTypeNode;
import cz.galrilor.workspace.xml.FieldNode;
import cz.galrilor.workspace.xml.MemberNode;
import cz.galrilor.workspace.xml.MigrationNode;
import cz.galrilor.workspace.xml.SchemaMigrationNode;
import cz.galrilor.workspace.xml.TypeMigrationNode;
import cz.galrilor.workspace.xml.TypeNode;
import cz.galrilor.workspace.xml.WorkspaceRoot;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;
import javax.tools.FileObject;
import javax.tools.StandardLocation;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.openide.util.Exceptions;
import org.openide.windows.TopComponent;

@SupportedAnnotationTypes(value = {"cz.galrilor.workspace.annotation.WorkspaceType",
    "cz.galrilor.workspace.annotation.WorkspaceDeadType",
    "cz.galrilor.workspace.annotation.WorkspaceMember",
    "cz.galrilor.workspace.annotation.WorkspaceMigration"})
@SupportedSourceVersion(SourceVersion.RELEASE_7)
public class WorkspaceAnnotationProcessor extends AbstractProcessor {

    // Fully qualified names of the three parameter types a migration method must declare, in this
    // order; init resolves them into migrationParamTypes, and processMigration compares the
    // method's parameters against them one by one.
    private static final String[] MIGRATION_PARAM_TYPES = new String[]{"com.thoughtworks.xstream.io.HierarchicalStreamReader",
        "com.thoughtworks.xstream.io.HierarchicalStreamWriter", "cz.galrilor.workspace.migration.MigrationContext"};
    // Registered types by UUID; an entry loaded from the previous resource is replaced only when
    // an annotated type with the same UUID passes validation in this compilation.
    private Map<UUID, TypeNode> types = new HashMap<UUID, TypeNode>();
    // Dead types by UUID; once the UUID parses, a put replaces any earlier entry unconditionally.
    private Map<UUID, DeadTypeNode> deadTypes = new HashMap<UUID, DeadTypeNode>();
    // Members by UUID, filled like deadTypes: any parsed UUID replaces the earlier entry.
    private Map<UUID, MemberNode> members = new HashMap<UUID, MemberNode>();
    // Migrations grouped by the UUID of their type, then keyed by timestamp, so two migrations of
    // one type with equal timestamps keep only the one put last.
    private Map<UUID, Map<Calendar, MigrationNode>> migrations = new HashMap<UUID, Map<Calendar, MigrationNode>>();
    // Type mirrors for MIGRATION_PARAM_TYPES in the same order, holding only the names that could
    // be resolved; its size is the parameter count processMigration demands.
    private List<TypeMirror> migrationParamTypes = new ArrayList<TypeMirror>();

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        types.clear();
        deadTypes.clear();
        migrations.clear();
        members.clear();
        Elements elementUtils = this.processingEnv.getElementUtils();
        // A name that is not on the compilation classpath resolves to null and is skipped, which
        // shortens the list and the required parameter count.
        for (String paramType : MIGRATION_PARAM_TYPES) {
            TypeElement type = elementUtils.getTypeElement(paramType);
            if (type != null) {
                migrationParamTypes.add(type.asType());
            }
        }
        try {
            // Entries from an earlier workspace.xml are loaded before any round, so declarations
            // not processed in this compilation keep their entries; an IOException, such as a
            // resource that cannot be opened, leaves the maps as they are.
            loadPreviousResource("META-INF/workspace.xml");
        } catch (IOException ex) {
        }
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // If an error was raised in the previous round nothing is processed and the annotations
        // stay unclaimed; when that is the final round, the resource is not rewritten either.
        if (roundEnv.errorRaised()) {
            return false;
        }
        // The final round carries no new elements; it only writes the merged maps, and
        // generateResource's result becomes the claim result.
        if (roundEnv.processingOver()) {
            try {
                return generateResource("META-INF/workspace.xml");
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
                processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, ex.getMessage());
                return false;
            }
        } else {
            return processImpl(annotations, roundEnv);
        }
    }

    // Reads the resource in two passes. The first only checks that at least nine bytes, the length
    // of "workspace", can be read, and returns without parsing when the stream ends earlier, as
    // with an empty file. The second opens a fresh stream and unmarshals the whole document into
    // the maps.
    private void loadPreviousResource(String path) throws IOException {
        FileObject file = processingEnv.getFiler().getResource(StandardLocation.CLASS_OUTPUT, "", path);
        try (InputStream probeStream = file.openInputStream()) {
            for (int count = 0; count < "workspace".length(); count++) {
                if (probeStream.read() == -1) {
                    return;
                }
            }
        }
        try (InputStream xmlStream = file.openInputStream()) {
            // The context is built for the whole cz.galrilor.workspace.xml package through
            // HiddenJAXBPropertiesCL, so a jaxb.properties file cannot select the context factory.
            JAXBContext jaxb = JAXBContext.newInstance("cz.galrilor.workspace.xml", new HiddenJAXBPropertiesCL(this.getClass().getClassLoader()));
            Unmarshaller u = jaxb.createUnmarshaller();
            XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
            // DTD support and external entity resolution are switched off on the StAX reader, so
            // the document is read without expanding a DTD or fetching external entities.
            xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            WorkspaceRoot oldWorkspace = u.unmarshal(xmlInputFactory.createXMLStreamReader(xmlStream), WorkspaceRoot.class).getValue();
            for (TypeNode typeNode : oldWorkspace.getTypes()) {
                types.put(typeNode.getUUID(), typeNode);
            }
            for (DeadTypeNode type : oldWorkspace.getDeadTypes()) {
                deadTypes.put(type.getUUID(), type);
            }
            for (MigrationNode migration : oldWorkspace.getMigrations()) {
                Map<Calendar, MigrationNode> typeMigrations = migrations.get(migration.getTypeUUID());
                if (typeMigrations == null) {
                    typeMigrations = new HashMap<Calendar, MigrationNode>();
                    migrations.put(migration.getTypeUUID(), typeMigrations);
                }
                // The instant is copied into a Calendar.getInstance() value because Calendar
                // equality and hashing also compare settings such as the time zone; this gives the
                // keys the same settings as those built in processMigration.
                Calendar timestamp = Calendar.getInstance();
                timestamp.setTimeInMillis(migration.getTimestamp().getTimeInMillis());
                typeMigrations.put(timestamp, migration);
            }
            for (MemberNode member : oldWorkspace.getMembers()) {
                members.put(member.getUUID(), member);
            }
        } catch (JAXBException | XMLStreamException ex) {
            // Both exception kinds arise before any map is filled, so the maps stay unchanged,
            // while the error-level message fails the compilation.
            Exceptions.printStackTrace(ex);
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, ex.getMessage());
        }
    }

    // Flattens the per-type maps into one list sorted by ascending timestamp, and stamps the
    // workspace with the last, newest one; with no migrations the default timestamp from
    // MigrationConstants is used. For two migrations, the list keeps both in time order and the
    // root gets the later timestamp. Returns true after marshalling, or false after reporting a
    // JAXBException; an IOException from creating or opening the file is handled in process.
    private boolean generateResource(String path) throws IOException {
        FileObject file = processingEnv.getFiler().createResource(StandardLocation.CLASS_OUTPUT, "", path);
        List<MigrationNode> allMigrations = new ArrayList<MigrationNode>();
        for (Map<Calendar, MigrationNode> typeMigrations : migrations.values()) {
            allMigrations.addAll(typeMigrations.values());
        }
        Calendar timestamp;
        if (allMigrations.size() > 0) {
            Collections.sort(allMigrations, new Comparator<MigrationNode>() {

                @Override
                public int compare(MigrationNode o1, MigrationNode o2) {
                    return o1.getTimestamp().compareTo(o2.getTimestamp());
                }
            });
            timestamp = allMigrations.get(allMigrations.size() - 1).getTimestamp();
        } else {
            timestamp = MigrationConstants.getDefaultWorkspaceTimestamp();
        }
        WorkspaceRoot workspace = new WorkspaceRoot(timestamp, new HashSet<TypeNode>(types.values()), new HashSet<DeadTypeNode>(deadTypes.values()),
                allMigrations, new HashSet<MemberNode>(members.values()));
        try (OutputStream os = file.openOutputStream()) {
            JAXBContext jaxb = JAXBContext.newInstance("cz.galrilor.workspace.xml", new HiddenJAXBPropertiesCL(this.getClass().getClassLoader()));
            Marshaller m = jaxb.createMarshaller();
            // Formatted output writes one element per line with indentation, which keeps the
            // generated file readable.
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            m.marshal(workspace, os);
            return true;
        } catch (JAXBException ex) {
            Exceptions.printStackTrace(ex);
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, ex.getMessage());
            return false;
        }
    }

    // Order matters here: types are registered before migrations, so a migration can name a type
    // declared in the same round. Migration annotations count only on methods and member
    // annotations only on classes; other kinds are ignored without a message. Always returns true,
    // claiming the supported annotations.
    private boolean processImpl(final Set<? extends TypeElement> annotations, final RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(WorkspaceType.class)) {
            processType((TypeElement) element);
        }
        for (Element element : roundEnv.getElementsAnnotatedWith(WorkspaceDeadType.class)) {
            processDeadType(element);
        }
        for (Element element : roundEnv.getElementsAnnotatedWith(WorkspaceMigration.class)) {
            if (element.getKind() == ElementKind.METHOD) {
                processMigration((ExecutableElement) element);
            }
        }
        for (Element element : roundEnv.getElementsAnnotatedWith(WorkspaceMember.class)) {
            if (element.getKind() == ElementKind.CLASS) {
                processMember((TypeElement) element);
            }
        }
        return true;
    }

    // Registers a type only if every enum constant, or every serializable field, carries
    // XStreamAlias and, for ordinary classes, fieldOrder lists exactly the serializable field
    // names. The stored alias comes from the type's own XStreamAlias, or else is its binary name.
    private void processType(final TypeElement type) {
        WorkspaceType info = type.getAnnotation(WorkspaceType.class);
        String typeName = processingEnv.getElementUtils().getBinaryName(type).toString();
        UUID uuid = parseUUID(info.uuid(), type);
        if (uuid == null) {
            return;
        }
        boolean register = true;
        Set<VariableElement> serializableFields = Collections.emptySet();
        if (type.getKind() == ElementKind.ENUM) {
            for (Element element : type.getEnclosedElements()) {
                if (element.getKind() == ElementKind.ENUM_CONSTANT) {
                    // &= calls validateAlias for every element instead of stopping at the first
                    // failure, so each missing alias gets its own error.
                    register &= validateAlias(element, typeName);
                }
            }
        } else {
            serializableFields = getSerializableFields(type);
            for (VariableElement field : serializableFields) {
                register &= validateAlias(field, typeName);
            }
        }
        // The root type and enums skip this check. For any other type, with fields a and b and
        // fieldOrder {"a", "c"}, c is reported as not existing, b as having no defined order, and
        // the type is not registered.
        if (!uuid.equals(MigrationConstants.WORKSPACE_ROOT_UUID) && type.getKind() != ElementKind.ENUM) {
            Set<String> serializableFieldNames = getNames(serializableFields);
            Set<String> orderedFieldNames = new HashSet<String>(Arrays.asList(info.fieldOrder()));
            for (String fieldName : orderedFieldNames) {
                if (!serializableFieldNames.contains(fieldName)) {
                    processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Field " + typeName + "." + fieldName + " does not exist");
                    register = false;
                }
            }
            for (String fieldName : serializableFieldNames) {
                if (!orderedFieldNames.contains(fieldName)) {
                    processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Field order for " + typeName + "." + fieldName + " is undefined");
                    register = false;
                }
            }
        }
        String alias = typeName;
        XStreamAlias xsa = type.getAnnotation(XStreamAlias.class);
        if (xsa != null) {
            alias = xsa.value();
        }
        // When validation fails, an entry with the same UUID loaded from the previous resource
        // stays in place.
        if (register) {
            TypeNode typeNode = new TypeNode(uuid, alias, typeName, info.fieldOrder());
            types.put(uuid, typeNode);
            processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, "Registered workspace type " + typeName);
        }
    }

    // Records only the UUID. The element may be a type or a package, as the annotation's targets
    // allow, and its kind is not checked.
    private void processDeadType(final Element element) {
        WorkspaceDeadType info = element.getAnnotation(WorkspaceDeadType.class);
        UUID uuid = parseUUID(info.uuid(), element);
        if (uuid == null) {
            return;
        }
        DeadTypeNode type = new DeadTypeNode(uuid);
        deadTypes.put(uuid, type);
        processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, "Registered dead type " + uuid);
    }

    // Validates a migration method and stores it under its type UUID and parsed timestamp. Type
    // lookup and parameter errors only block registration. A bad timestamp returns at once, so no
    // entry is made.
    private void processMigration(final ExecutableElement method) {
        WorkspaceMigration info = method.getAnnotation(WorkspaceMigration.class);
        String className = processingEnv.getElementUtils().getBinaryName((TypeElement) method.getEnclosingElement()).toString();
        String methodName = method.getSimpleName().toString();
        UUID typeUUID = parseUUID(info.typeUUID(), method);
        if (typeUUID == null) {
            return;
        }
        boolean register = true;
        // The type must already be in types, either from this round, since types are processed
        // first, or from an earlier round or the previous resource.
        TypeNode typeNode = types.get(typeUUID);
        if (typeNode == null) {
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Object with UUID " + typeUUID + " does not exists in workspace");
            register = false;
        }
        List<? extends VariableElement> parameters = method.getParameters();
        if (parameters.size() != migrationParamTypes.size()) {
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Migration method " + method
                    + " must be static and must have parameters " + MIGRATION_PARAM_TYPES[0] + ", " + MIGRATION_PARAM_TYPES[1]
                    + ", " + MIGRATION_PARAM_TYPES[2]);
            register = false;
        } else {
            boolean validParamTypes = true;
            Types typeUtils = processingEnv.getTypeUtils();
            // isSameType demands an exact match in each position, so a subtype or supertype
            // parameter also fails.
            for (int index = 0; index < migrationParamTypes.size(); index++) {
                TypeMirror paramType = parameters.get(index).asType();
                if (!typeUtils.isSameType(paramType, migrationParamTypes.get(index))) {
                    validParamTypes = false;
                }
            }
            if (!validParamTypes) {
                processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Migration method " + method
                        + " must be static and must have parameters " + MIGRATION_PARAM_TYPES[0] + ", " + MIGRATION_PARAM_TYPES[1]
                        + ", " + MIGRATION_PARAM_TYPES[2]);
                register = false;
            }
        }
        Calendar timestamp = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("d.M.yyyy");
        DateFormat dateTimeFormat = new SimpleDateFormat("d.M.yyyy HH:mm");
        try {
            // The date-time format is tried first because DateFormat.parse(String) need not
            // consume the whole string: the date-only format would accept a value with a time and
            // drop the time. A date-only value fails the first format and parses at midnight.
            try {
                Date dateTime = dateTimeFormat.parse(info.timestamp());
                timestamp.setTime(dateTime);
            } catch (ParseException ex) {
                Date date = dateFormat.parse(info.timestamp());
                timestamp.setTime(date);
            }
        } catch (ParseException ex) {
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Migration " + method
                    + " annotated with bad formatted timestamp. Use formats d.M.yyyy or d.M.yyyy HH:mm");
            return;
        }
        // The nested parts are parsed before the register check, so their errors are reported even
        // for a migration that is then rejected. An invalid nested entry is dropped, while the
        // migration itself can still register.
        Set<SchemaMigrationNode> schemaMigrations = processSchemaMigrations(info);
        Set<TypeMigrationNode> typeMigrations = processTypeMigrations(info);
        // The map for typeUUID is created even when registration fails; generateResource just gets
        // nothing from an empty map.
        Map<Calendar, MigrationNode> migrationsForType = migrations.get(typeUUID);
        if (migrationsForType == null) {
            migrationsForType = new HashMap<Calendar, MigrationNode>();
            migrations.put(typeUUID, migrationsForType);
        }
        if (register) {
            // An entry of the same method loaded from the previous resource goes, so a changed
            // timestamp or type does not leave the method listed twice.
            for (Map<Calendar, MigrationNode> registered : migrations.values()) {
                registered.values().removeIf(old -> old.getType().equals(className) && old.getMethod().equals(methodName));
            }
            MigrationNode migration = new MigrationNode(timestamp, className, methodName, typeUUID, schemaMigrations, typeMigrations);
            migrationsForType.put(timestamp, migration);
            processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, "Registered workspace migration " + method);
        }
    }

    // Builds the schema migration nodes. TYPE_ADDED pairs fieldAliases[i] with fieldTypes[i], so
    // lengths of 2 and 3 give an error and no node. TYPE_NAME_CHANGED needs a non-empty type name.
    // Any other kind only draws a warning, and every skipped entry is left out of the returned
    // set.
    private Set<SchemaMigrationNode> processSchemaMigrations(final WorkspaceMigration annotation) {
        Set<SchemaMigrationNode> schemaMigrations = new HashSet<SchemaMigrationNode>();
        for (WorkspaceMigration.SchemaMigration migration : annotation.schemaMigrations()) {
            UUID typeUUID = parseUUID(migration.typeUUID(), migration);
            if (typeUUID != null) {
                if (migration.kind() == WorkspaceMigration.SchemaMigrationKind.TYPE_ADDED) {
                    if (migration.fieldAliases().length != migration.fieldTypes().length) {
                        processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR,
                                "Arrays fieldAliases and fieldTypes must be of same length in schema migration for type " + typeUUID);
                    } else {
                        List<FieldNode> fields = new ArrayList<FieldNode>();
                        for (int i = 0; i < migration.fieldAliases().length; i++) {
                            fields.add(new FieldNode(migration.fieldAliases()[i], migration.fieldTypes()[i]));
                        }
                        schemaMigrations.add(new SchemaMigrationNode.TypeAddedNode(typeUUID, fields));
                    }
                } else if (migration.kind() == WorkspaceMigration.SchemaMigrationKind.TYPE_NAME_CHANGED) {
                    if (migration.type().isEmpty()) {
                        processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Type name can not be empty for type " + typeUUID);
                    } else {
                        schemaMigrations.add(new SchemaMigrationNode.TypeNameChangedNode(typeUUID, migration.type()));
                    }
                } else {
                    processingEnv.getMessager().printMessage(Diagnostic.Kind.WARNING,
                            "Schema migration kind " + migration.kind() + " not supported");
                }
            }
        }
        return schemaMigrations;
    }

    // Builds the type migration nodes: FIELD_ADDED keeps alias, type and fieldIndex as given,
    // FIELD_TYPE_CHANGED keeps alias and new type, and other kinds draw a warning and are skipped.
    private Set<TypeMigrationNode> processTypeMigrations(final WorkspaceMigration annotation) {
        Set<TypeMigrationNode> typeMigrations = new HashSet<TypeMigrationNode>();
        for (WorkspaceMigration.TypeMigration migration : annotation.typeMigrations()) {
            UUID typeUUID = parseUUID(migration.typeUUID(), migration);
            if (typeUUID != null) {
                if (migration.kind() == WorkspaceMigration.TypeMigrationKind.FIELD_ADDED) {
                    typeMigrations.add(new TypeMigrationNode.FieldAddedNode(typeUUID, migration.fieldAlias(),
                            migration.fieldType(), migration.fieldIndex()));
                } else if (migration.kind() == WorkspaceMigration.TypeMigrationKind.FIELD_TYPE_CHANGED) {
                    typeMigrations.add(new TypeMigrationNode.FieldTypeChangedNode(typeUUID, migration.fieldAlias(),
                            migration.fieldType()));
                } else {
                    processingEnv.getMessager().printMessage(Diagnostic.Kind.WARNING,
                            "Schema migration kind " + migration.kind() + " not supported");
                }
            }
        }
        return typeMigrations;
    }

    // Stores the member's class name, priority and dependency UUID strings as given. If the class
    // also carries TopComponent.Description, its preferredID is attached as the top component id.
    private void processMember(final TypeElement type) {
        WorkspaceMember info = type.getAnnotation(WorkspaceMember.class);
        String className = processingEnv.getElementUtils().getBinaryName(type).toString();
        UUID uuid = parseUUID(info.uuid(), type);
        if (uuid == null) {
            return;
        }
        MemberNode member = new MemberNode(uuid, className, info.priority(), info.dependecies());
        TopComponent.Description description = type.getAnnotation(TopComponent.Description.class);
        if (description != null) {
            member.setTopComponentId(description.preferredID());
        }
        members.put(uuid, member);
        processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, "Registered workspace member " + className);
    }

    // Reports one error naming enclosingTypeName and the element when XStreamAlias is absent, and
    // returns whether the alias was present.
    private boolean validateAlias(final Element element, final String enclosingTypeName) {
        XStreamAlias alias = element.getAnnotation(XStreamAlias.class);
        if (alias == null) {
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR,
                    "Alias for field " + enclosingTypeName + "." + element.getSimpleName() + " is undefined. Use XStreamAlias annotation");
            return false;
        } else {
            return true;
        }
    }

    // Walks the superclass chain and gathers every instance field that is not transient, private
    // ones of superclasses included. The loop ends when the superclass is no longer a declared
    // type, for instance the NONE kind returned above Object.
    private Set<VariableElement> getSerializableFields(TypeElement type) {
        Set<VariableElement> result = new HashSet<VariableElement>();
        while (type != null) {
            List<VariableElement> fieldElements = ElementFilter.fieldsIn(type.getEnclosedElements());
            for (VariableElement element : fieldElements) {
                Set<Modifier> modifiers = element.getModifiers();
                if (!modifiers.contains(Modifier.STATIC) && !modifiers.contains(Modifier.TRANSIENT)) {
                    result.add(element);
                }
            }
            TypeMirror superClassType = type.getSuperclass();
            if (superClassType.getKind() == TypeKind.DECLARED) {
                type = (TypeElement) processingEnv.getTypeUtils().asElement(superClassType);
            } else {
                type = null;
            }
        }
        return result;
    }

    // Simple names only, so a subclass field and a superclass field with the same name collapse
    // into one entry.
    private Set<String> getNames(final Set<? extends Element> elements) {
        Set<String> names = new HashSet<String>();
        for (Element element : elements) {
            names.add(element.getSimpleName().toString());
        }
        return names;
    }

    // UUID.fromString throws IllegalArgumentException on a malformed value; that becomes an error
    // naming the associated object's toString, and callers treat null as "skip this element".
    private UUID parseUUID(final String uuid, final Object associated) {
        try {
            return UUID.fromString(uuid);
        } catch (IllegalArgumentException ex) {
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "Invalid UUID associated with " + associated);
            return null;
        }
    }

    private AnnotationValue getAnnotationValue(final AnnotationMirror annotation, final String name) {
        for (Map.Entry<? extends ExecutableElement, ? extends AnnotationValue> elementValue : annotation.getElementValues().entrySet()) {
            if (elementValue.getKey().getSimpleName().contentEquals(name)) {
                return elementValue.getValue();
            }
        }
        throw new IllegalArgumentException("No such value: " + name);
    }

    private <T> T getAnnotationValue(final AnnotationMirror annotation, final String name, final Class<T> type) {
        return type.cast(getAnnotationValue(annotation, name).getValue());
    }

    private AnnotationMirror getAnnotationMirror(final Element element, final Class<?> clazz) {
        String clazzName = clazz.getName();
        for (AnnotationMirror annotation : element.getAnnotationMirrors()) {
            TypeElement annotationType = (TypeElement) annotation.getAnnotationType().asElement();
            if (annotationType.getQualifiedName().contentEquals(clazzName)) {
                return annotation;
            }
        }
        throw new IllegalArgumentException("Class: " + clazzName);
    }

    // Class loader wrapper that returns null for any resource name ending in jaxb.properties and
    // delegates every other lookup to the parent; JAXB's search for a package jaxb.properties
    // therefore finds nothing.
    private static class HiddenJAXBPropertiesCL extends ClassLoader {

        public HiddenJAXBPropertiesCL(final ClassLoader parent) {
            super(parent);
        }

        @Override
        public URL getResource(final String name) {
            if (name.endsWith("jaxb.properties")) {
                return null;
            } else {
                return super.getResource(name);
            }
        }
    }
}
