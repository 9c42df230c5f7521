// Stand-in for App Inventor's YAIL runtime module: how compiled screens reach their components,
// set properties, call methods and report errors.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  // True only in the live-preview companion, where screen code is applied to a running form.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  // The form in which component names are looked up.
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);

  // The module's definitions are its static fields, so its body has nothing left to run.
  @Override
  public void run() {
  }

  public static void initRuntime() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  // Opens the named screen, an activity in the package of the current form's class.
  @Override
  public Object apply1(ModuleMethod method, Object screenName) {
    Form form = (Form) $Stthis$Mnform$St;
    form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + screenName));
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return call(component, property, new Object[] { value }, new Object[] { type });
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return call(component, method, ((LList) args).toArray(), ((LList) types).toArray());
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], kinds[i], Object.class);
    }
    return ((Procedure) procedure).applyN(values);
  }

  // Java integers that components hand to handlers become Scheme integers.
  public static Object sanitizeComponentData(Object data) {
    // Only Integer is converted here; App Inventor's runtime also turns other numbers and Java
    // lists into YAIL values.
    return data instanceof Integer ? IntNum.make((Integer) data) : data;
  }

  public static String getDisplayRepresentation(Object value) {
    // Plain String.valueOf, unlike App Inventor's runtime, which formats numbers and lists for
    // display.
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  // Live preview: the component is made in the running form at once and its properties set.
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookup(containerName));
      addToCurrentFormEnvironment((Symbol) name, component);
      if (propertiesThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(propertiesThunk);
      }
      return component;
    } catch (Throwable th) {
      throw runtime.<RuntimeException>sneaky(th);
    }
  }

  // A name is looked up among the current form's bindings; a component stands for itself.
  private static Object lookup(Object component) {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object found = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component, null);
    if (found == null) {
      throw new YailRuntimeError("Unknown component: " + component, "Runtime Error");
    }
    return found;
  }

  // Calls the component's public member of that name, each argument coerced to its YAIL type.
  private static Object call(Object component, Object member, Object[] args, Object[] types) {
    Object target = lookup(component);
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(member.toString()) && method.getParameterCount() == args.length) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          values[i] = coerce(args[i], types[i], method.getParameterTypes()[i]);
        }
        try {
          return method.invoke(target, values);
        } catch (InvocationTargetException e) {
          throw runtime.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + member + " taking "
        + args.length + " arguments", "Runtime Error");
  }

  // text: its display text; number: the Java numeric type the member takes; boolean: as it is.
  private static Object coerce(Object value, Object type, Class<?> to) {
    String kind = type.toString();
    if (kind.equals("text")) {
      return getDisplayRepresentation(value);
    }
    if (kind.equals("number") && value instanceof Number) {
      Number number = (Number) value;
      return to == int.class ? (Object) number.intValue() : to == float.class ? (Object) number.floatValue() : number;
    }
    if (kind.equals("boolean") ? value instanceof Boolean : !kind.equals("number")) {
      return value;
    }
    throw new YailRuntimeError("The value " + getDisplayRepresentation(value) + " is not a " + kind, "Runtime Error");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
