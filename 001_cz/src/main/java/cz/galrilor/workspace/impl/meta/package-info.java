/**
 * Makes JAXB bind the classes in this package through their fields rather than getters, and
 * convert each UUID through UUIDXmlAdapter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(type = UUID.class, value = UUIDXmlAdapter.class)
package cz.galrilor.workspace.impl.meta;

import cz.galrilor.workspace.xml.UUIDXmlAdapter;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
