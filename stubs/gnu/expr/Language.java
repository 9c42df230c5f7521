// Stand-in for Kawa's gnu.expr.Language: the language that compiled code runs under.
package gnu.expr;

public class Language {
  // Scheme is the only language here, so there is none other to make the default.
  public static void setDefaults(Language language) {
  }
}
