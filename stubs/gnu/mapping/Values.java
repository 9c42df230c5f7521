// Stand-in for Kawa's gnu.mapping.Values: only the empty result of a void procedure.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  // The empty result writes nothing; any other value is written as one item.
  public static void writeValues(Object value, Consumer out) {
    if (!(value instanceof Values)) {
      out.writeObject(value);
    }
  }
}
