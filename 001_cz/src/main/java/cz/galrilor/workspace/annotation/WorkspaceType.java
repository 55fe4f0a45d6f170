package cz.galrilor.workspace.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotace oznacuje typ ukladany do workspace, jeho UUID a poradi polozek.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface WorkspaceType {

    String uuid();

    /**
     * Gives the order in which fields are written, by alias, when it differs from the declaration
     * order.
     */
    String[] fieldOrder() default {};

}
