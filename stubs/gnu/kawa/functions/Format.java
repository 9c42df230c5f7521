// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format, with ~A only.
package gnu.kawa.functions;

public class Format {
  // Each ~A takes the text of the next argument; the int selects no output port here.
  public static String formatToString(int port, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
