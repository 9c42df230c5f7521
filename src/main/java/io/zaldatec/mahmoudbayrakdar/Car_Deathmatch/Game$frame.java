/*
 * Routes the Kawa runtime's calls to compiled Scheme procedures of this app's screen to methods on
 * a Game instance, picking the target by the integer selector stored in each ModuleMethod. Calls
 * are grouped by argument count (0, 1, 2 or 4). For each count, a matchN method checks argument
 * types and fills a CallContext, and an applyN method casts the arguments and invokes the matching
 * Game method. Every instance call goes through the shared $main field, while several
 * zero-argument selectors call static Game methods instead. A selector that is not handled at a
 * given count falls through to the ModuleBody default for that count.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state except $main, so the same selector numbers must appear both in the matchN switch
 * and in the applyN switch for the same count, or calls will be accepted but not dispatched, or
 * the reverse.
 */
public class Game$frame extends ModuleBody
{
    /**
     * Game instance that receives every non-static call below; it must be assigned before any
     * instance selector is applied, since no case checks it for null.
     */
    Game $main;

    @Override
	public Object apply1(final ModuleMethod moduleMethod, final Object o) {
        try {
            // The selector is the number the ModuleMethod was built with, so renumbering a
            // procedure means changing it here and in match1 together.
            switch (moduleMethod.selector) {
                case 1: {
                    return this.$main.getSimpleName(o);
                }
                case 2: {
                    this.$main.androidLogForm(o);
                    // Procedures with no useful result return Values.empty, the Kawa "no values"
                    // object, rather than null.
                    return Values.empty;
                }
                case 4: {
                    final Game main = this.$main;
                    Symbol symbol;
                    try {
                        // This cast is repeated even though match1 already checked Symbol, because
                        // applyN can be called directly without a prior match.
                        symbol = (Symbol)o;
                    }
                    catch (ClassCastException ex) {
                        // WrongType records the Scheme procedure name and the 1-based position of
                        // the bad argument, so the error names the failing argument.
                        throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                    }
                    return main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    final Game main2 = this.$main;
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol)o;
                    }
                    catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "is-bound-in-form-environment", 1, o);
                    }
                    // The Java boolean is mapped to the shared Boolean constants so that Scheme
                    // code comparing against #f sees the exact Boolean.FALSE object.
                    return main2.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11: {
                    this.$main.addToFormDoAfterCreation(o);
                    return Values.empty;
                }
                case 12: {
                    this.$main.sendError(o);
                    return Values.empty;
                }
                case 13: {
                    // The callers pass the throwable they caught; apply1 hands it on without a
                    // cast, as processException reads only its message.
                    this.$main.processException(o);
                    return Values.empty;
                }
                default: {
                    // Selectors not listed here are left to ModuleBody, which reports a wrong
                    // argument count or an unknown procedure.
                    return super.apply1(moduleMethod, o);
                }
            }
        }
        catch (Throwable t) {
            // Any throwable, checked ones included, leaves unchanged through rethrow, so Scheme
            // error handlers see the original exception type.
            throw rethrow(t);
        }
    }
    
    @Override
	public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                // pc records how many values were stored, here one in value1, for the later apply
                // step.
                callContext.pc = 1;
                return 0;
            }
            case 2: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // Selectors 4 and 6 need a Symbol; any other value, null included, is rejected before
            // apply1 would try the cast.
            case 4: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // This code is used when the first argument fails its check; across match1 to
                // match4 the code rises by one for each later argument position (-786430 for the
                // second, -786429 for the third, -786428 for the fourth).
                return -786431;
            }
            case 6: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 13: {
                // Selector 13 accepts only a Throwable at match time, even though apply1 passes
                // the value on without a cast.
                if (o instanceof Throwable) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }
    
    @Override
	public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    final Game main = this.$main;
                    Symbol symbol;
                    try {
                        symbol = (Symbol)o;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 1, o);
                    }
                    main.addToFormEnvironment(symbol, o2);
                    return Values.empty;
                }
                case 7: {
                    final Game main2 = this.$main;
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol)o;
                    }
                    catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "add-to-global-var-environment", 1, o);
                    }
                    main2.addToGlobalVarEnvironment(symbol2, o2);
                    return Values.empty;
                }
                case 8: {
                    this.$main.addToEvents(o, o2);
                    return Values.empty;
                }
                case 10: {
                    this.$main.addToGlobalVars(o, o2);
                    return Values.empty;
                }
                case 16: {
                    return this.$main.lookupHandler(o, o2);
                }
                // Selector 4 is also in apply1: the one-argument call reaches the one-parameter
                // lookupInFormEnvironment, and this two-argument call passes o2 as the second
                // argument of the two-parameter form.
                case 4: {
                    final Game main3 = this.$main;
                    Symbol symbol3;
                    try {
                        symbol3 = (Symbol)o;
                    }
                    catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "lookup-in-form-environment", 1, o);
                    }
                    return main3.lookupInFormEnvironment(symbol3, o2);
                }
                case 26: {
                    // The two event arguments go to the handler unchanged, and its return value
                    // becomes the result of the call.
                    return this.$main.AdMob_Banner1$AdFailedToLoad(o, o2);
                }
                default: {
                    return super.apply2(moduleMethod, o, o2);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
	public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 16: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 4: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 10: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            // Selectors 8, 10, 16 and 26 accept any pair of values, null included, so type errors
            // in them appear only inside Game.
            case 26: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 3: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }
    
    @Override
	public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) {
        try {
            switch (moduleMethod.selector) {
                case 9: {
                    this.$main.addToComponents(o, o2, o3, o4);
                    return Values.empty;
                }
                case 15: {
                    final Game main = this.$main;
                    Component component;
                    try {
                        // Each argument is cast in order, so when several are wrong the error
                        // reports the first one by position.
                        component = (Component)o;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 1, o);
                    }
                    String s;
                    try {
                        s = (String)o2;
                    }
                    catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "dispatchGenericEvent", 2, o2);
                    }
                    // Scheme truthiness: only the exact Boolean.FALSE object counts as false,
                    // and any other value, including null, gives true.
                    final boolean b = o3 != Boolean.FALSE;
                    Object[] array;
                    try {
                        // A null o4 passes this cast and reaches dispatchGenericEvent as a null
                        // array.
                        array = (Object[])o4;
                    }
                    catch (ClassCastException ex4) {
                        throw new WrongType(ex4, "dispatchGenericEvent", 4, o4);
                    }
                    main.dispatchGenericEvent(component, s, b, array);
                    return Values.empty;
                }
                case 14: {
                    final Game main2 = this.$main;
                    Component component2;
                    try {
                        component2 = (Component)o;
                    }
                    catch (ClassCastException ex5) {
                        throw new WrongType(ex5, "dispatchEvent", 1, o);
                    }
                    String s2;
                    try {
                        s2 = (String)o2;
                    }
                    catch (ClassCastException ex6) {
                        throw new WrongType(ex6, "dispatchEvent", 2, o2);
                    }
                    String s3;
                    try {
                        s3 = (String)o3;
                    }
                    catch (ClassCastException ex7) {
                        throw new WrongType(ex7, "dispatchEvent", 3, o3);
                    }
                    Object[] array2;
                    try {
                        array2 = (Object[])o4;
                    }
                    catch (ClassCastException ex8) {
                        throw new WrongType(ex8, "dispatchEvent", 4, o4);
                    }
                    // Only the dispatchEvent result is returned as a Boolean; dispatchGenericEvent
                    // in selector 15 returns no value.
                    return main2.dispatchEvent(component2, s2, s3, array2) ? Boolean.TRUE : Boolean.FALSE;
                }
                default: {
                    return super.apply4(moduleMethod, o, o2, o3, o4);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
	public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 15: {
                // For selector 15 a non-Component first argument gives -786431; with a valid
                // Component but a non-String name, the result is -786430 instead.
                if (o instanceof Component) {
                    callContext.value1 = o;
                    if (o2 instanceof String) {
                        callContext.value2 = o2;
                        if (o3 instanceof Boolean) {
                            callContext.value3 = o3;
                            // The fourth argument is always accepted here; the Object[] cast
                            // happens only in apply4.
                            callContext.value4 = o4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        else {
                            // Reached when the third argument is not a Boolean, for example the
                            // string "true", which apply4 alone would have treated as true.
                            return -786429;
                        }
                    }
                    else {
                        return -786430;
                    }
                }
                else {
                    return -786431;
                }
            }
            case 14: {
                if (o instanceof Component) {
                    callContext.value1 = o;
                    if (o2 instanceof String) {
                        callContext.value2 = o2;
                        if (o3 instanceof String) {
                            callContext.value3 = o3;
                            // Unlike selector 15, selector 14 checks the event arguments' Object[]
                            // at match time.
                            if (o4 instanceof Object[]) {
                                callContext.value4 = o4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            // Reached when the argument list is not an Object[], for example a
                            // Scheme list; note that null also fails instanceof and lands here.
                            return -786428;
                        }
                        else {
                            return -786429;
                        }
                    }
                    else {
                        return -786430;
                    }
                }
                else {
                    return -786431;
                }
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
    }
    
    @Override
	public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        // Selectors 17, 19, 21, 22, 23 and 24 call static Game methods and do not read $main; 18,
        // 20 and 25 need the instance.
        switch (moduleMethod.selector) {
            case 23: {
                return Game.setBannerAdUnitId();
            }
            case 18: {
                // $define runs on the instance and its result is discarded, so the call yields
                // Values.empty.
                this.$main.$define();
                return Values.empty;
            }
            case 21: {
                return Game.setWebViewerHomeUrl();
            }
            case 17: {
                return Game.nullValue();
            }
            case 20: {
                // Whatever Game$Initialize returns is handed back as the value of the call.
                return this.$main.Game$Initialize();
            }
            case 19: {
                return Game.formProperties();
            }
            case 22: {
                return Game.setWebViewerHomeUrlNonRepl();
            }
            case 25: {
                return this.$main.AdMob_Banner1$AdLoaded();
            }
            case 24: {
                return Game.setBannerAdUnitIdNonRepl();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    @Override
	public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17: {
                callContext.proc = moduleMethod;
                // pc is 0 because no argument values are stored for these calls.
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                // Any other selector, including those used by match1, match2 and match4, goes to
                // ModuleBody, which decides whether a zero-argument call fits.
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
