package jv.object;

/**
*	Debug messages of the library.
*/
public class PsDebug {

	/**
	*	write a warning line on standard error.
	*	@param message		text of the warning
	*/
	public static void warning(String message) {
		System.err.println("Warning: " + message);
	}
}
