/*
 * JAXB-bound technique: a required name attribute, an optional default attribute that stays false
 * when absent because the field is a primitive boolean, and an ordered list of pass child
 * elements.
 */
package cz.galrilor.renderer.effect.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"name", "isDefault", "passes"})
public class TechniqueNode {

    @XmlAttribute(name = "name", required = true)
    private String name;
    @XmlAttribute(name = "default")
    private boolean isDefault;

    @XmlElement(name = "pass")
    private List<PassNode> passes;

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public List<PassNode> getPasses() {
        return passes;
    }

}
