/*
 * Root element workspace-metadata: a timestamp attribute and the set of TypeMeta entries, each
 * written as a type element inside a types wrapper.
 */
package cz.galrilor.workspace.impl.meta;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "workspace-metadata")
@XmlType(propOrder = {"timestamp", "types"})
public class WorkspaceMeta {

    @XmlAttribute(name = "timestamp")
    private Calendar timestamp;
    @XmlElement(name = "type")
    @XmlElementWrapper(name = "types")
    private Set<TypeMeta> types;

    public WorkspaceMeta() {
    }

    public WorkspaceMeta(Date timestamp, Set<TypeMeta> types) {
        // A Calendar in the default time zone and locale takes the Date's instant, so later
        // changes to the passed Date do not reach this object.
        this.timestamp = Calendar.getInstance();
        this.timestamp.setTime(timestamp);
        this.types = types;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public Set<TypeMeta> getTypes() {
        return types;
    }
}
