/**
 * Binds this package's classes to XML through their fields, with every element qualified by one
 * shared namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSchema(namespace = "http://www.galrilor.cz/glfx", elementFormDefault = XmlNsForm.QUALIFIED)
package cz.galrilor.renderer.effect.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
