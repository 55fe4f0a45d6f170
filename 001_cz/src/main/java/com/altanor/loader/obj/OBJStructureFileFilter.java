/*
 * Names OBJ model files by the "obj" extension, for use by the OBJ exporter.
 */
package com.altanor.loader.obj;

import com.altanor.loader.StructureFileFilter;

public class OBJStructureFileFilter extends StructureFileFilter {

    public OBJStructureFileFilter() {
        super("OBJ model", new String[]{"obj"});
    }
}
