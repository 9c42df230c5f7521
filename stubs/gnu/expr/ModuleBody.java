// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose frame dispatches ModuleMethods.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  // A match refused for a selector that the frame does not know.
  private static final int NO_MATCH = -1;

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Three arguments are refused here, unlike Kawa, whose applyN also passes them to apply3.
    switch (args.length) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, args[0]);
      case 2:
        return apply2(method, args[0], args[1]);
      case 4:
        return apply4(method, args[0], args[1], args[2], args[3]);
      default:
        throw refused(method);
    }
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw refused(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) {
    throw refused(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw refused(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw refused(method);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  // Puts back the consumer saved before the module ran, then lets its error go on.
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    // With no error nothing more runs here, unlike Kawa, which first runs the context until it is
    // done.
    ctx.consumer = saved;
    if (thrown != null) {
      throw ModuleBody.<RuntimeException>sneaky(thrown);
    }
  }

  private static RuntimeException refused(ModuleMethod method) {
    return new IllegalStateException("no frame handles '" + method + "' (selector " + method.selector + ")");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
