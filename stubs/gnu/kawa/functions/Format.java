// Stand-in for Kawa's gnu.kawa.functions.Format: Scheme's format, with the ~A (display) and ~~
// directives.
package gnu.kawa.functions;

public class Format {

  /** args[0] is the format string, the rest its values; column is where the output starts. */
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        out.append(Character.toUpperCase(directive) == 'A' ? String.valueOf(args[next++]) : String.valueOf(directive));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
