/**
 * Makes the empty namespace the JAXB default for this package's mapped classes, so their elements
 * are read and written without a namespace.
 */
@XmlSchema(namespace = "", elementFormDefault = XmlNsForm.QUALIFIED)
package com.altanor.loader.pdbx.impl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
