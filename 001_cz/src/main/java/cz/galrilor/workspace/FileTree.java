package cz.galrilor.workspace;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Representation of directory tree.
 */
public class FileTree {
	private File file;
	/**
	 * Stays null until the first addChild, so null means leaf. FileTree keeps Object equality, so
	 * adding the same file twice gives two distinct children.
	 */
	private Set<FileTree> children = null;
	
	/**
	 * Constructor.
	 * 
	 * @param file File for this node.
	 */
	public FileTree(File file) {
		this.file = file;
	}
	
	/**
	 * Returns {@link File} for this node.
	 */
	public File getFile() {
		return file;
	}
	
	/**
	 * Returns direct children of this node.
	 */
	public Set<FileTree> getChildren() {
		// Hands out the live set, not a copy; a leaf gets an immutable empty set rather than null.
		if(hasChildren()) {
			return children;
		}
		return Collections.emptySet();
	}
	
	/**
	 * Adds child file to this node.
	 * 
	 * @param file Added file.
	 */
	public void addChild(File file) {
		if(isLeaf()) {
			children = new HashSet<>();
		}
		children.add(new FileTree(file));
	}
	
	/**
	 * Returns whether this node has any children.
	 */
	public boolean hasChildren() {
		return children != null;
	}
	
	/**
	 * Returns whether this node does not have children.
	 */
	public boolean isLeaf() {
		return !hasChildren();
	}
}
