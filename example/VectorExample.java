/*
 * Exercises P_Vector's tags, attributes, copy, array clone, invert, toString and serialization
 * through a small subclass, and prints what comes back. The steps share vectors v and w, so w,
 * filled by copy from v, carries v's attributes and tags into the toString, serialization and
 * copy(null) steps.
 */
import java.io.*;

import jv.vecmath.P_Vector;

/**
*	A caller's program that uses each job of P_Vector once and prints what comes back.
*/
public class VectorExample {

	/** the caller's own vector class */
	static class Vec extends P_Vector implements Cloneable {}

	public static void main(String[] args) throws Exception {
		Vec v = new Vec();
		v.setTag(5);
		v.setTag(7);
		v.setTag(70);
		System.out.println("tags: hasTag(5) = " + v.hasTag(5) + ", bits = " + v.getBits());
		v.clearTag(5);
		System.out.println("after clearTag(5): bits = " + v.getBits());

		v.setName("v");
		v.setDetail("a vector");
		v.setURL("file:v.txt");
		System.out.println("attributes: " + v.getName() + ", " + v.getDetail() + ", " + v.getURL());

		Vec w = new Vec();
		w.copy(v);
		// Renaming v after the copy shows that w kept its own name rather than sharing v's.
		v.setName("v2");
		System.out.println("copy keeps its own name: " + w.getName());

		P_Vector[] row = P_Vector.clone(new P_Vector[] {v, null});
		// Comparing row[0] with v shows that the array clone holds new vector objects, while the
		// null slot stays null.
		System.out.println("clone of array: " + row[0].getName() + ", " + row[1] + ", same = " + (row[0] == v));
		P_Vector[][] rows = P_Vector.clone(new P_Vector[][] {row, null});
		System.out.println("clone of 2D array: " + rows[0][0].getName() + ", " + rows[1]);

		String[] x = {"a", "b", "c", "d"};
		P_Vector.invert(x, 3);
		System.out.println("invert first 3: " + String.join(" ", x));

		System.out.print("toString:\n" + w);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(w);
		Vec r = (Vec)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		System.out.println("read back: " + r.getName() + ", " + r.getDetail() + ", " + r.getURL() + ", bits = " + r.getBits());

		System.out.println("copy(null) warns:");
		// With no source, copy writes a missing-argument warning on standard error and leaves w
		// unchanged, as the tests check.
		w.copy(null);
	}
}
