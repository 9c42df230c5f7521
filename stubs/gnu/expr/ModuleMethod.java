// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that a module's frame runs by selector.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  // The least argument count in the low 12 bits, the most above them (-1: no most).
  private final int numArgs;
  private final Map<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int least = numArgs & 0xFFF;
    int most = numArgs >> 12;
    if (args.length < least || (most >= 0 && args.length > most)) {
      throw new IllegalArgumentException("call to '" + this + "' with " + args.length + " arguments");
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return name != null ? name.toString() : "lambda at " + properties.get("source-location");
  }
}
