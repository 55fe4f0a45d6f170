/*
 * JAXB binding for the root effect element: each technique child element is unmarshalled into a
 * TechniqueNode in a set, which the getter exposes read-only.
 */
package cz.galrilor.renderer.effect.xml;

import java.util.Collections;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of effect XML file.
 */
@XmlRootElement(name = "effect")
@XmlType(propOrder = "techniques")
public class EffectRoot {

    @XmlElement(name = "technique")
    private Set<TechniqueNode> techniques;

    public Set<TechniqueNode> getTechniques() {
        return Collections.unmodifiableSet(this.techniques);
    }

}
