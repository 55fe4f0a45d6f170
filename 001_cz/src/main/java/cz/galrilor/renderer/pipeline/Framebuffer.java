package cz.galrilor.renderer.pipeline;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;
import cz.galrilor.renderer.util.GLFormatUtils;

import java.util.HashMap;
import java.util.Map;

import static com.jogamp.opengl.GL2GL3.*;

/**
 * Base class representing framebuffer used in pipelines. Basically it is just wrapper around OpenGL FBO
 * but it also holds information, like internally used format, of it's attachments.<br>
 * <br>
 * {@link Framebuffer} also contains default framebuffer, which contains data of default framebuffer, which
 * specified by window data, such as current samples count, or window size.
 */
public class Framebuffer {
	private Type type;
	
	private int width;
	private int height;
	private int samples;
	
	private GLObject fbo;
	private Map<Integer, Attachment> colorAttachments = new HashMap<Integer, Attachment>();
	private Attachment depthAttachment;
	
	private static Framebuffer defaultFramebuffer = null;
	
	/**
	 * Private constructor to create default framebuffer.
	 * 
	 * @param gl Current GL state context.
	 */
	private Framebuffer(GL2GL3 gl) {
		type = Framebuffer.Type.DEFAULT;
		
		// The viewport is returned as x, y, width, height. A viewport of (0, 0, 800, 600) gives
		// 800x600.
		int[] params = new int[4];
		gl.glGetIntegerv(GL_VIEWPORT, params, 0);
		width = params[2];
		height = params[3];
		
		// GL_SAMPLES is typically 0 for a window without multisampling.
		gl.glGetIntegerv(GL_SAMPLES, params, 0);
		samples = params[0];
	}

	/**
	 * Create framebuffer of specified size with only one sample.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of framebuffer.
	 * @param height Height of framebuffer.
	 */
	public Framebuffer(GL2GL3 gl, int width, int height) {
		this(gl, width, height, 1);
	}
	
	/**
	 * Creates framebuffer with specified size and sample count. <i>Attachments has to be set manually</i>.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of the framebuffer.
	 * @param height Height of the framebuffer.
	 * @param samples Number of samples needed for framebuffer.
	 */
	public Framebuffer(GL2GL3 gl, int width, int height, int samples) {
		type = Framebuffer.Type.FBO;

		this.width = width;
		this.height = height;
		this.samples = samples;
		
		GLFactory factory = GLFactory.getInstance(gl);
        fbo = factory.genFramebuffer(gl);
	}
	
	/**
	 * Builds a complete FBO with color attachment 0 and a depth attachment, both owned and sized
	 * to this framebuffer.
	 */
	public Framebuffer(GL2GL3 gl, int width, int height, int samples, AttachmentType colorAttachmentType, int colorAttachmentFormat, AttachmentType depthAttachmentType, int depthAttachmentFormat) {
		this(gl, width, height, samples);
		
		Attachment colorAttachment = newColorAttachment(gl, 0, colorAttachmentType, width, height, samples, colorAttachmentFormat);
		colorAttachments.put(Integer.valueOf(0), colorAttachment);
		
		depthAttachment = newDepthAttachment(gl, depthAttachmentType, width, height, samples, depthAttachmentFormat);
	}
	
	private Attachment newColorAttachment(GL2GL3 gl, int index, AttachmentType type, int width, int height, int samples, int format) {
		GLObject object;
		if(type == AttachmentType.RENDERBUFFER) {
			object = newRenderbuffer(gl, width, height, samples, format);
		} else {
			object = newTexture(gl, width, height, samples, format);
		}
		
		// Attached immediately, so the FBO binding is reset to 0 as a side effect.
		attachColorAttachment(gl, index, type, object.id());
		
		return new Attachment(type, object, format);
	}
	
	private Attachment newDepthAttachment(GL2GL3 gl, AttachmentType type, int width, int height, int samples, int format) {
		GLObject object;
		if(type == AttachmentType.RENDERBUFFER) {
			object = newRenderbuffer(gl, width, height, samples, format);
		} else {
			object = newTexture(gl, width, height, samples, format);
		}
		
		attachDepthAttachment(gl, type, object.id());
		
		return new Attachment(type, object, format);
	}
	
	private GLObject newRenderbuffer(GL2GL3 gl, int width, int height, int samples, int format) {
		GLFactory factory = GLFactory.getInstance(gl);
		GLObject buffer = factory.genRenderbuffer(gl);

		gl.glBindRenderbuffer(GL_RENDERBUFFER, buffer.id());
		
		// Exactly 1 selects single-sampled storage. Any other count goes to the multisample call.
		if(samples == 1) {
			gl.glRenderbufferStorage(GL_RENDERBUFFER, format, width, height);
		} else {
			gl.glRenderbufferStorageMultisample(GL_RENDERBUFFER, samples, format, width, height);
		}
		
		gl.glBindRenderbuffer(GL_RENDERBUFFER, 0);
		
		return buffer;
	}
	
	private GLObject newTexture(GL2GL3 gl, int width, int height, int samples, int format) {
		GLFactory factory = GLFactory.getInstance(gl);
		GLObject texture = factory.genTexture(gl);
		
		if(samples <= 1) {
			int baseFormat = GLFormatUtils.getBaseFormat(format);
			int baseType = GLFormatUtils.getBaseType(format);
			
			gl.glBindTexture(GL_TEXTURE_2D, texture.id());
			// Allocates storage only, since the data pointer is null. A base format and type
			// matching the internal format are still passed as GL requires.
			gl.glTexImage2D(GL_TEXTURE_2D, 0, format, width, height, 0, baseFormat, baseType, null);
			gl.glBindTexture(GL_TEXTURE_2D, 0);
		} else {
			gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, texture.id());
			// Fixed sample locations are requested, so every texel uses the same sample pattern.
			gl.glTexImage2DMultisample(GL_TEXTURE_2D_MULTISAMPLE, samples, format, width, height, true);
			gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);
		}
		
		return texture;
	}
	
	/**
	 * Gets shared instance of default framebuffer, created on first call. Default framebuffer can have
	 * various attachments, depending on GL settings, but it is not possible to modify those attachments
	 * with this library.
	 * 
	 * @param gl current GL state context
	 * @return Instance of Framebuffer representing default framebuffer.
	 */
	public static Framebuffer getDefault(GL2GL3 gl) {
		// Created once from the viewport current at the first call. Later calls return the same
		// instance even if the window size changed, unless reshape is called on it.
		if(defaultFramebuffer == null)
			defaultFramebuffer = new Framebuffer(gl);
		
		return defaultFramebuffer;
	}
	
	/**
	 * Creates new instance of framebuffer with only one single-sampled color attachment of type
	 * {@link AttachmentType#RENDERBUFFER}.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of framebuffer.
	 * @param height Height of framebuffer.
	 * @param format Color attachment format.
	 * @return Created framebuffer.
	 */
	public static Framebuffer newColorFramebuffer(GL2GL3 gl, int width, int height, int format) {
		return newColorFramebuffer(gl, width, height, AttachmentType.RENDERBUFFER, format);
	}
	
	/**
	 * Creates new instance of framebuffer with only one color attachment. <i>Depth attachment and other color
	 * attachments are not present and has to be set.</i><br>
	 * Created from arguments specified.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of framebuffer.
	 * @param height Height of framebuffer.
	 * @param type Color attachment type.
	 * @param format Color attachment format.
	 */
	public static Framebuffer newColorFramebuffer(GL2GL3 gl, int width, int height, AttachmentType type, int format) {
		return newColorFramebuffer(gl, width, height, 1, type, format);
	}
	
	/**
	 * Creates new instance of framebuffer with only one color attachment. <i>Depth attachment and other color
	 * attachments are not present and has to be set.</i><br>
	 * Created from arguments specified.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of framebuffer.
	 * @param height Height of framebuffer.
	 * @param samples Number of samples.
	 * @param type Color attachment type.
	 * @param format Color attachment format.
	 */
	public static Framebuffer newColorFramebuffer(GL2GL3 gl, int width, int height, int samples, AttachmentType type, int format) {
		Framebuffer framebuffer = new Framebuffer(gl, width, height, samples);
		
		framebuffer.createColorAttachment(gl, 0, type, format);
		
		return framebuffer;
	}
	
	/**
	 * Creates new instance of framebuffer with only one single-sampled depth attachment of type
	 * {@link AttachmentType#RENDERBUFFER}. <i>Color attachments are not present and has to be set.</i><br>
	 * Created from arguments specified.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of framebuffer.
	 * @param height Height of framebuffer.
	 * @param format Depth attachment format.
	 */
	public static Framebuffer newDepthFramebuffer(GL2GL3 gl, int width, int height, int format) {
		return newDepthFramebuffer(gl, width, height, AttachmentType.RENDERBUFFER, format);
	}
	
	/**
	 * Creates new instance of framebuffer with only one depth attachment. <i>Color attachments
	 * are not present and has to be set.</i><br>
	 * Created from arguments specified.
	 * 
	 * @param gl Current GL state context.
	 * @param width Width of framebuffer.
	 * @param height Height of framebuffer.
	 * @param type Depth attachment type.
	 * @param format Depth attachment format.
	 */
	
	public static Framebuffer newDepthFramebuffer(GL2GL3 gl, int width, int height, AttachmentType type, int format) {
		return newDepthFramebuffer(gl, width, height, 1, type, format);
	}
	
	public static Framebuffer newDepthFramebuffer(GL2GL3 gl, int width, int height, int samples, AttachmentType type, int format) {
		Framebuffer framebuffer = new Framebuffer(gl, width, height, samples);
		framebuffer.createDepthAttachment(gl, type, format);
		return framebuffer;
	}
	
	/**
	 * Reads the internal format of an object created elsewhere, so reshape and callers know its
	 * format. The texture target follows this framebuffer's sample count, so an external texture
	 * must have been created with the same sample count.
	 */
	private static int getAttachmentFormat(GL2GL3 gl, AttachmentType type, int samples, int object) {
		int[] params = new int[1];
		if(type == AttachmentType.RENDERBUFFER) {
			gl.glBindRenderbuffer(GL_RENDERBUFFER, object);
			gl.glGetRenderbufferParameteriv(GL_RENDERBUFFER, GL_RENDERBUFFER_INTERNAL_FORMAT, params, 0);
			gl.glBindRenderbuffer(GL_RENDERBUFFER, 0);
		} else {
			int target = samples > 1 ? GL_TEXTURE_2D_MULTISAMPLE : GL_TEXTURE_2D;
			
			gl.glBindTexture(target, object);
			gl.glGetTexLevelParameteriv(target, 0, GL_TEXTURE_INTERNAL_FORMAT, params, 0);
			gl.glBindTexture(target, 0);
		}
		
		return params[0];
	}
	
	/**
	 * Gets type of framebuffer. Default framebuffer or FBO.
	 * 
	 * @return Type enum for framebuffer.
	 */
	public Framebuffer.Type getType() {
		return type;
	}
	
	/**
	 * Returns if this framebuffer is default one or not. 
	 * 
	 * @return <i>true</i> if has type {@link Type#DEFAULT}, <i>false</i> otherwise. 
	 */
	public boolean isDefault() {
		return type == Framebuffer.Type.DEFAULT;
	}
	
	/**
	 * Returns if this framebuffer is FBO or not. 
	 * 
	 * @return <i>true</i> if has type {@link Type#FBO}, <i>false</i> otherwise. 
	 */
	public boolean isFBO() {
		return type == Framebuffer.Type.FBO;
	}
	
	/**
	 * Gets the width of the framebuffer in pixels. For default framebuffer it is size of window.
	 * 
	 * @return width of framebuffer
	 */
	public int getWidth() {
		return width;
	}
	
	/**
	 * Gets the height of the framebuffer in pixels. For default framebuffer it is size of window.
	 * 
	 * @return height of framebuffer
	 */
	public int getHeight() {
		return height;
	}
	
	/**
	 * Gets number of samples.
	 * 
	 * @return number of samples depending on this framebuffer
	 */
	public int getSamples() {
		return samples;
	}
	
	/**
	 * Gets the id of framebuffer object. Only available for framebuffers of type {@link Type#FBO}.
	 * 
	 * @return GL framebuffer object name
	 */
	public int getFramebufferObject() {
		// fbo is only assigned for type FBO.
		return this.fbo.id();
	}
	
	/**
	 * Returns an instance of color attachment at specified index.
	 * 
	 * @param index index of color attachment to retrieve
	 * @return instance of attached object at index or <i>null</i> if nothing present
	 */
	public Attachment getColorAttachment(int index) {
		return colorAttachments.get(index);
	}
	
	/**
	 * Returns an instance of depth attachment.
	 * 
	 * @return instance of attached object as depth attachment or <i>null</i> if nothing present
	 */
	public Attachment getDepthAttachment() {
		return depthAttachment;
	}
	
	/**
	 * Returns if color attachment at index is occupied or not.
	 * 
	 * @param index index of color attachment
	 * @return <i>true</i> if present, <i>false</i> otherwise
	 */
	public boolean hasColorAttachment(int index) {
		return colorAttachments.containsKey(index);
	}
	
	/**
	 * Returns if framebuffer has depth attachment.
	 * 
	 * @return <i>true</i> if present, <i>false</i> otherwise
	 */
	public boolean hasDepthAttachment() {
		return depthAttachment != null;
	}
	
	/**
	 * Adds new color attached at specified index. Attached object has to be a valid OpenGL object,
	 * either texture or renderbuffer.
	 * 
	 * @param gl Current GL state context.
	 * @param index Index of color attachment.
	 * @param attachmentType Type of object attached.
	 * @param attachment OpenGL object name of texture or renderbuffer.
	 */
	public void addColorAttachment(GL2GL3 gl, int index, AttachmentType attachmentType, int attachment) {
		int attachmentFormat = getAttachmentFormat(gl, attachmentType, samples, attachment);
		
		attachColorAttachment(gl, index, attachmentType, attachment);
		
		// Wrapped by raw name, so the attachment is borrowed: destroyAttachments and reshape never
		// delete or resize it.
		colorAttachments.put(Integer.valueOf(index), new Framebuffer.Attachment(attachmentType, attachment, attachmentFormat));
	}
	
	/**
	 * Removes color attachment at specified index.
	 * 
	 * @param gl Current GL state context.
	 * @param index Index of color attachment.
	 */
	public void removeColorAttachment(GL2GL3 gl, int index) {
		detachColorAttachment(gl, index);
		
		// The index must hold an attachment, since removed is used without a null check. Only
		// owned objects are deleted; borrowed names are only detached.
		Framebuffer.Attachment removed = colorAttachments.remove(Integer.valueOf(index));
		
		if(removed.isOwned()) {
			removed.destroy(gl);
		}
	}
	
	/**
	 * Sets new color attachment. The previous one is replaced and <b>the old attachment is not deleted</b>.
	 * 
	 * @param gl Current GL state context.
	 * @param index Index of color attachment.
	 * @param attachmentType Type of object attached.
	 * @param attachment OpenGL object name of texture or renderbuffer.
	 */
	public void setColorAttachment(GL2GL3 gl, int index, AttachmentType attachmentType, int attachment) {
		attachColorAttachment(gl, index, attachmentType, attachment);
		// The index must already hold an attachment. It becomes borrowed, and the previous object
		// is dropped without being deleted.
		colorAttachments.get(Integer.valueOf(index)).setObject(attachment);
	}
	
	/**
	 * Any attachment already at this index is replaced in the map, and the new object is owned.
	 */
	public void createColorAttachment(GL2GL3 gl, int index, AttachmentType attachmentType, int attachmentFormat) {
		Attachment attachment = newColorAttachment(gl, index, attachmentType, width, height, samples, attachmentFormat);
		colorAttachments.put(Integer.valueOf(index), attachment);
	}
	
	/**
	 * Binds this FBO to GL_FRAMEBUFFER and then binds 0, so any framebuffer the caller had bound
	 * for read or draw is no longer bound afterwards. Callers must bind again after attaching.
	 */
	private void attachColorAttachment(GL2GL3 gl, int index, AttachmentType attachmentType, int attachment) {
		gl.glBindFramebuffer(GL_FRAMEBUFFER, fbo.id());
		if(attachmentType == AttachmentType.RENDERBUFFER) {
			// Color attachment points are consecutive enums, so index 2 targets
			// GL_COLOR_ATTACHMENT2.
			gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0 + index, GL_RENDERBUFFER, attachment);
		} else {
			// The texture target has to match the one newTexture allocated with. Both pick the
			// multisample target whenever samples is above 1.
			int target = samples > 1 ? GL_TEXTURE_2D_MULTISAMPLE : GL_TEXTURE_2D;
			
			gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0 + index, target, attachment, 0);
		}
		gl.glBindFramebuffer(GL_FRAMEBUFFER, 0);
	}
	
	private void detachColorAttachment(GL2GL3 gl, int index) {
		gl.glBindFramebuffer(GL_FRAMEBUFFER, fbo.id());
		// Passing object name 0 clears the attachment point whatever kind of image it held, so a
		// renderbuffer call also detaches textures.
		gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0 + index, GL_RENDERBUFFER, 0);
		gl.glBindFramebuffer(GL_FRAMEBUFFER, 0);
	}
	
	/**
	 * Sets new depth attachment.
	 * 
	 * @param gl Current GL state context.
	 * @param attachmentType Type of object attached.
	 * @param attachment OpenGL object name of texture or renderbuffer.
	 */
	public void addDepthAttachment(GL2GL3 gl, AttachmentType attachmentType, int attachment) {
		// Borrowed like in addColorAttachment; the previous depth attachment is replaced without
		// being deleted.
		int attachmentFormat = getAttachmentFormat(gl, attachmentType, samples, attachment);
		
		attachDepthAttachment(gl, attachmentType, attachment);
		depthAttachment = new Attachment(attachmentType, attachment, attachmentFormat);
	}
	
	/**
	 * Sets new depth attachment. The old one is replaced, but <b>it is not deleted</b>.
	 * 
	 * @param gl Current GL state context.
	 * @param attachmentType Type of object attached.
	 * @param attachment OpenGL object name of texture or renderbuffer.
	 */
	public void setDepthAttachment(GL2GL3 gl, AttachmentType attachmentType, int attachment) {
		attachDepthAttachment(gl, attachmentType, attachment);
		// Requires an existing depth attachment.
		depthAttachment.setObject(attachment);
	}
	
	public void createDepthAttachment(GL2GL3 gl, AttachmentType attachmentType, int attachmentFormat) {
		depthAttachment = newDepthAttachment(gl, attachmentType, width, height, samples, attachmentFormat);
	}
	
	private void attachDepthAttachment(GL2GL3 gl, AttachmentType attachmentType, int attachment) {
		gl.glBindFramebuffer(GL_FRAMEBUFFER, fbo.id());
		if(attachmentType == AttachmentType.RENDERBUFFER) {
			gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, attachment);
		} else {
			int target = samples > 1 ? GL_TEXTURE_2D_MULTISAMPLE : GL_TEXTURE_2D;
			
			gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, target, attachment, 0);
		}
		gl.glBindFramebuffer(GL_FRAMEBUFFER, 0);
	}
	
	/**
	 * Binds framebuffer for both read and draw operations, so all results will affect this framebuffer.
	 * 
	 * @param gl Current GL state context.
	 */
	public void bind(GL2GL3 gl) {
		bind(gl, GL_FRAMEBUFFER);
	}
	
	public void bindRead(GL2GL3 gl) {
		bind(gl, GL_READ_FRAMEBUFFER);
	}
	
	public void bindDraw(GL2GL3 gl) {
		bind(gl, GL_DRAW_FRAMEBUFFER);
	}
	
	private void bind(GL2GL3 gl, int target) {
		// The default framebuffer is always name 0.
		if(isFBO())
			gl.glBindFramebuffer(target, fbo.id());
		else
			gl.glBindFramebuffer(target, 0);
	}
	
	/**
	 * Unbinds the framebuffer, after which <i>read</i> and <i>draw</i> framebuffer<br>
	 * will be set to <i>0</i> - default framebuffer.
	 * 
	 * @param gl Current GL state context.
	 */
	public void unbind(GL2GL3 gl) {
		unbind(gl, GL_FRAMEBUFFER);
	}
	
	public void unbindRead(GL2GL3 gl) {
		unbind(gl, GL_READ_FRAMEBUFFER);
	}
	
	public void unbindDraw(GL2GL3 gl) {
		unbind(gl, GL_DRAW_FRAMEBUFFER);
	}
	
	private void unbind(GL2GL3 gl, int target) {
		gl.glBindFramebuffer(target, 0);
	}
	
	/**
	 * Resize this framebuffer attachments. Allocing new ones and destroying old.
	 * 
	 * @param gl Current GL state context.
	 * @param width New width in pixels.
	 * @param height New height in pixels.
	 */
	public void reshape(GL2GL3 gl, int width, int height) {
		// Owned attachments are destroyed and then recreated at the new size, with the same index,
		// type and format. Borrowed attachments stay attached at their old size. A default
		// framebuffer only records the new size.
		if(type == Type.FBO) {
			destroyAttachments(gl);
			
			for(Map.Entry<Integer, Attachment> ca : colorAttachments.entrySet()) {
				Attachment attachment = ca.getValue();
				
				if(!attachment.isOwned())
					continue;
				
				attachment = newColorAttachment(gl, ca.getKey(), attachment.getType(), width, height, samples, attachment.getFormat());
				ca.setValue(attachment);
			}
			
			if(depthAttachment != null) {
				if(depthAttachment.isOwned())
					depthAttachment = newDepthAttachment(gl, depthAttachment.getType(), width, height, samples, depthAttachment.getFormat());
			}
		}
		
		// The size fields are set only after recreation, because the new attachments take their
		// size from the parameters rather than from these fields.
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Destroys this framebuffer free up all attachments and specific resources.
	 * 
	 * @param gl Current GL state context.
	 */
	public void destroy(GL2GL3 gl) {
		// Only valid for type FBO. Attachments are deleted before the framebuffer object itself.
		destroyAttachments(gl);
		
		gl.glDeleteFramebuffers(1, new int[] { fbo.release() }, 0);
	}
	
	private void destroyAttachments(GL2GL3 gl) {
		for(Attachment colorAttachment : colorAttachments.values()) {
			if(colorAttachment.isOwned())
				colorAttachment.destroy(gl);
		}
		
		if(depthAttachment != null) {
			if(depthAttachment.isOwned())
				depthAttachment.destroy(gl);
		}
	}
	
	/**
	 * Represents types of attachments for framebuffer.
	 *
	 */
	public static enum AttachmentType {
		RENDERBUFFER,
		TEXTURE;
	}
	
	/**
	 * Represents kind of framebuffer. Default framebuffer, cannot have texture or renderbuffers attached.
	 *
	 */
	public static enum Type {
		DEFAULT,
		FBO;
	}
	
	 /**
	  * Wraps either an owned GLObject created by this class, or a borrowed raw GL name that this
	  * class never deletes.
	  */
	 public static class Attachment {
		private AttachmentType type;
		private GLObject object;
		private int glObject;
		private int format;
		
		/**
		 * This constructor makes the attachment owned.
		 */
		public Attachment(AttachmentType type, GLObject object, int format) {
			this.type = type;
			this.object = object;
			this.format = format;
		}
		
		/**
		 * This constructor makes the attachment borrowed. object stays null.
		 */
		public Attachment(AttachmentType type, int object, int format) {
			this.glObject = object;
			this.type = type;
			this.format = format;
		}
		
		public int getAttachmentObject() {
			// The owned object takes precedence over the raw name.
			if(object != null)
				return object.id();
			
			return glObject;
		}
		
		public AttachmentType getType() {
			return type;
		}
		
		private void setObject(int object) {
			this.object = null;
			this.glObject = object;
		}
		
		public boolean isRenderbuffer() {
			return type == AttachmentType.RENDERBUFFER;
		}
		
		public boolean isTexture() {
			return type == AttachmentType.TEXTURE;
		}
		
		private boolean isOwned() {
			return object != null;
		}
		
		public int getFormat() {
			return format;
		}
		
		public void destroy(GL2GL3 gl) {
			// Borrowed names belong to whoever created them, so deleting them here is refused.
			if(object == null)
				throw new UnsupportedOperationException("Can not destroy not owned attachment");
			
			if(isRenderbuffer()) {
				gl.glDeleteRenderbuffers(1, new int[] { object.release() }, 0);	
			} else {
				gl.glDeleteTextures(1, new int[] { object.release() }, 0);
			}
		}
	}
}
