// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either Empty or a chain of pairs.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length - 1; i >= start; i--) {
      list = new Pair(items[i], list);
    }
    return list;
  }

  public static Pair list1(Object item1) {
    return new Pair(item1, Empty);
  }

  public static Pair list2(Object item1, Object item2) {
    return new Pair(item1, list1(item2));
  }

  public static Pair list4(Object item1, Object item2, Object item3, Object item4) {
    return new Pair(item1, new Pair(item2, list2(item3, item4)));
  }

  // Turns each pair's cdr round, so no new pairs are made.
  public static LList reverseInPlace(LList list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = (LList) pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  // The items in order, for applying a procedure to them.
  public Object[] toArray() {
    List<Object> items = new ArrayList<>();
    for (Object list = this; list != Empty; list = ((Pair) list).cdr) {
      items.add(((Pair) list).car);
    }
    return items.toArray();
  }
}
