/*
 * Binds a diffrn_scale_group XML block through JAXB field access. The wrapper's lazily created
 * list holds one entry per child element, and each entry keeps an optional I_net child in a
 * JAXBElement alongside a code attribute.
 */
package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_scale_groupType", propOrder = {
    "diffrnScaleGroup"
})
public class DiffrnScaleGroupType {

    @XmlElement(name = "diffrn_scale_group")
    protected List<DiffrnScaleGroup> diffrnScaleGroup;

    // Creates the list empty on first use and returns the same live list on every call, so callers
    // edit rows through it.
    public List<DiffrnScaleGroup> getDiffrnScaleGroup() {
        if (diffrnScaleGroup == null) {
            diffrnScaleGroup = new ArrayList<DiffrnScaleGroup>();
        }
        return this.diffrnScaleGroup;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DiffrnScaleGroup {

        // Null means I_net was absent, and a nil-flagged JAXBElement means it was present but nil.
        // The text is kept as a raw String.
        @XmlElementRef(name = "I_net", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> iNet;
        // The required flag only marks the schema, so unvalidated input lacking code leaves this
        // null.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        public JAXBElement<String> getINet() {
            return iNet;
        }

        public void setINet(JAXBElement<String> value) {
            this.iNet = value;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String value) {
            this.code = value;
        }

    }

}
