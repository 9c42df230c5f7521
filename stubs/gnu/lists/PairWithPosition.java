// Stand-in for Kawa's gnu.lists.PairWithPosition: a pair read from a source position.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  // The file and position only label the pair for a debugger, which this runtime has not.
  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
