package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for database_PDB_matrixType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "database_PDB_matrixType", propOrder = {
        "databasePDBMatrix"
})
public class DatabasePDBMatrixType {

    // Each database_PDB_matrix child element becomes one entry, in document order; the field is
    // null until first access or unmarshalling.
    @XmlElement(name = "database_PDB_matrix")
    protected List<DatabasePDBMatrix> databasePDBMatrix;

    /**
     * Gets the value of the databasePDBMatrix property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the databasePDBMatrix property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getDatabasePDBMatrix().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DatabasePDBMatrixType.DatabasePDBMatrix }
     */
    public List<DatabasePDBMatrix> getDatabasePDBMatrix() {
        // The list is created on demand, so callers always get a non-null list, empty when no
        // matrix elements were read.
        if (databasePDBMatrix == null) {
            databasePDBMatrix = new ArrayList<DatabasePDBMatrix>();
        }
        // This is the live list, so edits show up when the object is marshalled.
        return this.databasePDBMatrix;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DatabasePDBMatrix {

        // Every child is held as a JAXBElement rather than a bare BigDecimal, so an element that
        // is absent (null field) can be told apart from one present but marked nil, where
        // getValue() returns null. Callers must check both the element and its value before using
        // the number.
        @XmlElementRef(name = "origx11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx11;
        // Fields origx11 to origx33 hold one 3x3 matrix, where the first digit is the row and the
        // second the column, so origx12 is row 1, column 2.
        @XmlElementRef(name = "origx12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx12;
        @XmlElementRef(name = "origx13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx13;
        @XmlElementRef(name = "origx21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx21;
        @XmlElementRef(name = "origx22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx22;
        @XmlElementRef(name = "origx23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx23;
        @XmlElementRef(name = "origx31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx31;
        @XmlElementRef(name = "origx32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx32;
        @XmlElementRef(name = "origx33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origx33;
        // The three origx_vector values form the vector that goes with the origx matrix, indexed 1
        // to 3 like the matrix rows.
        @XmlElementRef(name = "origx_vector1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origxVector1;
        @XmlElementRef(name = "origx_vector2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origxVector2;
        @XmlElementRef(name = "origx_vector3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> origxVector3;
        // Fields scale11 to scale33 use the same row and column naming as the origx fields, so
        // scale23 is row 2, column 3.
        @XmlElementRef(name = "scale11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale11;
        @XmlElementRef(name = "scale12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale12;
        @XmlElementRef(name = "scale13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale13;
        @XmlElementRef(name = "scale21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale21;
        @XmlElementRef(name = "scale22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale22;
        @XmlElementRef(name = "scale23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale23;
        @XmlElementRef(name = "scale31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale31;
        @XmlElementRef(name = "scale32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale32;
        @XmlElementRef(name = "scale33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scale33;
        // The three scale_vector values go with the scale matrix in the same way the origx_vector
        // values go with origx.
        @XmlElementRef(name = "scale_vector1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scaleVector1;
        @XmlElementRef(name = "scale_vector2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scaleVector2;
        @XmlElementRef(name = "scale_vector3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scaleVector3;
        // The entry_id attribute is declared required, but unmarshalling leaves it null when it is
        // missing rather than rejecting the element.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the origx11 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx11() {
            // A null return means the origx11 element was absent; a non-null element whose value
            // is null means it was present but nil.
            return origx11;
        }

        /**
         * Sets the value of the origx11 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx11(JAXBElement<BigDecimal> value) {
            // Passing null drops the element from the marshalled output, while an element with a
            // null value is written as nil.
            this.origx11 = value;
        }

        /**
         * Gets the value of the origx12 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx12() {
            return origx12;
        }

        /**
         * Sets the value of the origx12 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx12(JAXBElement<BigDecimal> value) {
            this.origx12 = value;
        }

        /**
         * Gets the value of the origx13 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx13() {
            return origx13;
        }

        /**
         * Sets the value of the origx13 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx13(JAXBElement<BigDecimal> value) {
            this.origx13 = value;
        }

        /**
         * Gets the value of the origx21 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx21() {
            return origx21;
        }

        /**
         * Sets the value of the origx21 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx21(JAXBElement<BigDecimal> value) {
            this.origx21 = value;
        }

        /**
         * Gets the value of the origx22 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx22() {
            return origx22;
        }

        /**
         * Sets the value of the origx22 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx22(JAXBElement<BigDecimal> value) {
            this.origx22 = value;
        }

        /**
         * Gets the value of the origx23 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx23() {
            return origx23;
        }

        /**
         * Sets the value of the origx23 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx23(JAXBElement<BigDecimal> value) {
            this.origx23 = value;
        }

        /**
         * Gets the value of the origx31 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx31() {
            return origx31;
        }

        /**
         * Sets the value of the origx31 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx31(JAXBElement<BigDecimal> value) {
            this.origx31 = value;
        }

        /**
         * Gets the value of the origx32 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx32() {
            return origx32;
        }

        /**
         * Sets the value of the origx32 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx32(JAXBElement<BigDecimal> value) {
            this.origx32 = value;
        }

        /**
         * Gets the value of the origx33 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigx33() {
            return origx33;
        }

        /**
         * Sets the value of the origx33 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigx33(JAXBElement<BigDecimal> value) {
            this.origx33 = value;
        }

        /**
         * Gets the value of the origxVector1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigxVector1() {
            // The same three cases apply as for the matrix fields: null means absent, a null value
            // inside means nil, and anything else holds the number.
            return origxVector1;
        }

        /**
         * Sets the value of the origxVector1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigxVector1(JAXBElement<BigDecimal> value) {
            this.origxVector1 = value;
        }

        /**
         * Gets the value of the origxVector2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigxVector2() {
            return origxVector2;
        }

        /**
         * Sets the value of the origxVector2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigxVector2(JAXBElement<BigDecimal> value) {
            this.origxVector2 = value;
        }

        /**
         * Gets the value of the origxVector3 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOrigxVector3() {
            return origxVector3;
        }

        /**
         * Sets the value of the origxVector3 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOrigxVector3(JAXBElement<BigDecimal> value) {
            this.origxVector3 = value;
        }

        /**
         * Gets the value of the scale11 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale11() {
            // A null return means scale11 was absent, not that it is zero.
            return scale11;
        }

        /**
         * Sets the value of the scale11 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale11(JAXBElement<BigDecimal> value) {
            this.scale11 = value;
        }

        /**
         * Gets the value of the scale12 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale12() {
            return scale12;
        }

        /**
         * Sets the value of the scale12 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale12(JAXBElement<BigDecimal> value) {
            this.scale12 = value;
        }

        /**
         * Gets the value of the scale13 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale13() {
            return scale13;
        }

        /**
         * Sets the value of the scale13 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale13(JAXBElement<BigDecimal> value) {
            this.scale13 = value;
        }

        /**
         * Gets the value of the scale21 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale21() {
            return scale21;
        }

        /**
         * Sets the value of the scale21 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale21(JAXBElement<BigDecimal> value) {
            this.scale21 = value;
        }

        /**
         * Gets the value of the scale22 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale22() {
            return scale22;
        }

        /**
         * Sets the value of the scale22 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale22(JAXBElement<BigDecimal> value) {
            this.scale22 = value;
        }

        /**
         * Gets the value of the scale23 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale23() {
            return scale23;
        }

        /**
         * Sets the value of the scale23 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale23(JAXBElement<BigDecimal> value) {
            this.scale23 = value;
        }

        /**
         * Gets the value of the scale31 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale31() {
            return scale31;
        }

        /**
         * Sets the value of the scale31 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale31(JAXBElement<BigDecimal> value) {
            this.scale31 = value;
        }

        /**
         * Gets the value of the scale32 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale32() {
            return scale32;
        }

        /**
         * Sets the value of the scale32 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale32(JAXBElement<BigDecimal> value) {
            this.scale32 = value;
        }

        /**
         * Gets the value of the scale33 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScale33() {
            return scale33;
        }

        /**
         * Sets the value of the scale33 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScale33(JAXBElement<BigDecimal> value) {
            this.scale33 = value;
        }

        /**
         * Gets the value of the scaleVector1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScaleVector1() {
            // Check both the element and its value before doing arithmetic, because either can be
            // null.
            return scaleVector1;
        }

        /**
         * Sets the value of the scaleVector1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScaleVector1(JAXBElement<BigDecimal> value) {
            this.scaleVector1 = value;
        }

        /**
         * Gets the value of the scaleVector2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScaleVector2() {
            return scaleVector2;
        }

        /**
         * Sets the value of the scaleVector2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScaleVector2(JAXBElement<BigDecimal> value) {
            this.scaleVector2 = value;
        }

        /**
         * Gets the value of the scaleVector3 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getScaleVector3() {
            return scaleVector3;
        }

        /**
         * Sets the value of the scaleVector3 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setScaleVector3(JAXBElement<BigDecimal> value) {
            this.scaleVector3 = value;
        }

        /**
         * Gets the value of the entryId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
