/*
 * JAXB-bound pass of a technique, holding two ordered lists of shader file paths. Each list is
 * read from path children nested inside its own wrapper element, vertex-shaders first and then
 * fragment-shaders.
 */
package cz.galrilor.renderer.effect.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"vertexShaderPaths", "fragmentShaderPaths"})
public class PassNode {

    @XmlElement(name = "path")
    @XmlElementWrapper(name = "vertex-shaders")
    private List<String> vertexShaderPaths;

    @XmlElement(name = "path")
    @XmlElementWrapper(name = "fragment-shaders")
    private List<String> fragmentShaderPaths;

    public List<String> getVertexShaderPaths() {
        return vertexShaderPaths;
    }

    public List<String> getFragmentShaderPaths() {
        return fragmentShaderPaths;
    }

}
