/*
 * Marks a type or package with a UUID that is recorded as a dead workspace type; source-only
 * retention.
 */
package cz.galrilor.workspace.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(value = {ElementType.TYPE, ElementType.PACKAGE})
public @interface WorkspaceDeadType {

    String uuid();
}
