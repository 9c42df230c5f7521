// Stand-in for Kawa's gnu.expr.ModuleInfo: the registry of module instances by class name.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  // The newest instance of a class is the one that require finds.
  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  public static Object registered(String className) {
    return instances.get(className);
  }
}
