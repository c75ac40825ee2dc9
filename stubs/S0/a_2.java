// Stand-in for the shrunk Kotlin string helper: the text followed by the number.
package S0;

public final class a_2 {
	public static String f(String text, int number) {
		return text + number;
	}
}
