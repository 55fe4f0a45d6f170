/*
 * Holds the sphere and cylinder patch textures together with their layout: patches per texture
 * row, patch size, and the pixel width of one patch, which the constructor derives for a
 * 1024-pixel image. The texture getters return the OpenGL id of each object, and deleteGLTextures
 * drops both references.
 */
package cz.galrilor.renderer.util;

import cz.galrilor.renderer.objects.GLObject;

public class AOTexture {

    private GLObject sphereTexture, cylinderTexture; // sphere and cylinder textures
    private int spherePatchesCount, cylinderPatchesCount; // number of patches in texture row
    private float spherePatchSize, cylinderPatchSize;
    private float spherePatchPixelSize; // in 1024 image
    private float cylinderPatchPixelSize;

    public AOTexture(GLObject sphereTexture, int spherePatchesCount, float spherePatchSize,
        GLObject cylinderTexture, int cylinderPatchesCount, float cylinderPatchSize) {
        this.sphereTexture = sphereTexture;
        this.spherePatchesCount = spherePatchesCount;
        this.spherePatchSize = spherePatchSize;
        // One patch spans 1024 divided by the row count; for example, 8 patches per row give 128.0
        // pixels. Float division means a count of zero yields Infinity rather than an exception.
        this.spherePatchPixelSize = 1024.0f / spherePatchesCount;
        this.cylinderTexture = cylinderTexture;
        this.cylinderPatchesCount = cylinderPatchesCount;
        this.cylinderPatchSize = cylinderPatchSize;
        this.cylinderPatchPixelSize = 1024.0f / cylinderPatchesCount;
    }

    public int getSphereTexture() {
        return sphereTexture.id();
    }

    public float getSpherePatchSize() {
        return spherePatchSize;
    }

    public int getSphereRowPatchesCount() {
        return spherePatchesCount;
    }

    public float getSpherePatchPixelSize() {
        return spherePatchPixelSize;
    }

    public int getCylinderTexture() {
        return cylinderTexture.id();
    }

    public float getCylinderPatchSize() {
        return cylinderPatchSize;
    }

    public int getCylinderRowPatchesCount() {
        return cylinderPatchesCount;
    }

    public float getCylinderPatchPixelSize() {
        return cylinderPatchPixelSize;
    }

    /**
     * This only clears the references. The two texture getters dereference these fields, so they
     * must not be called after this method.
     */
    public void deleteGLTextures() {
        if (sphereTexture != null) {
            sphereTexture = null;
        }
        if (cylinderTexture != null) {
            cylinderTexture = null;
        }
    }
}
