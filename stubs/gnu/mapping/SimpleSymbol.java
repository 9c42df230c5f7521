// Stand-in for Kawa's gnu.mapping.SimpleSymbol: symbols interned by name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  // The first symbol made under a name is the shared one, so symbols compare by identity.
  public Object readResolve() {
    SimpleSymbol shared = table.putIfAbsent(name, this);
    return shared == null ? this : shared;
  }
}
