/*
 * Defines a screen built on the App Inventor Form and Kawa Scheme runtime that holds a web viewer,
 * a banner ad and a notifier. run(CallContext) either applies each property, component and handler
 * at once through the runtime when the REPL flag is set, or queues them in four LList fields and
 * the form environment. $define then drains those queues in a fixed order: register events, create
 * components, bind globals, force after-creation promises, run component init thunks, then call
 * Initialize on each component. Incoming events go through dispatchEvent and dispatchGenericEvent,
 * which find handlers by symbol in form$Mnenvironment and send failures to processException as
 * alerts. The handlers load the ad on Initialize, show the banner once it loads, and show an alert
 * with the error message when loading fails.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Runnable so that run() can act as the module body; the Form superclass supplies callInitialize,
 * PermissionDenied and the event delegation hooks overridden here.
 */
public class Game extends Form implements Runnable {
  /**
   * Set to null at the start of run(CallContext) and to this only after run() returns inside
   * $define, so it points at a form whose definitions are already recorded.
   */
  public static Game Game;
  /**
   * Zero-argument ModuleMethods created in the constructor; being static, each new Game instance
   * replaces the ones set by the previous instance.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod webViewerHomeThunk = null;
  static ModuleMethod webViewerHomeThunkNonRepl = null;
  static ModuleMethod bannerAdUnitThunk = null;
  static ModuleMethod bannerAdUnitThunkNonRepl = null;
  /**
   * Symbols compared by identity against symbols produced by the runtime, so each one must be the
   * interned instance.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  static final FString notifierClass;
  static final FString notifierClassRepl;
  static final SimpleSymbol adFailedToLoadSymbol;
  static final SimpleSymbol adMobBanner1AdFailedToLoadSymbol;
  static final SimpleSymbol textSymbol;
  static final PairWithPosition showAlertArgTypes;
  static final SimpleSymbol errorMessageSymbol;
  static final SimpleSymbol showAlertSymbol;
  static final SimpleSymbol notifier1Symbol;
  static final SimpleSymbol adLoadedSymbol;
  static final SimpleSymbol adMobBanner1AdLoadedSymbol;
  static final SimpleSymbol visibleSymbol;
  static final SimpleSymbol adEnabledSymbol;
  static final FString admobBannerClass;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString admobBannerClassRepl;
  static final FString webViewerClass;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewerClassRepl;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol gameInitializeSymbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMobBanner1Symbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol themeSymbol;
  static final SimpleSymbol receiveSharedTextSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol gameSymbol;
  
  static {
    try {
      // readResolve returns the canonical interned symbol for the name, so == checks and
      // environment lookups match symbols created elsewhere.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // Two equal class-name strings are kept: the Repl one is passed to addComponentWithinRepl,
      // the other is queued through addToComponents.
      notifierClass = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      adFailedToLoadSymbol = (SimpleSymbol) new SimpleSymbol("AdFailedToLoad").readResolve();
      adMobBanner1AdFailedToLoadSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdFailedToLoad").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // One-element list holding the text type symbol; it is the argument-type list for ShowAlert,
      // so the single message argument is coerced to text.
      showAlertArgTypes = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1599293844790_0.6692968696204474-0/youngandroidproject/../src/io/zaldatec/exampledev/Car_Deathmatch/Game.yail",
          151654);
      errorMessageSymbol = (SimpleSymbol) new SimpleSymbol("$errorMessage").readResolve();
      showAlertSymbol = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMobBanner1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      adEnabledSymbol = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      admobBannerClass = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      admobBannerClassRepl = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      webViewerClassRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      gameInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Game$Initialize").readResolve();
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSymbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      gameSymbol = (SimpleSymbol) new SimpleSymbol("Game").readResolve();
      } catch (Throwable th) {
          // Lets any checked Throwable from symbol creation leave the static initializer without
          // wrapping.
          throw rethrow(th);
      }
  }
    /**
     * Assigned gameSymbol in run(CallContext).
     */
    public Symbol form$Mnname$Mnsymbol;
    /**
     * List of (componentName . eventName) pairs, newest first, filled by addToEvents and walked by
     * $define without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * List of four-element lists (container, type, name, init thunk or FALSE), newest first;
     * $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * List of (symbol valueThunk) lists, newest first; $define reverses it before evaluating each
     * thunk.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises forced by $define after globals are bound, in the order they were added.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names such as AdMob_Banner1$AdLoaded and the form symbol Game
     * to their objects; null until run(CallContext) creates it.
     */
    public Environment form$Mnenvironment;
    /**
     * Separate environment for global variable values, so globals never shadow component or
     * handler bindings.
     */
    public Environment global$Mnvar$Mnenvironment;
    
    /**
     * Set to FALSE in run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define builds each component and stores it by name with
     * SlotSet, so each field name must equal its component symbol.
     */
    public AdmobBanner AdMob_Banner1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    
    
    /**
     * Each public final ModuleMethod field exposes the Java method below it to Scheme code under
     * the matching symbol; all are built in the constructor.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    
  /**
   * Used by dispatchGenericEvent to build the any$<SimpleName>$<event> handler name; a null
   * component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }
  
    public final ModuleMethod android$Mnlog$Mnform;
    
    /**
     * Receives the log lines built by the environment setters and the dispatch catch blocks; its
     * body does nothing with them.
     */
    public void androidLogForm(Object message) {
    }
  
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  
  public void addToFormEnvironment(Symbol name, Object component) {
    // Each ~A directive inserts the display form of the name, the environment and the value, in
    // that order.
    this.androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, component }));
    // put replaces any earlier binding of the same name, so adding a component twice keeps only
    // the newer object.
    this.form$Mnenvironment.put(name, component);
  }
  
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  
  public Object lookupInFormEnvironment(Symbol name, Object default$To) {
    // Falls back to default$To both when the environment has not been made yet and when the name
    // is unbound; a name bound to null returns null, not the default.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$To;
  }
  
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment there is no null check, so calling this before
    // run(CallContext) throws NullPointerException.
    return this.form$Mnenvironment.isBound(name);
  }
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  
  public void addToGlobalVarEnvironment(Symbol name, Object component) {
    // Same log format as addToFormEnvironment, but reporting the global variable environment.
    this.androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, component }));
    this.global$Mnvar$Mnenvironment.put(name, component);
  }
  
  public final ModuleMethod add$Mnto$Mnevents;
  
  public void addToEvents(Object componentName, Object eventName) {
    // Prepends, so $define registers events in reverse recording order: Initialize, AdLoaded,
    // AdFailedToLoad recorded in that order are registered as AdFailedToLoad, AdLoaded,
    // Initialize.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public final ModuleMethod add$Mnto$Mncomponents;
  
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // Prepends a (container type name thunk) list; after $define reverses it, Web_Viewer1,
    // AdMob_Banner1 and Notifier1 are created in the order they were recorded.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // The thunk is stored unevaluated; $define applies it with no arguments only after every
    // component exists.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  
  public void addToFormDoAfterCreation(Object thunk) {
    // Prepended here and reversed in $define, so promises are forced in the order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public final ModuleMethod send$Mnerror;
  
  public void sendError(Object error) {
    // A null error is passed on as a null string rather than calling toString on it.
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  public final ModuleMethod process$Mnexception;
  
  /**
   * Looks up the getMessage part of ex and applies it, which calls ex.getMessage(); the alert
   * title comes from a YailRuntimeError's error type, otherwise "Runtime Error", and its button
   * reads "End Application". Throwables from the lookup are rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Game.getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }
  
  public final ModuleMethod dispatchEvent;
  
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Component names are compared as interned symbols, so the string is turned into one before
    // the environment checks.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean result;
    // An unbound name means no component of this form uses that name, so delegation for it is
    // dropped below and false returned.
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: a different object bound under the same name (for example a component
      // replaced after the event was raised) gets false and no handler call.
      if (this.lookupInFormEnvironment(componentSymbol) == component) {
        // The handler symbol is the full event name from EventDispatcher.makeFullEventName, the
        // same form as the AdMob_Banner1$AdLoaded bindings made in run(CallContext).
        Object handler = this.lookupHandler(componentName, eventName);
        
        try {
          // The Java argument array becomes a Scheme list from index 0, so the handler receives
          // the event arguments as separate parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        }
        catch (PermissionException e) {
          e.printStackTrace();
          // A failure inside the form's own PermissionNeeded handler is shown as an error alert
          // instead of being passed back into PermissionDenied; every other permission failure
          // goes to PermissionDenied with the permission that was needed.
          final boolean isThisForm = this == component;
          if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(e);
          }
          else {
            this.PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          result = false;
        }
        catch (Throwable th) {
          this.androidLogForm(th.getMessage());
          th.printStackTrace();
          this.processException(th);
          result = false;
        }
      }
      else {
        result = false;
      }
    }
    else {
      // Stops the dispatcher from sending this component and event pair to the form again.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      result = false;
    }
    return result;
  }
  
  public final ModuleMethod dispatchGenericEvent;
  
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Example: Notifier1 is a Notifier, so event AfterChoosing looks up the symbol
    // any$Notifier$AfterChoosing.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(componentObject), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns the Boolean.FALSE object when unbound, so this identity test
    // skips forms that define no generic handler.
    if (handler != Boolean.FALSE) {
      try {
        // Handler arguments are the component, the notAlreadyHandled flag as a Scheme boolean,
        // then the event arguments in order.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException e) {
        e.printStackTrace();
        final boolean isThisForm = this == componentObject;
        if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(e);
        }
        else {
          this.PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
        }
      }
      catch (Throwable th) {
        this.androidLogForm(th.getMessage());
        th.printStackTrace();
        this.processException(th);
      }
    }
  }
  
  public final ModuleMethod lookup$Mnhandler;
  
  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names are passed through as null instead of calling toString on them.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  public final ModuleMethod $define;
  
  static Object nullValue() {
    return null;
  }
  
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates any module body code.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception e) {
        this.androidLogForm(e.getMessage());
        this.processException(e);
      }
      Game.Game = this;
      // Binds the form under the symbol Game so dispatchEvent's identity check succeeds for the
      // form's own events such as Initialize, and so components whose container is Game can find
      // it.
      this.addToFormEnvironment(Game.gameSymbol, this);
      LList eventsToRegister = this.events$Mnto$Mnregister;
      Pair pair = null;
      // Each list cell is cast to Pair and the loop stops at LList.Empty, so the list must be
      // proper.
      for (Object o = eventsToRegister; o != LList.Empty; o = pair.getCdr()) {
        final Object eventInfo;
        pair = (Pair)o;
        eventInfo = pair.getCar();
        // car is the component name and cdr the event name of the pair built by addToEvents; both
        // are passed on as strings.
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three loops below, so creation, init thunks and
        // Initialize calls all follow recording order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Prepended after recording finished, so after the reverse below *the-null-value* is bound
        // after all other globals.
        this.addToGlobalVars(Game.theNullValueSymbol, Game.nullValueThunk);
        Pair pair2 = null;
        for (Object o2 = components; o2 != LList.Empty; o2 = pair2.getCdr()) {
          final Object componentInfo;
          pair2 = (Pair)o2;
          componentInfo = pair2.getCar();
          // Each entry is (container type name thunk): caddr gives the name, cadr the type, car
          // the container.
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
              // A non-symbol container is reported as a WrongType on argument 0 of
              // lookup-in-form-environment, the same error the Scheme call would raise.
              throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Builds the component by calling its type's constructor with the container object, so a
          // container must be bound before any child; an unbound container yields FALSE as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, this.lookupInFormEnvironment(containerSymbol));
          // Stores the new object in the Java field whose name equals the component symbol, for
          // example AdMob_Banner1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        LList globals = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair pair3 = null;
        for (Object o3 = globals; o3 != LList.Empty; o3 = pair3.getCdr()) {
            final Object varInfo;
            pair3 = (Pair)o3;
            varInfo = pair3.getCar();
          final Object var = lists.car.apply1(varInfo);
          final Object valueThunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The value thunk is applied with no arguments, and its result is stored under the
          // variable symbol in the global variable environment.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        Pair pair4 = null;
        for (Object o4 = afterCreation; o4 != LList.Empty; o4 = pair4.getCdr()) {
          final Object thunk;
          pair4 = (Pair)o4;
          thunk = pair4.getCar();
          // Forcing runs the promise's thunk; in the queued path this is where the form properties
          // are set, after components and globals exist.
          misc.force(thunk);
        }
        Pair pair5 = null;
        for (Object o5 = components; o5 != LList.Empty; o5 = pair5.getCdr()) {
          final Object componentInfo;
          pair5 = (Pair)o5;
          componentInfo = pair5.getCar();
          // The fourth element is the init thunk, or FALSE when the component has none, as for
          // Notifier1.
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            // Init thunks set properties by component symbol, so they run only after every
            // component is bound in the form environment.
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair pair6 = null;
        for (Object o6 = components; o6 != LList.Empty; o6 = pair6.getCdr()) {
          final Object componentInfo;
          pair6 = (Pair)o6;
          componentInfo = pair6.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // The component is read back from its named field and given the form's Initialize call,
          // again in recording order.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        this.processException(yailRuntimeError);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }
  
  
  
  /**
   * Registers the module, then binds one frame to this form and creates each ModuleMethod on that
   * frame with its own index; the static thunks are overwritten on every construction.
   */
  public Game() {
    ModuleInfo.register(this);
    final Game$frame frame = new Game$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Game.getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, Game.androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Game.addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Game.lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Game.isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Game.addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, Game.addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Game.addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Game.addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Game.addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, Game.sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, Game.dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, Game.dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, Game.lookupHandlerSymbol, 8194);
    Game.nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    // Attaches a source-location property to the null-value thunk.
    Game.nullValueThunk.setProperty("source-location", "/tmp/runtime7791418189785646463.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    Game.formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.Game$Initialize = new ModuleMethod(frame, 20, Game.gameInitializeSymbol, 0);
    Game.webViewerHomeThunk = new ModuleMethod(frame, 21, null, 0);
    Game.webViewerHomeThunkNonRepl = new ModuleMethod(frame, 22, null, 0);
    Game.bannerAdUnitThunk = new ModuleMethod(frame, 23, null, 0);
    Game.bannerAdUnitThunkNonRepl = new ModuleMethod(frame, 24, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 25, Game.adMobBanner1AdLoadedSymbol, 0);
    this.AdMob_Banner1$AdFailedToLoad = new ModuleMethod(frame, 26, Game.adMobBanner1AdFailedToLoadSymbol, 8194);
  }
  
  /**
   * Uses Boolean.FALSE as the not-found value, which dispatchGenericEvent tests for by identity.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  @Override
  public void run() {
      CallContext ctxt = CallContext.getInstance();
      Consumer saveCons = ctxt.consumer;
      ctxt.consumer = VoidConsumer.instance;
      Throwable throwable = null;
    try {
      this.run(ctxt);
    }
    catch (Throwable th) {
      throwable = th;
    }
      ModuleBody.runCleanup(ctxt, throwable, saveCons);
  }
  
  /**
   * Resets the form's state and records every property, component and handler. Each item takes one
   * of two paths: applied at once through the runtime when the REPL flag is not FALSE, or queued
   * for $define otherwise. Calling it again replaces the environments and empties the queues.
   */
  public final void run(final CallContext callContext) {
      final Consumer consumer = callContext.consumer;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Environments are named Game and Game-global-vars after the form symbol.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Game.gameSymbol));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(Game.gameSymbol), "-global-vars" }).toString());
      Game.Game = null;
      this.form$Mnname$Mnsymbol = Game.gameSymbol;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      // REPL path: the six form properties are applied now, and only the result of the last one is
      // written to the consumer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.appIdSymbol, "YOUR_APP_ID", Game.textSymbol);
          runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.appNameSymbol, "Game", Game.textSymbol);
          runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.receiveSharedTextSymbol, "none", Game.textSymbol);
          runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.themeSymbol, "AppTheme.Light.DarkActionBar", Game.textSymbol);
          runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.titleSymbol, "Game", Game.textSymbol);
          Values.writeValues(runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.titleVisibleSymbol, Boolean.FALSE, Game.booleanSymbol), consumer);
        }
      else {
          // Queued path: the same properties are wrapped in a Promise so they are set only when
          // $define forces it.
          this.addToFormDoAfterCreation(new Promise(Game.formPropertiesThunk));
        }
        // The Initialize handler is bound in whichever environment the current mode uses, so
        // dispatchEvent can find it later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Game.gameInitializeSymbol, this.Game$Initialize);
          }
          else {
            this.addToFormEnvironment(Game.gameInitializeSymbol, this.Game$Initialize);
          }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the current runtime form receives delegation at once; otherwise the pair
            // is queued and registered by $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Game", "Initialize");
          }
          else {
            this.addToEvents(Game.gameSymbol, Game.initializeSymbol);
          }
        // Cleared so the field stays null until the component is created for this run.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            
            // REPL path creates the component immediately, passing the HomeUrl thunk for the
            // runtime to apply.
            Values.writeValues(runtime.addComponentWithinRepl(Game.gameSymbol, Game.webViewerClassRepl, Game.webViewer1Symbol, Game.webViewerHomeThunk), consumer);
          }
          else {
            // Queued path stores the container, class name, component symbol and HomeUrl thunk for
            // $define.
            this.addToComponents(Game.gameSymbol, Game.webViewerClass, Game.webViewer1Symbol, Game.webViewerHomeThunkNonRepl);
          }
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Game.gameSymbol, Game.admobBannerClassRepl, Game.adMobBanner1Symbol, Game.bannerAdUnitThunk), consumer);
          }
          else {
            this.addToComponents(Game.gameSymbol, Game.admobBannerClass, Game.adMobBanner1Symbol, Game.bannerAdUnitThunkNonRepl);
          }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Same bind-then-register pattern as Initialize, repeated for the banner's AdLoaded
            // and AdFailedToLoad handlers.
            runtime.addToCurrentFormEnvironment(Game.adMobBanner1AdLoadedSymbol, this.AdMob_Banner1$AdLoaded);
          }
          else {
            this.addToFormEnvironment(Game.adMobBanner1AdLoadedSymbol, this.AdMob_Banner1$AdLoaded);
          }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
          }
          else {
            this.addToEvents(Game.adMobBanner1Symbol, Game.adLoadedSymbol);
          }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Game.adMobBanner1AdFailedToLoadSymbol, this.AdMob_Banner1$AdFailedToLoad);
          }
          else {
            this.addToFormEnvironment(Game.adMobBanner1AdFailedToLoadSymbol, this.AdMob_Banner1$AdFailedToLoad);
          }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdFailedToLoad");
          }
          else {
            this.addToEvents(Game.adMobBanner1Symbol, Game.adFailedToLoadSymbol);
          }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE in the thunk position means the notifier has no init thunk to run.
            Values.writeValues(runtime.addComponentWithinRepl(Game.gameSymbol, Game.notifierClassRepl, Game.notifier1Symbol, Boolean.FALSE), consumer);
          }
          else {
            this.addToComponents(Game.gameSymbol, Game.notifierClass, Game.notifier1Symbol, Boolean.FALSE);
          }
          // Called last, after every property, component and handler has been applied or queued.
          runtime.initRuntime();
    }
  
  /**
   * Thunk body that sets Web_Viewer1's HomeUrl as text; the non-REPL variant below sets the same
   * value.
   */
  static Object setWebViewerHomeUrl() {
    return runtime.setAndCoerceProperty$Ex(Game.webViewer1Symbol, Game.homeUrlSymbol, "https://www.y8.com/games/bump_io", Game.textSymbol);
  }
  
  static Object setWebViewerHomeUrlNonRepl() {
       return runtime.setAndCoerceProperty$Ex(Game.webViewer1Symbol, Game.homeUrlSymbol, "https://www.y8.com/games/bump_io", Game.textSymbol);
  }
  
  /**
   * Thunk body that sets AdMob_Banner1's AdUnitId as text; the non-REPL variant sets the same
   * value.
   */
  static Object setBannerAdUnitId() {
      return runtime.setAndCoerceProperty$Ex(Game.adMobBanner1Symbol, Game.adUnitIdSymbol, "YOUR_ADMOB_AD_UNIT_ID", Game.textSymbol);
  }
  
  static Object setBannerAdUnitIdNonRepl() {
       return runtime.setAndCoerceProperty$Ex(Game.adMobBanner1Symbol, Game.adUnitIdSymbol, "YOUR_ADMOB_AD_UNIT_ID", Game.textSymbol);
  }
  
  /**
   * Sets the same six form properties as the REPL branch of run(CallContext) and returns the
   * result of the last setter, TitleVisible set to false.
   */
  static Object formProperties() {
      runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.appIdSymbol, "YOUR_APP_ID", Game.textSymbol);
      runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.appNameSymbol, "Game", Game.textSymbol);
      runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.receiveSharedTextSymbol, "none", Game.textSymbol);
      runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.themeSymbol, "AppTheme.Light.DarkActionBar", Game.textSymbol);
      runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.titleSymbol, "Game", Game.textSymbol);
      return runtime.setAndCoerceProperty$Ex(Game.gameSymbol, Game.titleVisibleSymbol, Boolean.FALSE, Game.booleanSymbol);
  }
  
  public final ModuleMethod Game$Initialize;
  
  /**
   * Handler for Game.Initialize: makes this the current form so the runtime resolves component
   * symbols against it, then calls LoadAd on AdMob_Banner1 with no arguments.
   */
  public Object Game$Initialize() {
      runtime.setThisForm();
      return runtime.callComponentMethod(Game.adMobBanner1Symbol, Game.loadAdSymbol, LList.Empty, LList.Empty);
  }
  
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  
  /**
   * Handler for a loaded ad: turns AdEnabled on and then makes the banner visible, so the banner
   * appears only after an ad is available.
   */
  public Object AdMob_Banner1$AdLoaded() {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Game.adMobBanner1Symbol, Game.adEnabledSymbol, Boolean.TRUE, Game.booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(Game.adMobBanner1Symbol, Game.visibleSymbol, Boolean.TRUE, Game.booleanSymbol);
    }
  
  public final ModuleMethod AdMob_Banner1$AdFailedToLoad;
  
  /**
   * Handler for a failed ad load: the sanitized error code is computed and discarded, and only the
   * sanitized message is used below.
   */
  public Object AdMob_Banner1$AdFailedToLoad(Object errorCode, Object errorMessage) {
        runtime.sanitizeComponentData(errorCode);
        Object sanitizedMessage = runtime.sanitizeComponentData(errorMessage);
        runtime.setThisForm();
        // an unbound $errorMessage is reported as a runtime error
        if (sanitizedMessage instanceof Package) {
          sanitizedMessage = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Game.errorMessageSymbol), " is not bound in the current context" }), "Unbound Variable");
        }
        // Shows the message through Notifier1.ShowAlert, with showAlertArgTypes coercing it to
        // text.
        return runtime.callComponentMethod(Game.notifier1Symbol, Game.showAlertSymbol, LList.list1(sanitizedMessage), Game.showAlertArgTypes);
    }
  
  /**
   * Joins the names of the given symbols into one symbol; for example symbols a$ and b give the
   * symbol a$b. Names are collected in reverse and reversed back before appending, and a
   * non-Symbol element raises a ClassCastException that is rethrown unchecked.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) {
    try {
      LList names = LList.Empty;
      Object o = LList.makeList(array, 0);
      while (o != LList.Empty) {
        Pair pair = (Pair) o;
        o = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }
  
  /**
   * Throws the given Throwable unchanged as an unchecked type; the RuntimeException return type
   * lets callers write throw rethrow(th) so the compiler sees that the block ends.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
