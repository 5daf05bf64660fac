package jv.vecmath;

import java.io.Serializable;

import jv.object.PsDebug;

/**
*	P_Vector is an abstract super class of vector classes. <br>
*	It stores optional attributes such as name, detail, URL and
*	the tag bit field m_bits. It includes several basic methods. <br>
*/
public abstract class P_Vector implements Serializable {

	/** field for additional attributes						*/
	protected P_VectorAttrib	m_attrib;

	/**
	*	@param tag int index of tag bit, ignored if not less than 64.
	*/
	public void clearTag(int tag) {
		// The shift count of a long is taken modulo 64, so without this check tag 65 would clear
		// bit 1.
		if (tag >= 64) return;
		if (m_attrib == null) return;
		m_attrib.m_bits &= ~(1L << tag);
	}

	/**
	*	clone two-dimensional array of vectors, each vector is cloned.
	*	@return clone			the cloned array
	*/
	public static P_Vector[][] clone(P_Vector[][] array) {
		if (array == null) {
			PsDebug.warning("missing argument");
			return null;
		}
		// The outer array is copied first, then each non-null row is replaced by a deep copy; null
		// rows stay null.
		P_Vector[][] clone = array.clone();
		for (int i = 0; i < array.length; i++) {
			if (array[i] != null)
				clone[i] = P_Vector.clone(array[i]);
		}
		return clone;
	}

	/**
	*	clone array of vectors, each vector is cloned.
	*	@return clone			the cloned array
	*/
	public static P_Vector[] clone(P_Vector[] array) {
		if (array == null) {
			PsDebug.warning("missing argument");
			return null;
		}
		// If an element clone throws, the elements from that index on remain shared with the
		// source array.
		P_Vector[] clone = array.clone();
		try {
			for (int i = 0; i < array.length; i++) {
				if (array[i] != null)
					clone[i] = (P_Vector)array[i].clone();
			}
		} catch ( CloneNotSupportedException e ) {
		}
		return clone;
	}

	/**
	*	copy values from argument into this instance
	*	@param v 		argument to be copied
	*/
	public void copy(P_Vector v) {
		if (v == null) {
			PsDebug.warning("missing argument");
			return;
		}
		// check if attributes are set
		// The attributes are cloned rather than shared, so later setters on either vector do
		// not affect the other.
		if (v.m_attrib == null) {
			m_attrib = null;
		} else
			m_attrib = (P_VectorAttrib)v.m_attrib.clone(); 
	}

	/**
	 *	get URL of vector class
	 *  @return String URL string.
	 */
	public String getURL() {
		if (m_attrib == null) return null;
		return m_attrib.m_URL;
	}

	/**
	 *	get name of vector class
	 *  @return String name.
	 */
	public String getName() {
		if (m_attrib == null) return null;
		return m_attrib.m_name;
	}

	/**
	 *	get detail information of vector class
	 *  @return String detail info.
	 */
	public String getDetail() {
		if (m_attrib == null) return null;
		return m_attrib.m_detail;
	}

	/**
	*	get tag bit array
	*	@return long	bit array of tags
	*/
	public long getBits() {
		if (m_attrib == null) return 0L;
		return m_attrib.m_bits;
	}

	/**
	 *	check whether a given tag is set.
	 *	@param tag		the tag to be checked, never set if not less than 64
	 */
	public boolean hasTag(int tag) {
		if (tag >= 64 || m_attrib == null) return false;
		// A vector with no attributes reports every tag as unset.
		if ((m_attrib.m_bits & (1L << tag)) != 0L)
			return true;
		else
			return false;
	}

	/**
	*	reverse the order of the first len elements of an array.
	*	@param	x	field to be inverted.
	*	@param	len length of the array.
	*/
	public static void invert(Object x[], int len) {
		// A len larger than x.length throws an index exception during the swaps.
		if (x == null || len < 2) return;
		Object tmp;
		//	invert elements in field
		int m = len/2;
		// For len 5, m is 2, so elements 0↔4 and 1↔3 are swapped and the middle one stays put.
		for (int i = 0; i < m; i++) {
			//	swap elements
			tmp = x[i];
			x[i] = x[len-1-i];
			x[len-1-i] = tmp;
		}
	}

    /**
     * Set a new tag bit, ignored if index is not less than 64.
	 * @param tag		index of tag bit
     */
    public void setTag(int tag) {
    	if (tag >= 64) return;
    	// Attributes are created only when something is stored, so a vector with no name, detail,
    	// URL or tags keeps m_attrib null.
    	if (m_attrib == null) m_attrib = new P_VectorAttrib();
    	m_attrib.m_bits |= (1L << tag);
    }

	/**
	 *	set name of vector class
	 *  @param name 	selected name.
	 */
	public void setName(String name) {
    	if (m_attrib == null) m_attrib = new P_VectorAttrib();
		m_attrib.m_name = name;
	}

	/**
	 *	set detail information of vector class
	 *  @param detail 	selected detail info.
	 */
	public void setDetail(String detail) {
    	if (m_attrib == null) m_attrib = new P_VectorAttrib();
		m_attrib.m_detail = detail;
	}

	/**
	 *	set URL of vector class
	 *  @param URL 			selected URL.
	 */
	public void setURL(String URL) {
    	if (m_attrib == null) m_attrib = new P_VectorAttrib();
		m_attrib.m_URL = URL;
	}

	/**
	*	toString gives information about the vectors
	*	@return 		description of the vectors
	*/
	public String toString() {
		StringBuffer buffer = new StringBuffer("");

		// Print the vector class
		buffer.append("\t" + super.toString());
		buffer.append("\n");

		//	Print name options
		buffer.append("\t ******* P_Vector ***********\n");
		buffer.append("\t Name Info: ");
		if (getName() != null)
			buffer.append("Name = " + getName() + "; ");
		if (getDetail() != null)
			buffer.append("Detail = " + getDetail() + "; ");
		if (getURL() != null)
			buffer.append("URL = " + getURL());
		buffer.append("\n\t Attr = (" + getBits() + ")\n");

		return buffer.toString();
	}

	protected class P_VectorAttrib implements Serializable {
		/** name of vector														*/
		String		m_name;

		/** detail info of vector												*/
		String			m_detail;

		/** URL of vector														*/
		String			m_URL;

		/** tag bits															*/
		long 		m_bits;

		/**
		*	clone attributes
		*	@return 				copy of the attributes
		*/
		public Object clone() {
			// The strings are shared and the bits copied by value, and the new instance has the
			// same enclosing vector as this one.
			P_VectorAttrib attrib = new P_VectorAttrib();
			attrib.m_bits = m_bits;
			attrib.m_name = m_name;
			attrib.m_detail = m_detail;
			attrib.m_URL = m_URL;
			return attrib;			
		}
	}
}
