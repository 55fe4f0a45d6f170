package cz.galrilor.renderer.pick;

/**
 * Encapsulates result of a pick.
 *
 */
public class PickResult {
	
	/**
	 * Nothing has been picked
	 */
	public static final int NOTHING = 0;
	
	/**
	 * Atom has been picked
	 */
	public static final int ATOM = 1;
	
	/**
	 * Tunnel has been picked
	 */
	public static final int TUNNEL = 2;
	
	/**
	 * type stays NOTHING until setType() is called; the setters are package-private, so only this
	 * package fills a result.
	 */
	private int type = NOTHING;
	
	private Object item;
	/**
	 * -1 means no index has been set.
	 */
	private int index = -1;
	
	public PickResult() {
	}

	/**
	 * 
	 * @return Type of the picked item
	 */
	public int getType() {
		return type;
	}

	void setType(int type) {
		this.type = type;
	}

	/**
	 * 
	 * @return Picked object, can be cast according to the type.
	 */
	public Object getItem() {
		return item;
	}

	void setItem(Object item) {
		this.item = item;
	}

	/**
	 * 
	 * @return Index to the array of objects.
	 */
	public int getIndex() {
		return index;
	}

	void setIndex(int index) {
		this.index = index;
	}
}
