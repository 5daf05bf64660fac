/*
 * Unit tests that fix what P_Vector visibly does through a bare subclass V: tag bits, attributes,
 * copy, 1D and 2D clone, partial invert, toString text, null-argument warnings and serialization.
 * Each test builds fresh vectors, so no state is shared, and missingArgument restores System.err
 * in finally.
 */
package jv.vecmath;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

public class P_VectorTest {

	/** a caller's vector class */
	static class V extends P_Vector implements Cloneable {}

	static V named(String name) {
		V v = new V();
		v.setName(name);
		return v;
	}

	@Test
	public void tags() {
		V v = new V();
		v.setTag(3);
		v.setTag(64);
		assertTrue(v.hasTag(3));
		assertFalse(v.hasTag(0));
		// Only tag 3 shows in the bit word, 1 << 3 = 8, and the call with 64 adds nothing to it.
		assertEquals(8L, v.getBits());
		v.clearTag(67);
		v.clearTag(3);
		assertEquals(0L, v.getBits());
	}

	@Test
	public void attributes() {
		V v = new V();
		assertNull(v.getName());
		v.setDetail("d");
		v.setURL("u");
		assertNull(v.getName());
		assertEquals("d", v.getDetail());
		assertEquals("u", v.getURL());
	}

	@Test
	public void copy() {
		V v = named("a"), w = new V();
		w.copy(v);
		v.setName("b");
		assertEquals("a", w.getName());
		w.copy(new V());
		assertNull(w.getName());
	}

	@Test
	public void cloneArray() {
		V a = named("a");
		P_Vector[] c = P_Vector.clone(new P_Vector[] {a, null});
		assertNotSame(a, c[0]);
		assertEquals("a", c[0].getName());
		assertNull(c[1]);
	}

	@Test
	public void cloneArray2D() {
		P_Vector[] row = {named("a")};
		P_Vector[][] c = P_Vector.clone(new P_Vector[][] {row, null});
		assertNotSame(row, c[0]);
		assertNotSame(row[0], c[0][0]);
		assertEquals("a", c[0][0].getName());
		assertNull(c[1]);
	}

	@Test
	public void invert() {
		Object[] x = {1, 2, 3, 4, 5, 6};
		// Only the first five entries are reversed, and the sixth keeps its place.
		P_Vector.invert(x, 5);
		assertArrayEquals(new Object[] {5, 4, 3, 2, 1, 6}, x);
	}

	@Test
	public void describes() {
		V v = named("a");
		v.setDetail("d");
		v.setURL("u");
		v.setTag(1);
		// Tag 1 sets bit 1, so the attribute word prints as 2.
		assertTrue(v.toString().contains("Name = a; Detail = d; URL = u\n\t Attr = (2)"));
	}

	@Test
	public void missingArgument() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		V v = named("a");
		try {
			v.copy(null);
			assertNull(P_Vector.clone((P_Vector[])null));
			assertNull(P_Vector.clone((P_Vector[][])null));
		} finally {
			System.setErr(err);
		}
		assertEquals("a", v.getName());
		// Each of the three null calls writes exactly one warning line, so the captured text is
		// that line three times.
		assertEquals(("Warning: missing argument" + System.lineSeparator()).repeat(3), out.toString());
	}

	@Test
	public void serializes() throws Exception {
		V v = named("a");
		v.setDetail("d");
		v.setURL("u");
		v.setTag(2);
		v.setTag(63);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(v);
		V r = (V)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("a", r.getName());
		assertEquals("d", r.getDetail());
		assertEquals("u", r.getURL());
		// Tags 2 and 63 give 4 and the sign bit, so the whole 64-bit word survives the round trip.
		assertEquals(4L | 1L << 63, r.getBits());
	}
}
