// Stand-in for Kawa's kawa.standard.require: finds the instance of a required module.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  // A registered instance of the class, else the module's static $instance.
  public static Object find(String className) {
    Object module = ModuleInfo.registered(className);
    if (module != null) {
      return module;
    }
    try {
      return Class.forName(className).getField("$instance").get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no module " + className, e);
    }
  }
}
