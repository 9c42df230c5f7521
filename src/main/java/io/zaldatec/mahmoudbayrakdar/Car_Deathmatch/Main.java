/*
 * Builds and runs the start screen of an App Inventor app: three ad components, a start button,
 * two spacers, a horizontal row, a network component and a notifier. `$define` drives
 * construction. It calls `run`, which either queues component descriptors, event registrations and
 * property thunks in the form's lists, or, when the REPL flag is set, applies them at once.
 * `$define` then drains those lists in a fixed order: register events, instantiate components,
 * create globals, apply form properties, apply component properties, initialize components. After
 * that, the runtime routes events through `dispatchEvent` and `dispatchGenericEvent`, which look
 * handlers up by symbol in the form environment filled here.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Acts as both the App Inventor form and the runnable module body. `run()` replays the setup in
 * `run(CallContext)`, and `$define` turns the queued setup into live components.
 */
public class Main extends Form implements Runnable {
  public Notifier Notifier1;
  public AdmobBanner AdMob_Banner2;
  public AdmobBanner AdMob_Banner3;
  public Button Button1;
  public SpaceView Space1;
  public SpaceView Space2;
  public Network Network1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public AdMobInterstitial AdMob_Interstitial1;
  /**
   * Set to `Boolean.FALSE` by `run(CallContext)`; it is not read anywhere in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Thunks, here `Promise` objects, that `$define` forces after the globals are created. They are
   * consed newest-first, so `$define` reverses the list to run them in the order they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, to each component instance and to each event-handler
   * `ModuleMethod`. `dispatchEvent`, `lookupHandler` and the container lookup in `$define` all
   * read it, so a name missing here makes its events unreachable.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of global variables, keyed by symbol. `$define` fills it from
   * `global$Mnvars$Mnto$Mncreate`, and `*the-null-value*` is always among them.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending `(symbol value-thunk)` pairs, newest first. `$define` reverses the list and stores
   * each evaluated thunk in `global$Mnvar$Mnenvironment`.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Pending `(component-symbol . event-symbol)` pairs. `$define` registers each one for delegation
   * so the runtime will call `dispatchEvent` for it.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pending four-element descriptors `(container type name init-thunk)`, newest first. A container
   * must appear earlier in the reversed list than anything placed inside it.
   */
  public LList components$Mnto$Mncreate;

  public final ModuleMethod get$Mnsimple$Mnname;

  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;
  /**
   * Points at the live form once `$define` has finished `run`. It is `null` while
   * `run(CallContext)` executes, because that method clears it.
   */
  public static Main Main;

  public final ModuleMethod Main$Initialize;

  public final ModuleMethod AdMob_Banner3$AdFailedToLoad;
  static ModuleMethod theNullValueInit;

  public final ModuleMethod Button1$Click;
  static ModuleMethod formPropertiesInit;

  public final ModuleMethod AdMob_Banner2$AdLoaded;

  public final ModuleMethod AdMob_Banner2$AdFailedToLoad;

  public final ModuleMethod AdMob_Interstitial1$AdFailedToLoad;
  static ModuleMethod banner3Init;
  static ModuleMethod banner3Properties;
  static ModuleMethod space2Init;
  static ModuleMethod space2Properties;
  static ModuleMethod button1Init;
  static ModuleMethod button1Properties;
  static ModuleMethod space1Init;
  static ModuleMethod space1Properties;
  static ModuleMethod horizontalArrangement2Init;
  static ModuleMethod horizontalArrangement2Properties;
  static ModuleMethod banner2Init;
  static ModuleMethod banner2Properties;
  static ModuleMethod interstitialInit;
  static ModuleMethod interstitialProperties;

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
  static final SimpleSymbol interstitialFailedEvent;
  static final SimpleSymbol textType;
  static final PairWithPosition interstitialAlertArgTypes;
  static final FString interstitialTypeB = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
  static final SimpleSymbol interstitialAdUnitIdProp;
  static final FString interstitialTypeA = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
  static final FString notifierTypeB = new FString("com.google.appinventor.components.runtime.Notifier");
  static final FString notifierTypeA = new FString("com.google.appinventor.components.runtime.Notifier");
  static final FString networkTypeB = new FString("com.google.appinventor.components.runtime.Network");
  static final SimpleSymbol network1Symbol;
  static final FString networkTypeA = new FString("com.google.appinventor.components.runtime.Network");
  static final SimpleSymbol banner2FailedEvent;
  static final PairWithPosition banner2AlertArgTypes;
  static final SimpleSymbol adLoadedEvent;
  static final SimpleSymbol banner2LoadedEvent;
  static final SimpleSymbol visibleProp;
  static final SimpleSymbol adEnabledProp;
  static final FString banner2TypeB = new FString("com.google.appinventor.components.runtime.AdmobBanner");
  static final FString banner2TypeA = new FString("com.google.appinventor.components.runtime.AdmobBanner");
  static final FString horizontalArrangementTypeB = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final IntNum tenPercent = IntNum.make(-1010);
  static final IntNum colorNone = IntNum.make(16777215);
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangementTypeA = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final FString spaceTypeB = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol space1Symbol;
  static final FString spaceTypeA = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol button1ClickEvent;
  static final PairWithPosition openAnotherScreenArgTypes;
  static final SimpleSymbol showInterstitialAdMethod;
  static final FString buttonTypeB = new FString("com.google.appinventor.components.runtime.Button");
  static final SimpleSymbol textProp;
  static final IntNum shapeRounded = IntNum.make(1);
  static final SimpleSymbol shapeProp;
  static final SimpleSymbol widthProp;
  static final IntNum fontSize30 = IntNum.make(30);
  static final SimpleSymbol fontSizeProp;
  static final SimpleSymbol fontBoldProp;
  static final IntNum buttonBackgroundColor = IntNum.make(new int[]{-6543440, 0});
  static final SimpleSymbol button1Symbol;
  static final FString buttonTypeA = new FString("com.google.appinventor.components.runtime.Button");
  static final FString spaceTypeD = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final IntNum fillParent = IntNum.make(-2);
  static final SimpleSymbol heightProp;
  static final SimpleSymbol space2Symbol;
  static final FString spaceTypeC = new FString("com.google.appinventor.components.runtime.SpaceView");
  static final SimpleSymbol adFailedToLoadEvent;
  static final SimpleSymbol banner3FailedEvent;
  static final PairWithPosition banner3AlertArgTypes;
  static final SimpleSymbol errorMessageSymbol;
  static final SimpleSymbol showAlertMethod;
  static final SimpleSymbol notifier1Symbol;
  static final FString adMobBannerTypeB = new FString("com.google.appinventor.components.runtime.AdmobBanner");
  static final SimpleSymbol bannerAdUnitIdProp;
  static final FString adMobBannerTypeA = new FString("com.google.appinventor.components.runtime.AdmobBanner");
  static final SimpleSymbol initializeEvent;
  static final SimpleSymbol mainInitializeSymbol;
  static final SimpleSymbol adMobBanner3Symbol;
  static final SimpleSymbol adMobInterstitial1Symbol;
  static final SimpleSymbol loadAdMethod;
  static final SimpleSymbol adMobBanner2Symbol;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol titleVisibleProp;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol themeProp;
  static final SimpleSymbol receiveSharedTextProp;
  static final IntNum backgroundColorValue = IntNum.make(new int[]{-11751600, 0});
  static final SimpleSymbol backgroundColorProp;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol appIdProp;
  static final IntNum alignVerticalCenter = IntNum.make(2);
  static final SimpleSymbol alignVerticalProp;
  static final SimpleSymbol numberType;
  static final IntNum alignHorizontalCenter = IntNum.make(3);
  static final SimpleSymbol alignHorizontalProp;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;

  static {
    // `readResolve` returns the shared interned `SimpleSymbol`, so these constants compare by
    // identity with symbols built elsewhere, for example by `string$To$Symbol` in `dispatchEvent`.
    try {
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
      interstitialFailedEvent = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdFailedToLoad").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      interstitialAdUnitIdProp = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      network1Symbol = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      banner2FailedEvent = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2$AdFailedToLoad").readResolve();
      adLoadedEvent = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      banner2LoadedEvent = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2$AdLoaded").readResolve();
      visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      adEnabledProp = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      horizontalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      space1Symbol = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickEvent = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      showInterstitialAdMethod = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      space2Symbol = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      adFailedToLoadEvent = (SimpleSymbol) new SimpleSymbol("AdFailedToLoad").readResolve();
      banner3FailedEvent = (SimpleSymbol) new SimpleSymbol("AdMob_Banner3$AdFailedToLoad").readResolve();
      errorMessageSymbol = (SimpleSymbol) new SimpleSymbol("$errorMessage").readResolve();
      showAlertMethod = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      bannerAdUnitIdProp = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      mainInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Main$Initialize").readResolve();
      adMobBanner3Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner3").readResolve();
      adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner2Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleProp = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      receiveSharedTextProp = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdProp = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      alignVerticalProp = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSymbol = (SimpleSymbol) new SimpleSymbol("Main").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Either queues the whole setup (normal app) or performs it immediately (REPL). Values produced
   * on the REPL path go to the context's consumer; when called through `run()`, that consumer is a
   * void sink.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    // Every setup step below branches on `runtime.$Stthis$Mnis$Mnthe$Mnrepl$St`. Only the exact
    // `Boolean.FALSE` instance selects the queued path; any other value takes the immediate REPL
    // path.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named after the form symbol, "Main". The global-variable environment
    // below gets that name plus "-global-vars", giving "Main-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    Object[] objArr = new Object[2];
    objArr[0] = misc.symbol$To$String(formSymbol);
    objArr[1] = "-global-vars";
    FString globalVarsName = strings.stringAppend(objArr);
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again at the end of `run()` inside `$define`, so code that runs during
    // setup cannot reach the form through this static field.
    Main = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    // All four pending lists start empty, so a second call to `run` does not carry entries over
    // from the first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The form's own properties are wrapped in a `Promise` and only forced in `$define` after
      // components and globals exist. The REPL branch below sets the same values directly.
      addToFormDoAfterCreation(new Promise(formPropertiesInit));
    } else {
      runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalProp, alignHorizontalCenter, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalProp, alignVerticalCenter, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, appIdProp, "0000000000000000", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "Game", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorProp, backgroundColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextProp, "none", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, themeProp, "AppTheme.Light.DarkActionBar", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Main", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProp, Boolean.FALSE, booleanType), $result);
    }
    // Binding `Main$Initialize` under the symbol "Main$Initialize" is what lets `lookupHandler`
    // find it when the form's Initialize event fires.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(mainInitializeSymbol, this.Main$Initialize);
    } else {
      runtime.addToCurrentFormEnvironment(mainInitializeSymbol, this.Main$Initialize);
    }
    // In the queued path the `(Main . Initialize)` pair is registered by `$define`; in the REPL it
    // is registered for delegation immediately on the current form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(formSymbol, initializeEvent);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Main", "Initialize");
    }
    // Each component field is nulled before its descriptor is queued. `$define` later fills it by
    // reflection, using the descriptor's name symbol as the field name.
    this.AdMob_Banner3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The fourth element is the property thunk run after creation. The REPL branch passes a
      // different thunk to `addComponentWithinRepl`.
      addToComponents(formSymbol, adMobBannerTypeB, adMobBanner3Symbol, banner3Properties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobBannerTypeA, adMobBanner3Symbol, banner3Init), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(banner3FailedEvent, this.AdMob_Banner3$AdFailedToLoad);
    } else {
      runtime.addToCurrentFormEnvironment(banner3FailedEvent, this.AdMob_Banner3$AdFailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(adMobBanner3Symbol, adFailedToLoadEvent);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner3", "AdFailedToLoad");
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(formSymbol, spaceTypeD, space2Symbol, space2Properties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, spaceTypeC, space2Symbol, space2Init), $result);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(formSymbol, buttonTypeB, button1Symbol, button1Properties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, buttonTypeA, button1Symbol, button1Init), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button1ClickEvent, this.Button1$Click);
    } else {
      runtime.addToCurrentFormEnvironment(button1ClickEvent, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button1Symbol, clickEvent);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(formSymbol, spaceTypeB, space1Symbol, space1Properties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, spaceTypeA, space1Symbol, space1Init), $result);
    }
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(formSymbol, horizontalArrangementTypeB, horizontalArrangement2Symbol, horizontalArrangement2Properties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangementTypeA, horizontalArrangement2Symbol, horizontalArrangement2Init), $result);
    }
    this.AdMob_Banner2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // This banner's container is `Horizontal_Arrangement2`, not the form. Its descriptor is
      // queued after the arrangement's, so after the reversal in `$define` the arrangement already
      // exists in the form environment when this banner is built.
      addToComponents(horizontalArrangement2Symbol, banner2TypeB, adMobBanner2Symbol, banner2Properties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, banner2TypeA, adMobBanner2Symbol, banner2Init), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(banner2LoadedEvent, this.AdMob_Banner2$AdLoaded);
    } else {
      runtime.addToCurrentFormEnvironment(banner2LoadedEvent, this.AdMob_Banner2$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(adMobBanner2Symbol, adLoadedEvent);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner2", "AdLoaded");
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(banner2FailedEvent, this.AdMob_Banner2$AdFailedToLoad);
    } else {
      runtime.addToCurrentFormEnvironment(banner2FailedEvent, this.AdMob_Banner2$AdFailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(adMobBanner2Symbol, adFailedToLoadEvent);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner2", "AdFailedToLoad");
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // `Boolean.FALSE` as the init thunk means no properties are applied; `$define` skips falsy
      // thunks. `Notifier1` below is handled the same way.
      addToComponents(formSymbol, networkTypeB, network1Symbol, Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, networkTypeA, network1Symbol, Boolean.FALSE), $result);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(formSymbol, notifierTypeB, notifier1Symbol, Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierTypeA, notifier1Symbol, Boolean.FALSE), $result);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(formSymbol, interstitialTypeB, adMobInterstitial1Symbol, interstitialProperties);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, interstitialTypeA, adMobInterstitial1Symbol, interstitialInit), $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(interstitialFailedEvent, this.AdMob_Interstitial1$AdFailedToLoad);
    } else {
      runtime.addToCurrentFormEnvironment(interstitialFailedEvent, this.AdMob_Interstitial1$AdFailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(adMobInterstitial1Symbol, adFailedToLoadEvent);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdFailedToLoad");
    }
    // Runs after every queue or REPL step above has been issued.
    runtime.initRuntime();
  }

  /**
   * Sets the same nine form properties, with the same values, as the REPL branch of `run`. It
   * returns the result of the last setter.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalProp, alignHorizontalCenter, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalProp, alignVerticalCenter, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, appIdProp, "0000000000000000", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "Game", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorProp, backgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextProp, "none", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, themeProp, "AppTheme.Light.DarkActionBar", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Main", textType);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Handler for the form's Initialize event. It asks the two banners and the interstitial to start
   * loading; their load results arrive later through the AdLoaded and AdFailedToLoad handlers.
   */
  public Object Main$Initialize() {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobBanner2Symbol, loadAdMethod, LList.Empty, LList.Empty);
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdMethod, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(adMobBanner3Symbol, loadAdMethod, LList.Empty, LList.Empty);
  }

  /**
   * Sets `AdMob_Banner3`'s ad unit id as text. It is identical to `banner3AdUnitIdProps` below.
   */
  static Object banner3AdUnitIdInit() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner3Symbol, bannerAdUnitIdProp, "ca-app-pub-0000000000000000/0000000001", textType);
  }

  static Object banner3AdUnitIdProps() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner3Symbol, bannerAdUnitIdProp, "ca-app-pub-0000000000000000/0000000001", textType);
  }

  /**
   * Handles a failed load of `AdMob_Banner3` by showing the error message text in an alert through
   * `Notifier1`.
   */
  public Object AdMob_Banner3$AdFailedToLoad(Object errorCode$Mnarg, Object errorMessage$Mnarg) {
    // The error code is sanitized but its result is discarded; only the message is shown.
    runtime.sanitizeComponentData(errorCode$Mnarg);
    Object errorMessage = runtime.sanitizeComponentData(errorMessage$Mnarg);
    runtime.setThisForm();
    if (errorMessage instanceof Package) {
      Object[] objArr = new Object[3];
      objArr[0] = "The variable ";
      objArr[1] = runtime.getDisplayRepresentation(errorMessageSymbol);
      objArr[2] = " is not bound in the current context";
      errorMessage = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
    }
    // banner3AlertArgTypes gives ShowAlert's one argument its type, text.
    return runtime.callComponentMethod(notifier1Symbol, showAlertMethod, LList.list1(errorMessage), banner3AlertArgTypes);
  }

  /**
   * Sets `Space2`'s Height from the `fillParent` constant, coerced as a number.
   */
  static Object space2HeightInit() {
    return runtime.setAndCoerceProperty$Ex(space2Symbol, heightProp, fillParent, numberType);
  }

  static Object space2HeightProps() {
    return runtime.setAndCoerceProperty$Ex(space2Symbol, heightProp, fillParent, numberType);
  }

  /**
   * Applies `Button1`'s appearance (background color, bold font, font size, width, shape) and sets
   * its label to "Start Game". It returns the result of the last setter.
   */
  static Object button1Init() {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorProp, buttonBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeProp, fontSize30, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeProp, shapeRounded, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textProp, "Start Game", textType);
  }

  static Object button1Props() {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorProp, buttonBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeProp, fontSize30, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeProp, shapeRounded, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textProp, "Start Game", textType);
  }

  /**
   * Click handler for the start button. The interstitial is shown before the screen switch is
   * requested.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdMethod, LList.Empty, LList.Empty);
    // Opens the screen named "Game". The single argument is coerced using
    // `openAnotherScreenArgTypes`, a one-element type list of text.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Game"), openAnotherScreenArgTypes, "open another screen");
  }

  static Object space1HeightInit() {
    return runtime.setAndCoerceProperty$Ex(space1Symbol, heightProp, fillParent, numberType);
  }

  static Object space1HeightProps() {
    return runtime.setAndCoerceProperty$Ex(space1Symbol, heightProp, fillParent, numberType);
  }

  /**
   * Applies `Horizontal_Arrangement2`'s background color, height and width.
   * `horizontalArrangement2Props` below sets the same three values.
   */
  static Object horizontalArrangement2Init() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, backgroundColorProp, colorNone, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, heightProp, tenPercent, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthProp, fillParent, numberType);
  }

  static Object horizontalArrangement2Props() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, backgroundColorProp, colorNone, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, heightProp, tenPercent, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthProp, fillParent, numberType);
  }

  static Object banner2AdUnitIdInit() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner2Symbol, bannerAdUnitIdProp, "ca-app-pub-0000000000000000/0000000002", textType);
  }

  static Object banner2AdUnitIdProps() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner2Symbol, bannerAdUnitIdProp, "ca-app-pub-0000000000000000/0000000002", textType);
  }

  /**
   * When `AdMob_Banner2` finishes loading, both banners are enabled and made visible.
   * `AdMob_Banner3` therefore changes state only on `AdMob_Banner2`'s success, not on its own.
   */
  public Object AdMob_Banner2$AdLoaded() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(adMobBanner3Symbol, adEnabledProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner2Symbol, adEnabledProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner2Symbol, visibleProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(adMobBanner3Symbol, visibleProp, Boolean.TRUE, booleanType);
  }

  /**
   * Reports a failed load of `AdMob_Banner2` through `Notifier1`, in the same way as the
   * `AdMob_Banner3` handler.
   */
  public Object AdMob_Banner2$AdFailedToLoad(Object errorCode$Mnarg, Object errorMessage$Mnarg) {
    runtime.sanitizeComponentData(errorCode$Mnarg);
    Object errorMessage = runtime.sanitizeComponentData(errorMessage$Mnarg);
    runtime.setThisForm();
    if (errorMessage instanceof Package) {
      Object[] objArr = new Object[3];
      objArr[0] = "The variable ";
      objArr[1] = runtime.getDisplayRepresentation(errorMessageSymbol);
      objArr[2] = " is not bound in the current context";
      errorMessage = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
    }
    return runtime.callComponentMethod(notifier1Symbol, showAlertMethod, LList.list1(errorMessage), banner2AlertArgTypes);
  }

  /**
   * Uses the property symbol "AdUnitID", spelled differently from the banners' "AdUnitId", because
   * the interstitial component is addressed through its own property name.
   */
  static Object interstitialAdUnitIdInit() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, interstitialAdUnitIdProp, "ca-app-pub-0000000000000000/0000000003", textType);
  }

  static Object interstitialAdUnitIdProps() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, interstitialAdUnitIdProp, "ca-app-pub-0000000000000000/0000000003", textType);
  }

  /**
   * Shows an alert with the interstitial's load-failure message. Nothing else is changed, so the
   * start button still tries to show the interstitial and then opens "Game".
   */
  public Object AdMob_Interstitial1$AdFailedToLoad(Object errorCode$Mnarg, Object errorMessage$Mnarg) {
    runtime.sanitizeComponentData(errorCode$Mnarg);
    Object errorMessage = runtime.sanitizeComponentData(errorMessage$Mnarg);
    runtime.setThisForm();
    if (errorMessage instanceof Package) {
      Object[] objArr = new Object[3];
      objArr[0] = "The variable ";
      objArr[1] = runtime.getDisplayRepresentation(errorMessageSymbol);
      objArr[2] = " is not bound in the current context";
      errorMessage = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
    }
    return runtime.callComponentMethod(notifier1Symbol, showAlertMethod, LList.list1(errorMessage), interstitialAlertArgTypes);
  }

  /**
   * Returns the runtime class's simple name, for example "Button" for a `Button` instance.
   * `dispatchGenericEvent` uses it to build catch-all handler names.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Every log message built in this class is routed here. The body is empty, so the formatted
   * strings have no effect beyond being built.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binding an existing name again replaces the old value. `$define` relies on this when it
   * rebinds component symbols to freshly created objects.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    Object[] objArr = new Object[4];
    objArr[0] = "Adding ~A to env ~A with value ~A";
    objArr[1] = name;
    objArr[2] = this.form$Mnenvironment;
    objArr[3] = value;
    androidLogForm(Format.formatToString(0, objArr));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns `default$Mnvalue` when the environment is `null` or the name is unbound. This lets
   * callers test for absence without catching an exception.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return default$Mnvalue;
  }

  /**
   * Unlike the lookup above, this does not check for `null`, so it must only be called after `run`
   * has created `form$Mnenvironment`.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same logging-then-put pattern as `addToFormEnvironment`, but it writes to the globals
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    Object[] objArr = new Object[4];
    objArr[0] = "Adding ~A to env ~A with value ~A";
    objArr[1] = name;
    objArr[2] = this.global$Mnvar$Mnenvironment;
    objArr[3] = value;
    androidLogForm(Format.formatToString(0, objArr));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends an improper pair `(component . event)`. `$define` reads the parts back with `car` and
   * `cdr`.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends one descriptor. For example, the `Button1` call yields `(Main "…Button" Button1
   * button1Properties)`.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends `(var thunk)`. The thunk is applied with no arguments in `$define`, and its result
   * becomes the variable's value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends one thunk. In this file each thunk is a `Promise`, which `misc.force` evaluates once
   * in `$define`.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to a string before passing it to `RetValManager.sendError`; a `null` error
   * is passed as `null`.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Turns any thrown object into an alert on this form that offers "End Application".
   */
  public void processException(Object ex) {
    try {
      // Fetches the exception's `getMessage` member by name and invokes it with no arguments, so
      // this works for any object that has such a method.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // A `YailRuntimeError` supplies its own error type as the alert title; every other throwable
      // is titled "Runtime Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Called by `EventDispatcher` for each registered `(component, event)` pair. It returns `true`
   * only when a handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // A component name that is no longer bound has its delegation removed, so later events for it
    // stop reaching this form.
    if (!isBoundInFormEnvironment(misc.string$To$Symbol(componentName))) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(misc.string$To$Symbol(componentName)) != component) {
      return false;
    } else {
      try {
        // The handler is looked up by full event name and applied to the event arguments as a
        // list. The handler symbols bound in `run`, such as `Button1$Click`, are the keys this
        // lookup must find.
        Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
        return true;
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
        return false;
      } catch (Throwable e2) {
        androidLogForm(e2.getMessage());
        e2.printStackTrace();
        processException(e2);
        return false;
      }
    }
  }

  /**
   * Handles events for any component of a type. The handler receives the component, the
   * already-handled flag, and then the event's own arguments.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] objArr = new Object[4];
    objArr[0] = "any$";
    objArr[1] = getSimpleName(component);
    objArr[2] = "$";
    objArr[3] = eventName;
    // For example, a Click on a `Button` instance builds the symbol "any$Button$Click".
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(objArr));
    Object obj = lookupInFormEnvironment(handler$Mnsymbol);
    // Because `lookupInFormEnvironment` returns `Boolean.FALSE` when a name is missing, a type
    // with no generic handler is silently skipped.
    if (obj != Boolean.FALSE) {
      try {
        // The Java boolean is turned into the Scheme `TRUE`/`FALSE` objects before it is consed
        // onto the argument list.
        Scheme.apply.apply2(obj, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e2) {
        androidLogForm(e2.getMessage());
        e2.printStackTrace();
        processException(e2);
      }
    }
  }

  /**
   * Converts `null` names to `null` strings before building the full event name. An unknown name
   * yields `Boolean.FALSE` from the lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the live form. An exception thrown while queuing in `run` is reported but does not stop
   * the creation steps below, which then work with whatever was queued before the failure.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before `run` evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The form is published and bound under "Main" before components are built, because
      // top-level components use "Main" as their container and are resolved from the form
      // environment.
      Main = this;
      addToFormEnvironment(formSymbol, this);
      // Each pair is registered for delegation. The list is walked newest-first, so registration
      // happens in the reverse of the order in which the pairs were queued.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Object event$Mninfo = ((Pair) events).getCar();
        Object registeredComponent = lists.car.apply1(event$Mninfo);
        Object registeredEvent = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, registeredComponent == null ? null : registeredComponent.toString(), registeredEvent == null ? null : registeredEvent.toString());
        events = ((Pair) events).getCdr();
      }
      try {
        // Reversing restores queue order, so a container such as `Horizontal_Arrangement2` is
        // created before `AdMob_Banner2`, which sits inside it.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after the components list has been reversed, but before the globals list is
        // reversed, so this binding is created along with the other globals.
        addToGlobalVars(nullValueSymbol, theNullValueInit);
        Object descriptors = component$Mndescriptors;
        while (descriptors != LList.Empty) {
          Object component$Mninfo = ((Pair) descriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container symbol must already be bound. If it is not, the lookup yields
          // `Boolean.FALSE`, and that is what gets passed to the component constructor.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Creates the component from its class name with the container as its single constructor
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new component in the Java field whose name matches the descriptor symbol,
          // for example `Button1`. It is also bound in the form environment for event dispatch.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
          descriptors = ((Pair) descriptors).getCdr();
        }
        // Globals are created only after all components exist, so their value thunks can refer to
        // components.
        Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          Object var$Mnval = ((Pair) globalVars).getCar();
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
          globalVars = ((Pair) globalVars).getCdr();
        }
        // Form-level property promises run here, after the components and globals exist, but
        // before any component's own properties are applied.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          misc.force(((Pair) afterCreation).getCar());
          afterCreation = ((Pair) afterCreation).getCdr();
        }
        // A second pass over the same descriptors applies each component's property thunk, now
        // that every sibling and container exists.
        Object initDescriptors = component$Mndescriptors;
        while (initDescriptors != LList.Empty) {
          Object component$Mninfo2 = ((Pair) initDescriptors).getCar();
          Object $Stinit$Mnthunk$St = lists.cadddr.apply1(component$Mninfo2);
          // Descriptors with `Boolean.FALSE`, here `Network1` and `Notifier1`, have no properties
          // to apply.
          if ($Stinit$Mnthunk$St != Boolean.FALSE) {
            Scheme.applyToArgs.apply1($Stinit$Mnthunk$St);
          }
          initDescriptors = ((Pair) initDescriptors).getCdr();
        }
        // The third pass calls `callInitialize` on every component, read back from its field. It
        // runs only after every property has been set.
        Object initializeDescriptors = component$Mndescriptors;
        while (initializeDescriptors != LList.Empty) {
          Object component$Mninfo3 = ((Pair) initializeDescriptors).getCar();
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(component$Mninfo3)));
          initializeDescriptors = ((Pair) initializeDescriptors).getCdr();
        }
      } catch (YailRuntimeError e2) {
        processException(e2);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Concatenates the names of symbols into one interned symbol; for example, symbols `a`, `b`, `c`
   * give the symbol `abc`. Every argument must be a `Symbol`, or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList symbols = LList.makeList(argsArray, 0);
      LList list = LList.Empty;
      Object remaining = symbols;
      while (remaining != LList.Empty) {
        Pair pair = (Pair) remaining;
        remaining = pair.getCdr();
        // Prepending builds the strings in reverse order; `reverseInPlace` below restores argument
        // order before they are joined.
        list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Value thunk for the global `*the-null-value*`, which `$define` binds to `null`.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Wires each Scheme-callable procedure to this instance through one shared frame object. The
   * static `ModuleMethod` fields are reassigned by every construction, so they refer to the most
   * recently constructed `Main`.
   */
  public Main() {
    ModuleInfo.register(this);
    Main$frame frame = new Main$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
    theNullValueInit = new ModuleMethod(frame, 17, null, 0);
    theNullValueInit.setProperty("source-location", "/tmp/runtime7791418189785646463.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesInit = new ModuleMethod(frame, 19, null, 0);
    this.Main$Initialize = new ModuleMethod(frame, 20, mainInitializeSymbol, 0);
    banner3Init = new ModuleMethod(frame, 21, null, 0);
    banner3Properties = new ModuleMethod(frame, 22, null, 0);
    this.AdMob_Banner3$AdFailedToLoad = new ModuleMethod(frame, 23, banner3FailedEvent, 8194);
    space2Init = new ModuleMethod(frame, 24, null, 0);
    space2Properties = new ModuleMethod(frame, 25, null, 0);
    button1Init = new ModuleMethod(frame, 26, null, 0);
    button1Properties = new ModuleMethod(frame, 27, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 28, button1ClickEvent, 0);
    space1Init = new ModuleMethod(frame, 29, null, 0);
    space1Properties = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement2Init = new ModuleMethod(frame, 31, null, 0);
    horizontalArrangement2Properties = new ModuleMethod(frame, 32, null, 0);
    banner2Init = new ModuleMethod(frame, 33, null, 0);
    banner2Properties = new ModuleMethod(frame, 34, null, 0);
    this.AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 35, banner2LoadedEvent, 0);
    this.AdMob_Banner2$AdFailedToLoad = new ModuleMethod(frame, 36, banner2FailedEvent, 8194);
    interstitialInit = new ModuleMethod(frame, 37, null, 0);
    interstitialProperties = new ModuleMethod(frame, 38, null, 0);
    this.AdMob_Interstitial1$AdFailedToLoad = new ModuleMethod(frame, 39, interstitialFailedEvent, 8194);
  }

  /**
   * One-argument form whose default is `Boolean.FALSE`. The dispatch methods compare against
   * `FALSE` to detect a missing binding.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Swaps in a `VoidConsumer` so values written during setup are discarded. It then hands the
   * saved consumer and any caught throwable to `ModuleBody.runCleanup`.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable e1) {
      e = e1;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Generic helper that lets a checked `Throwable` be thrown from methods that do not declare it.
   * The inferred `T` makes the cast unchecked, so the original exception propagates unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
    throw (T) th;
  }

  static {
    // Each of these four values is a one-element list holding the type `text`. They are used as
    // argument coercion types for the three `ShowAlert` calls and for opening the "Game" screen.
    interstitialAlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1599293844790_0.6692968696204474-0/youngandroidproject/../src/io/zaldatec/sampledev/Car_Deathmatch/Main.yail", 430182);
    banner2AlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1599293844790_0.6692968696204474-0/youngandroidproject/../src/io/zaldatec/sampledev/Car_Deathmatch/Main.yail", 352358);
    openAnotherScreenArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1599293844790_0.6692968696204474-0/youngandroidproject/../src/io/zaldatec/sampledev/Car_Deathmatch/Main.yail", 233636);
    banner3AlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1599293844790_0.6692968696204474-0/youngandroidproject/../src/io/zaldatec/sampledev/Car_Deathmatch/Main.yail", 127078);
  }
}
