/**
 * Makes JAXB map fields rather than getters throughout this package, and converts every UUID
 * through UUIDXmlAdapter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(type = UUID.class, value = UUIDXmlAdapter.class)
package cz.galrilor.workspace.xml;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
