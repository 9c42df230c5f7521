/*
 * Routes calls from the Scheme runtime into Main by selector number, in two steps for each arity.
 * A matchN method checks the argument types a selector needs, stores the arguments, the
 * ModuleMethod and the arity in the CallContext and returns 0, or returns a non-zero code instead.
 * The applyN method then casts the arguments to the parameter types of the Main method or static
 * thunk and calls it. It turns void results into Values.empty and boolean results into
 * Boolean.TRUE or Boolean.FALSE. Instance cases go through the shared $main field, while the
 * static zero-argument thunks do not read it.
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
 * Dispatch frame for the Main module: each ModuleMethod carries a numeric selector, and the
 * matchN/applyN pairs route that selector to the matching Main method or static thunk. A selector
 * must appear in both the matchN and applyN for the same arity, or a call will either be rejected
 * early or fall through to the ModuleBody defaults.
 */
public class Main$frame extends ModuleBody
{
    /**
     * Every instance-method case forwards to this Main, so it must be set before any ModuleMethod
     * bound to this frame is invoked.
     */
    Main $main;

    /**
     * Handles the one-argument selectors 1, 2, 4, 6, 11, 12 and 13. The two cases that need a
     * Symbol cast first, and they report a failed cast as WrongType naming the Scheme procedure
     * and argument 1, so the error points at the block name rather than at a Java cast.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) {
        // Any throwable from the Main call, checked or not, leaves through rethrow unchanged, so
        // checked exceptions from the called methods reach the caller as they were without a
        // throws clause on apply1.
        try {
            switch (moduleMethod.selector) {
                case 1: {
                    // Returns the result of getSimpleName directly, unlike the void cases below,
                    // which hand back Values.empty.
                    return this.$main.getSimpleName(o);
                }
                case 2: {
                    this.$main.androidLogForm(o);
                    return Values.empty;
                }
                // Selector 4 also appears in apply2, where the second argument is passed through
                // as the default value.
                case 4: {
                    final Main main = this.$main;
                    Symbol symbol;
                    try {
                        symbol = (Symbol)o;
                    }
                    catch (ClassCastException ex) {
                        // The 1 is the argument position reported in the error. match1 already
                        // refuses non-Symbols for this selector, so this catch is reached only
                        // when apply1 is called without matching first.
                        throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                    }
                    return main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    final Main main2 = this.$main;
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol)o;
                    }
                    catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "is-bound-in-form-environment", 1, o);
                    }
                    // Boxed to the shared constants so callers can compare results by identity.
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
                    this.$main.processException(o);
                    return Values.empty;
                }
                // Selectors with no case here, such as the zero- and four-argument ones, go to
                // ModuleBody's default apply1.
                default: {
                    return super.apply1(moduleMethod, o);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Must accept exactly the selectors apply1 handles: returning 0 with proc and pc set lets the
     * call go on to apply1 with value1, and any non-zero result refuses it before apply1 runs.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
            case 6: {
                // Only selectors 4 and 6 check their argument, because their Main methods take a
                // Symbol; a String passed to lookup-in-form-environment, for example, is refused
                // here with -786431.
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                // pc is set to the arity, 1 here, matching the single valueN slot filled above.
                callContext.pc = 1;
                return 0;
            }
            // These Main methods take plain Object, so any argument, null included, is accepted
            // and stored.
            case 1:
            case 2:
            case 11:
            case 12:
            case 13: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }

    /**
     * Works like apply1 for two arguments: selectors 3, 4 and 7 cast the first argument to Symbol
     * and the rest pass both through. Only the first argument is ever cast, so the second never
     * causes a WrongType here.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    final Main main = this.$main;
                    Symbol symbol;
                    try {
                        symbol = (Symbol)o;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 1, o);
                    }
                    // The second argument is bound under the symbol as given, and the void call
                    // yields Values.empty.
                    main.addToFormEnvironment(symbol, o2);
                    return Values.empty;
                }
                case 4: {
                    final Main main2 = this.$main;
                    Symbol symbol2;
                    try {
                        symbol2 = (Symbol)o;
                    }
                    catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                    }
                    return main2.lookupInFormEnvironment(symbol2, o2);
                }
                case 7: {
                    final Main main3 = this.$main;
                    Symbol symbol3;
                    try {
                        symbol3 = (Symbol)o;
                    }
                    catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "add-to-global-var-environment", 1, o);
                    }
                    main3.addToGlobalVarEnvironment(symbol3, o2);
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
                    // Returns whatever handler Main finds for the two arguments, without checking
                    // it here.
                    return this.$main.lookupHandler(o, o2);
                }
                // The three ad-failure handlers share arity 2 and return their Main result
                // directly. Each has its own selector (23, 36 and 39), and each must also stay in
                // match2.
                case 23: {
                    return this.$main.AdMob_Banner3$AdFailedToLoad(o, o2);
                }
                case 36: {
                    return this.$main.AdMob_Banner2$AdFailedToLoad(o, o2);
                }
                case 39: {
                    return this.$main.AdMob_Interstitial1$AdFailedToLoad(o, o2);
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

    /**
     * Mirrors the selector set of apply2: 3, 4 and 7 require a Symbol first argument, and the
     * second argument is never type-checked.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 4:
            case 7: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 8:
            case 10:
            case 16:
            case 23:
            case 36:
            case 39: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }

    /**
     * Selector 14 casts all four arguments in order, so the first wrong one is the one reported; a
     * Component, a String and then an Integer gives WrongType for argument 3 of dispatchEvent.
     * Selector 15 casts three and turns the third into a boolean instead.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) {
        try {
            switch (moduleMethod.selector) {
                case 9: {
                    // addToComponents takes four plain Objects, so no cast happens here and only
                    // the call itself can throw.
                    this.$main.addToComponents(o, o2, o3, o4);
                    return Values.empty;
                }
                case 14: {
                    final Main main = this.$main;
                    Component component;
                    try {
                        component = (Component)o;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 1, o);
                    }
                    String s;
                    try {
                        s = (String)o2;
                    }
                    catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "dispatchEvent", 2, o2);
                    }
                    String s2;
                    try {
                        s2 = (String)o3;
                    }
                    catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "dispatchEvent", 3, o3);
                    }
                    Object[] array;
                    try {
                        array = (Object[])o4;
                    }
                    catch (ClassCastException ex4) {
                        throw new WrongType(ex4, "dispatchEvent", 4, o4);
                    }
                    return main.dispatchEvent(component, s, s2, array) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    final Main main2 = this.$main;
                    Component component2;
                    try {
                        component2 = (Component)o;
                    }
                    catch (ClassCastException ex5) {
                        throw new WrongType(ex5, "dispatchGenericEvent", 1, o);
                    }
                    String s3;
                    try {
                        s3 = (String)o2;
                    }
                    catch (ClassCastException ex6) {
                        throw new WrongType(ex6, "dispatchGenericEvent", 2, o2);
                    }
                    // Scheme truthiness: only the exact Boolean.FALSE object counts as false.
                    final boolean b = o3 != Boolean.FALSE;
                    Object[] array2;
                    try {
                        array2 = (Object[])o4;
                    }
                    catch (ClassCastException ex7) {
                        throw new WrongType(ex7, "dispatchGenericEvent", 4, o4);
                    }
                    // The result of dispatchGenericEvent is not passed back; the caller gets
                    // Values.empty.
                    main2.dispatchGenericEvent(component2, s3, b, array2);
                    return Values.empty;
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

    /**
     * Tests only the leading arguments: the fourth is never checked here, so a non-array fourth
     * argument passes match4 and is then reported by apply4 as WrongType for argument 4.
     */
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
            case 14: {
                // Checks run in argument order, and each passing argument is stored before the
                // next is tested, so a refused call can leave earlier valueN slots filled. The
                // return code differs by failing position; a Component followed by a non-String
                // returns -786430.
                if (o instanceof Component) {
                    callContext.value1 = o;
                    if (o2 instanceof String) {
                        callContext.value2 = o2;
                        if (o3 instanceof String) {
                            callContext.value3 = o3;
                            callContext.value4 = o4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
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
            // The third argument is stored unchecked because apply4 only compares it with
            // Boolean.FALSE, which works for any object.
            case 15: {
                if (o instanceof Component) {
                    callContext.value1 = o;
                    if (o2 instanceof String) {
                        callContext.value2 = o2;
                        callContext.value3 = o3;
                        callContext.value4 = o4;
                        callContext.proc = moduleMethod;
                        callContext.pc = 4;
                        return 0;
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

    /**
     * Zero-argument selectors have no try around them: apply0 declares throws Throwable, so
     * failures pass straight out. The static thunks are called on Main itself and do not read
     * $main; only selectors 18, 20, 28 and 35 use it.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17: {
                return Main.theNullValue();
            }
            case 18: {
                this.$main.$define();
                return Values.empty;
            }
            case 19: {
                return Main.formProperties();
            }
            case 20: {
                return this.$main.Main$Initialize();
            }
            // Each component property has an Init and a Props selector with consecutive numbers,
            // such as 21 and 22 for the third banner's ad unit id. The gaps at 23 and 36 are
            // two-argument handlers dispatched in apply2.
            case 21: {
                return Main.banner3AdUnitIdInit();
            }
            case 22: {
                return Main.banner3AdUnitIdProps();
            }
            case 24: {
                return Main.space2HeightInit();
            }
            case 25: {
                return Main.space2HeightProps();
            }
            case 26: {
                return Main.button1Init();
            }
            case 27: {
                return Main.button1Props();
            }
            case 28: {
                return this.$main.Button1$Click();
            }
            case 29: {
                return Main.space1HeightInit();
            }
            case 30: {
                return Main.space1HeightProps();
            }
            case 31: {
                return Main.horizontalArrangement2Init();
            }
            case 32: {
                return Main.horizontalArrangement2Props();
            }
            case 33: {
                return Main.banner2AdUnitIdInit();
            }
            case 34: {
                return Main.banner2AdUnitIdProps();
            }
            case 35: {
                return this.$main.AdMob_Banner2$AdLoaded();
            }
            case 37: {
                return Main.interstitialAdUnitIdInit();
            }
            case 38: {
                return Main.interstitialAdUnitIdProps();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * Must list every selector apply0 handles. Selectors 23 and 36 fall inside the numeric run but
     * take two arguments, so match2 accepts them instead.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 37:
            case 38: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing at runtime. Declaring
        // RuntimeException as the return type lets callers write throw rethrow(t), so the compiler
        // sees the catch branch end; no value is ever returned.
        throw (T) thrown;
    }
}
