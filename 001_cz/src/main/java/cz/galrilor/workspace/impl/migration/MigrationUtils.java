/*
 * Generates at run time, with Javassist, a subclass of a given class that implements Referable by
 * keeping its reference in one added Object field, and then instantiates it. makeReferable builds
 * each subclass once per type and keeps it in a static cache, and newReferable calls it before
 * creating an instance. The class pool is created lazily on first use and also searches the class
 * loader obtained from the platform's Lookup.
 */
package cz.galrilor.workspace.impl.migration;

import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.Referable;

import java.util.HashMap;
import java.util.Map;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;

import org.openide.util.Lookup;

public class MigrationUtils {

    private static final String REFERABLE_CLASS_NAME = Referable.class.getName();
    private static final String REFERENCE_FIELD_NAME = "Referable_reference";

    private static ClassPool classPool;

    /**
     * Maps each requested type to its generated subclass, so a second call for the same type
     * reuses the class instead of defining the same name again.
     */
    private static Map<Class<?>, Class<?>> referablesCache = new HashMap<>();

    /**
     * Creates an instance of a generated subclass of the given class, which implements {@link Referable} interface
     * and stores its reference in field "Referable_reference" of type {@link Object}.
     * @param type  class to subclass
     * @return  new referable instance
     */
    public static Referable newReferable(Class<?> type) throws MigrationException {
        Class<?> referableType = makeReferable(type);
        try {
            return (Referable)referableType.newInstance();
        }
        catch (InstantiationException | IllegalAccessException e) {
            throw new MigrationException(e);
        }
    }

    public static Class<?> makeReferable(Class<?> type) throws MigrationException {
        Class<?> result = referablesCache.get(type);
        if (result != null) {
            return result;
        }
        try {
            // The name joins the package name, "Referable" and the simple name with no separator,
            // so a.b.Foo gives a.bReferableFoo.
            String name = type.getPackage().getName() + "Referable" + type.getSimpleName();

            ClassPool pool = getClassPool();
            CtClass super_ = pool.get(type.getName());
            CtClass referable = pool.get(REFERABLE_CLASS_NAME);
            CtClass clazz = pool.makeClass(name);
            clazz.setSuperclass(super_);
            clazz.addInterface(referable);

            CtField field = CtField.make("private Object " + REFERENCE_FIELD_NAME + ";", clazz);
            clazz.addField(field);

            CtMethod getReference = CtNewMethod.make("public Object getReference() { return " + REFERENCE_FIELD_NAME + "; }", clazz);
            CtMethod setReference = CtNewMethod.make("public void setReference(Object reference) { " + REFERENCE_FIELD_NAME + " = reference; }", clazz);
            clazz.addMethod(getReference);
            clazz.addMethod(setReference);

            // Defines the built class in a class loader, and only after that succeeds is the class
            // cached, so a failure leaves no cache entry.
            result = clazz.toClass();

            referablesCache.put(type, result);
        }
        catch (NotFoundException | CannotCompileException e) {
            throw new MigrationException(e);
        }


        return result;
    }

    private static ClassPool getClassPool() {
        if (classPool != null) {
            return classPool;
        }

        // Appending this loader lets the pool find classes that are visible to it, such as the
        // type being subclassed.
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        classPool = ClassPool.getDefault();
        classPool.appendClassPath(new LoaderClassPath(cl));
        return classPool;
    }

}
