/*
 * Root element members-metadata that holds member descriptions; JAXB writes each one as a member
 * element inside a members wrapper, in the set's iteration order.
 */
package cz.galrilor.workspace.impl.meta;

import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "members-metadata")
public class MembersMeta {

    @XmlElement(name="member")
    @XmlElementWrapper(name="members")
    private Set<MemberMeta> members;

    public MembersMeta() {
    }

    public MembersMeta(Set<MemberMeta> members) {
        this.members = members;
    }

    public Set<MemberMeta> getMembers() {
        return members;
    }
}
