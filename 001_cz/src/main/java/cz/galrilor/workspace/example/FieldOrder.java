/*
 * Sample workspace type whose fieldOrder lists first before second, the reverse of the order in
 * which the fields are declared.
 */
package cz.galrilor.workspace.example;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.workspace.annotation.WorkspaceType;

@WorkspaceType(uuid = FieldOrder.UUID, fieldOrder = {"first", "second"})
public class FieldOrder {

    public static final String UUID = "1a4c7d18-ec2d-4a87-a482-3528e769ce18";

    @XStreamAlias("second")
    public String second = "second";

    @XStreamAlias("first")
    public int first = 1;

}
