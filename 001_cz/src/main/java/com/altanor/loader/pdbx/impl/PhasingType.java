package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for phasingType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="phasingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}phasing" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasingType", propOrder = { "phasing" })
public class PhasingType {

	// No element annotation here, so the field name phasing gives the element name; renaming the
	// field changes the XML it maps to.
	protected List<PhasingType.Phasing> phasing;

	/**
	 * Gets the value of the phasing property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the phasing property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPhasing().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PhasingType.Phasing }
	 * 
	 * 
	 */
	public List<PhasingType.Phasing> getPhasing() {
		// Lazy creation means this getter never returns null, even for a document with no phasing
		// elements.
		if (phasing == null) {
			phasing = new ArrayList<PhasingType.Phasing>();
		}
		// The live list is returned, so adds and removals by callers change this object directly.
		return this.phasing;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="method" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Phasing {

		/**
		 * Required only in the schema sense; nothing here rejects a missing or null method.
		 */
		@XmlAttribute(name = "method", required = true)
		protected String method;

		/**
		 * Gets the value of the method property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getMethod() {
			return method;
		}

		/**
		 * Sets the value of the method property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setMethod(String value) {
			this.method = value;
		}

	}

}
