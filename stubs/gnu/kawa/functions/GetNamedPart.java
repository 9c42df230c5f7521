// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, here for no-argument methods.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;

public class GetNamedPart {
  // (obj:name) gives a procedure that calls obj's public method of that name with no arguments.
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] none) throws Throwable {
          try {
            return object.getClass().getMethod(name).invoke(object);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      };
    }
  };
}
