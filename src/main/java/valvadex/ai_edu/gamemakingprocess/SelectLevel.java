/*
 * Builds and runs a landscape level-picker screen on the App Inventor runtime. It holds nine
 * buttons, six labels, an image and a TinyDB store, laid out in three rows inside one vertical
 * arrangement. run(CallContext) records every global, screen property, handler, event and
 * component: in REPL mode it applies each one to the live form at once, otherwise it queues it on
 * per-form lists. $define then drains those lists in a fixed order: events, globals, deferred
 * screen properties, component creation, component property thunks, then each component's
 * Initialize. dispatchEvent later finds each event's handler in formEnvironment under a name such
 * as Button1$Click. Buttons 1 to 6 open Screen4 with start values 1 to 6, and Initialize opens
 * Ending when a stored TinyDB value equals 10.
 */
package valvadex.ai_edu.gamemakingprocess;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form class for the level selection screen.
 */
@SuppressWarnings("unchecked")
public class SelectLevel extends Form implements Runnable {

  /**
   * Procedure objects that wrap this form's methods for the Scheme side. The constructor ties each
   * one to the shared frame with its own selector number. The handler ones are the values stored
   * in formEnvironment under names such as SelectLevel$Initialize or Button1$Click, which
   * dispatchEvent later looks up and applies.
   */
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  /**
   * Click handler objects exist for Button1 through Button8 only; Button9 has none, so a click on
   * it finds no handler binding.
   */
  public final ModuleMethod button1ClickMethod;
  public final ModuleMethod button2ClickMethod;
  public final ModuleMethod button3ClickMethod;
  public final ModuleMethod button4ClickMethod;
  public final ModuleMethod button5ClickMethod;
  public final ModuleMethod button6ClickMethod;
  public final ModuleMethod button7ClickMethod;
  public final ModuleMethod button8ClickMethod;
  public final ModuleMethod defineMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod onCreateMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod selectLevelInitializeMethod;
  public final ModuleMethod selectLevelOtherScreenClosedMethod;
  public final ModuleMethod sendErrorMethod;
  /**
   * Reset to FALSE each time run(CallContext) starts.
   */
  public Boolean debugForm;
  /**
   * Component fields stay null until $define creates each component and writes it back with
   * SlotSet by its component name. Every field name must therefore match the symbol used in
   * run(CallContext) exactly, for example Button1 for button1Symbol, or the write fails.
   */
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public Button Button8;
  public Button Button9;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Image Image1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  /**
   * Points at the live form only once $define has finished its first steps. run(CallContext)
   * clears it first, so anything that reads it while components are being queued sees null.
   */
  public static SelectLevel SelectLevel;
  public TinyDB TinyDB1;
  public VerticalArrangement VerticalArrangement1;
  /**
   * Symbols and constants built once in the static block and shared by every instance. They serve
   * as names for components, properties, events and type tags, and as keys in the form's
   * environments.
   */
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol lookupHandlerSymbol;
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
  /**
   * Fully qualified class names handed to the runtime as component types. Each component has one
   * copy for the REPL path and one for the queued path, holding the same text.
   */
  static final FString tinyDB1Type;
  static final FString tinyDB1TypeRepl;
  static final FString image1Type;
  static final SimpleSymbol image1Symbol;
  static final FString image1TypeRepl;
  static final SimpleSymbol button6ClickSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * Argument type lists handed to callYailPrimitive next to the call's arguments. For the level
   * buttons this is (text any): a screen name and a start value of any kind.
   */
  static final PairWithPosition button6ClickArgTypes;
  static final FString button6Type;
  static final IntNum button6TextColor;
  static final IntNum button6Color;
  static final SimpleSymbol button6Symbol;
  static final FString button6TypeRepl;
  static final FString label5Type;
  static final IntNum label5TextColor;
  static final SimpleSymbol label5Symbol;
  static final FString label5TypeRepl;
  static final SimpleSymbol button5ClickSymbol;
  static final PairWithPosition button5ClickArgTypes;
  /**
   * Small integer constants reused in several roles. For example, intThree is both the
   * AlignHorizontal value and Button3's start value, and intSix is the start value for both
   * Button6 and Button7.
   */
  static final IntNum intFive;
  static final FString button5Type;
  static final IntNum button5Color;
  static final SimpleSymbol button5Symbol;
  static final FString button5TypeRepl;
  static final FString label4Type;
  static final IntNum label4TextColor;
  static final SimpleSymbol label4Symbol;
  static final FString label4TypeRepl;
  static final SimpleSymbol button4ClickSymbol;
  static final PairWithPosition button4ClickArgTypes;
  static final IntNum intFour;
  static final FString button4Type;
  static final IntNum button4Color;
  static final SimpleSymbol button4Symbol;
  static final FString button4TypeRepl;
  static final FString horizontalArrangement2Type;
  static final IntNum horizontalArrangement2Color;
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangement2TypeRepl;
  static final SimpleSymbol button8ClickSymbol;
  static final PairWithPosition button8ClickArgTypes;
  static final FString button8Type;
  static final SimpleSymbol imageSymbol;
  static final SimpleSymbol button8Symbol;
  static final FString button8TypeRepl;
  static final FString label6Type;
  static final SimpleSymbol label6Symbol;
  static final FString label6TypeRepl;
  static final SimpleSymbol button7ClickSymbol;
  static final PairWithPosition button7ClickArgTypes;
  static final IntNum intSix;
  static final FString button7Type;
  static final IntNum button7Width;
  static final SimpleSymbol shapeSymbol;
  static final IntNum button7Color;
  static final SimpleSymbol button7Symbol;
  static final FString button7TypeRepl;
  static final FString label7Type;
  static final SimpleSymbol label7Symbol;
  static final FString label7TypeRepl;
  static final FString button9Type;
  static final IntNum button9Color;
  static final SimpleSymbol button9Symbol;
  static final FString button9TypeRepl;
  static final FString horizontalArrangement3Type;
  static final IntNum horizontalArrangement3Color;
  static final SimpleSymbol horizontalArrangement3Symbol;
  static final FString horizontalArrangement3TypeRepl;
  static final SimpleSymbol button3ClickSymbol;
  static final PairWithPosition button3ClickArgTypes;
  static final FString button3Type;
  static final IntNum button3Color;
  static final SimpleSymbol button3Symbol;
  static final FString button3TypeRepl;
  static final FString label3Type;
  static final IntNum label3TextColor;
  static final SimpleSymbol label3Symbol;
  static final FString label3TypeRepl;
  static final SimpleSymbol button2ClickSymbol;
  static final PairWithPosition button2ClickArgTypes;
  static final FString button2Type;
  static final IntNum button2Color;
  static final SimpleSymbol button2Symbol;
  static final FString button2TypeRepl;
  static final FString label2Type;
  static final IntNum label2TextColor;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol label2Symbol;
  static final FString label2TypeRepl;
  /**
   * Event name shared by every button registration; paired with a component symbol in
   * eventsToRegister.
   */
  static final SimpleSymbol clickEventSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final PairWithPosition button1ClickArgTypes;
  static final IntNum intOne;
  static final FString button1Type;
  static final IntNum intEighty;
  static final SimpleSymbol textSymbol;
  static final IntNum intSixty;
  static final SimpleSymbol heightSymbol;
  static final IntNum button1Color;
  static final SimpleSymbol button1Symbol;
  static final FString button1TypeRepl;
  static final FString horizontalArrangement1Type;
  /**
   * Width 450, shared by all three horizontal arrangements.
   */
  static final IntNum arrangementWidth;
  static final SimpleSymbol widthSymbol;
  static final IntNum horizontalArrangement1Color;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangement1TypeRepl;
  static final FString verticalArrangement1Type;
  static final IntNum verticalArrangement1Color;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol verticalArrangement1Symbol;
  static final FString verticalArrangement1TypeRepl;
  /**
   * The OtherScreenClosed and Initialize event symbols are registered for the form itself, with
   * handlers bound under the form name joined to the event name by $.
   */
  static final SimpleSymbol otherScreenClosedEventSymbol;
  static final SimpleSymbol otherScreenClosedHandlerSymbol;
  static final PairWithPosition otherScreenClosedEqualArgTypes;
  static final SimpleSymbol otherScreenNameSymbol;
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  static final PairWithPosition initializeOpenScreenArgTypes;
  static final PairWithPosition initializeEqualArgTypes;
  static final IntNum intTen;
  static final PairWithPosition getValueArgTypes;
  static final SimpleSymbol getValueSymbol;
  static final SimpleSymbol tinyDB1Symbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final SimpleSymbol appNameSymbol;
  static final IntNum intTwo;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum intThree;
  static final SimpleSymbol alignHorizontalSymbol;
  static final IntNum intZero;
  /**
   * Name of the form's only global variable. Initialize fills it from TinyDB and compares it with
   * 10.
   */
  static final SimpleSymbol gEndingSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol selectLevelSymbol;
  /**
   * Static procedure objects for component property setup. The non-Repl one is queued in
   * componentsToCreate and applied by $define after every component exists. The Repl one goes
   * straight to addComponentWithinRepl. Both are reassigned each time a form instance is
   * constructed.
   */
  static ModuleMethod button1Init;
  static ModuleMethod button1InitRepl;
  static ModuleMethod button2Init;
  static ModuleMethod button2InitRepl;
  static ModuleMethod button3Init;
  static ModuleMethod button3InitRepl;
  static ModuleMethod button4Init;
  static ModuleMethod button4InitRepl;
  static ModuleMethod button5Init;
  static ModuleMethod button5InitRepl;
  static ModuleMethod button6Init;
  static ModuleMethod button6InitRepl;
  static ModuleMethod button7Init;
  static ModuleMethod button7InitRepl;
  static ModuleMethod button8Init;
  static ModuleMethod button8InitRepl;
  static ModuleMethod button9Init;
  static ModuleMethod button9InitRepl;
  /**
   * Thunk queued with g$ending by addToGlobalVars when not in REPL mode. $define applies it and
   * binds the result as the variable's first value.
   */
  static ModuleMethod gEndingInit = null;
  static ModuleMethod horizontalArrangement1Init;
  static ModuleMethod horizontalArrangement1InitRepl;
  static ModuleMethod horizontalArrangement2Init;
  static ModuleMethod horizontalArrangement2InitRepl;
  static ModuleMethod horizontalArrangement3Init;
  static ModuleMethod horizontalArrangement3InitRepl;
  static ModuleMethod label2Init;
  static ModuleMethod label2InitRepl;
  static ModuleMethod label3Init;
  static ModuleMethod label3InitRepl;
  static ModuleMethod label4Init;
  static ModuleMethod label4InitRepl;
  static ModuleMethod label5Init;
  static ModuleMethod label5InitRepl;
  static ModuleMethod label6Init;
  static ModuleMethod label6InitRepl;
  static ModuleMethod label7Init;
  static ModuleMethod label7InitRepl;
  /**
   * Each entry is (container type name init-thunk), newest at the head. $define reverses it, so
   * creation follows declaration order and every container exists before its children are built.
   */
  public LList componentsToCreate;
  /**
   * Pairs (component . event), newest first. $define registers them without reversing.
   */
  public LList eventsToRegister;
  /**
   * Promises that $define forces after globals are bound and before components are created.
   */
  public LList formDoAfterCreation;
  /**
   * Maps component names, handler names such as Button1$Click and the form's own name to their
   * values. run(CallContext) creates a fresh one, so lookups made earlier fall back to their
   * default.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Holds globals such as g$ending and *the-null-value* on the queued path. Its name is the form
   * name with a -global-vars suffix.
   */
  public Environment globalVarEnvironment;
  /**
   * Entries (symbol thunk), newest first. $define reverses them before evaluating.
   */
  public LList globalVarsToCreate;
  /**
   * Wrapped in a Promise and queued on formDoAfterCreation when not in REPL mode. $define forces
   * that Promise once.
   */
  static ModuleMethod screenPropertiesInit;
  /**
   * Bound to *the-null-value*, the last global that $define evaluates.
   */
  static ModuleMethod theNullValueThunk;
  static ModuleMethod verticalArrangement1Init;
  static ModuleMethod verticalArrangement1InitRepl;

  public SelectLevel() {
    // Registers this instance with Kawa's module registry before any frame or method object refers
    // to it.
    ModuleInfo.register(this);
    // All method objects share one frame whose $main points back here, so code run through the
    // frame can reach this form's fields and methods.
    SelectLevel$frame frame = new SelectLevel$frame();
    frame.$main = this;
    // The second argument is the selector the frame uses to choose which code to run. The last
    // argument packs the argument count as minimum plus maximum times 4096. So 4097 means exactly
    // one argument, 8193 one or two, 8194 exactly two, 16388 exactly four, and 0 none.
    this.onCreateMethod = new ModuleMethod(frame, 1, "onCreate", 4097);
    this.androidLogFormMethod = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEventMethod = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 15, lookupHandlerSymbol, 8194);
    // Null-value, global and component setup thunks are built with no name, since they are only
    // reached through the static fields and lists that hold them.
    theNullValueThunk = new ModuleMethod(frame, 16, (Object) null, 0);
    theNullValueThunk.setProperty("source-location", "/tmp/runtime1663614891567779077.scm:581");
    this.defineMethod = new ModuleMethod(frame, 17, "$define", 0);
    gEndingInit = new ModuleMethod(frame, 18, (Object) null, 0);
    screenPropertiesInit = new ModuleMethod(frame, 19, (Object) null, 0);
    // Initialize takes no arguments. OtherScreenClosed takes exactly two: the closed screen's name
    // and its result.
    this.selectLevelInitializeMethod = new ModuleMethod(frame, 20, initializeHandlerSymbol, 0);
    this.selectLevelOtherScreenClosedMethod = new ModuleMethod(frame, 21, otherScreenClosedHandlerSymbol, 8194);
    verticalArrangement1InitRepl = new ModuleMethod(frame, 22, (Object) null, 0);
    verticalArrangement1Init = new ModuleMethod(frame, 23, (Object) null, 0);
    horizontalArrangement1InitRepl = new ModuleMethod(frame, 24, (Object) null, 0);
    horizontalArrangement1Init = new ModuleMethod(frame, 25, (Object) null, 0);
    button1InitRepl = new ModuleMethod(frame, 26, (Object) null, 0);
    button1Init = new ModuleMethod(frame, 27, (Object) null, 0);
    // Click handlers take no arguments. The Button1 through Button8 handler objects get selectors
    // between their component's init pair and the next component's.
    this.button1ClickMethod = new ModuleMethod(frame, 28, button1ClickSymbol, 0);
    label2InitRepl = new ModuleMethod(frame, 29, (Object) null, 0);
    label2Init = new ModuleMethod(frame, 30, (Object) null, 0);
    button2InitRepl = new ModuleMethod(frame, 31, (Object) null, 0);
    button2Init = new ModuleMethod(frame, 32, (Object) null, 0);
    this.button2ClickMethod = new ModuleMethod(frame, 33, button2ClickSymbol, 0);
    label3InitRepl = new ModuleMethod(frame, 34, (Object) null, 0);
    label3Init = new ModuleMethod(frame, 35, (Object) null, 0);
    button3InitRepl = new ModuleMethod(frame, 36, (Object) null, 0);
    button3Init = new ModuleMethod(frame, 37, (Object) null, 0);
    this.button3ClickMethod = new ModuleMethod(frame, 38, button3ClickSymbol, 0);
    horizontalArrangement3InitRepl = new ModuleMethod(frame, 39, (Object) null, 0);
    horizontalArrangement3Init = new ModuleMethod(frame, 40, (Object) null, 0);
    button9InitRepl = new ModuleMethod(frame, 41, (Object) null, 0);
    button9Init = new ModuleMethod(frame, 42, (Object) null, 0);
    label7InitRepl = new ModuleMethod(frame, 43, (Object) null, 0);
    label7Init = new ModuleMethod(frame, 44, (Object) null, 0);
    button7InitRepl = new ModuleMethod(frame, 45, (Object) null, 0);
    button7Init = new ModuleMethod(frame, 46, (Object) null, 0);
    this.button7ClickMethod = new ModuleMethod(frame, 47, button7ClickSymbol, 0);
    label6InitRepl = new ModuleMethod(frame, 48, (Object) null, 0);
    label6Init = new ModuleMethod(frame, 49, (Object) null, 0);
    button8InitRepl = new ModuleMethod(frame, 50, (Object) null, 0);
    button8Init = new ModuleMethod(frame, 51, (Object) null, 0);
    this.button8ClickMethod = new ModuleMethod(frame, 52, button8ClickSymbol, 0);
    horizontalArrangement2InitRepl = new ModuleMethod(frame, 53, (Object) null, 0);
    horizontalArrangement2Init = new ModuleMethod(frame, 54, (Object) null, 0);
    button4InitRepl = new ModuleMethod(frame, 55, (Object) null, 0);
    button4Init = new ModuleMethod(frame, 56, (Object) null, 0);
    this.button4ClickMethod = new ModuleMethod(frame, 57, button4ClickSymbol, 0);
    label4InitRepl = new ModuleMethod(frame, 58, (Object) null, 0);
    label4Init = new ModuleMethod(frame, 59, (Object) null, 0);
    button5InitRepl = new ModuleMethod(frame, 60, (Object) null, 0);
    button5Init = new ModuleMethod(frame, 61, (Object) null, 0);
    this.button5ClickMethod = new ModuleMethod(frame, 62, button5ClickSymbol, 0);
    label5InitRepl = new ModuleMethod(frame, 63, (Object) null, 0);
    label5Init = new ModuleMethod(frame, 64, (Object) null, 0);
    button6InitRepl = new ModuleMethod(frame, 65, (Object) null, 0);
    button6Init = new ModuleMethod(frame, 66, (Object) null, 0);
    this.button6ClickMethod = new ModuleMethod(frame, 67, button6ClickSymbol, 0);
  }

  /**
   * Returns 0, the same starting value that the REPL path binds to g$ending directly.
   */
  static IntNum gEndingValue() {
    return intZero;
  }

  /**
   * Joins the names of any number of symbols into one interned symbol. For example, Button1 and
   * $Click give Button1$Click.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Turns the varargs array into a Scheme list so it can be walked pair by pair.
    LList symbols = LList.makeList(argsArray, 0);
    LList stringList = LList.Empty;
    Object rest = symbols;
    // Each name is consed onto the front, so the string list builds up backwards. With arguments
    // a, b, c it holds (c b a) when the loop ends.
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        // A list whose tail is not a pair or the empty list is reported as a wrong-type argument.
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        // Any argument that is not a Symbol fails here with a WrongType tagged symbol->string and
        // argument position 1.
        symbol = (Symbol) element;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      stringList = Pair.make(misc.symbol$To$String(symbol), stringList);
    }
    // Reverses in place to restore argument order, then applies string-append as if each name were
    // passed as its own argument; (a b c) gives abc.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringList));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      // string-append is expected to return a character sequence. Anything else is reported
      // against string->symbol.
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  static {
    try {
      // readResolve interns each symbol, so these constants are the same instances the runtime
      // uses as environment keys, and name and identity comparisons match.
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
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
      // The Type and TypeRepl strings carry identical class names. During $define, Invoke.make
      // builds the component from this text, so it must name a loadable class.
      tinyDB1Type = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDB1TypeRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
      image1Type = new FString("com.google.appinventor.components.runtime.Image");
      image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      image1TypeRepl = new FString("com.google.appinventor.components.runtime.Image");
      button6ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A two-element list (text any) with a source file and position attached to each node. The
      // inner node holds any and the outer node holds text.
      button6ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          1073255),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          1073249);
      button6Type = new FString("com.google.appinventor.components.runtime.Button");
      // Colors are stored as unsigned 32-bit values split into two words.
      int[] button6TextColorWords = new int[2];
      // Only the low word is set and the high word stays zero, so the result is non-negative. For
      // example, -1 in the low word is read as 4294967295, that is 2^32 - 1.
      button6TextColorWords[0] = -1;
      button6TextColor = IntNum.make(button6TextColorWords);
      int[] button6ColorWords = new int[2];
      button6ColorWords[0] = -51144;
      button6Color = IntNum.make(button6ColorWords);
      button6Symbol = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
      button6TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label5Type = new FString("com.google.appinventor.components.runtime.Label");
      int[] label5TextColorWords = new int[2];
      label5TextColorWords[0] = -65536;
      label5TextColor = IntNum.make(label5TextColorWords);
      label5Symbol = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      label5TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      button5ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
      button5ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          950375),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          950369);
      intFive = IntNum.make(5);
      button5Type = new FString("com.google.appinventor.components.runtime.Button");
      int[] button5ColorWords = new int[2];
      button5ColorWords[0] = -43434;
      button5Color = IntNum.make(button5ColorWords);
      button5Symbol = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
      button5TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label4Type = new FString("com.google.appinventor.components.runtime.Label");
      int[] label4TextColorWords = new int[2];
      label4TextColorWords[0] = -43434;
      label4TextColor = IntNum.make(label4TextColorWords);
      label4Symbol = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      label4TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      button4ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
      button4ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          843879),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          843873);
      intFour = IntNum.make(4);
      button4Type = new FString("com.google.appinventor.components.runtime.Button");
      int[] button4ColorWords = new int[2];
      button4ColorWords[0] = -34439;
      button4Color = IntNum.make(button4ColorWords);
      button4Symbol = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      button4TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // Fits in a positive int, so it is built directly without the two-word form.
      horizontalArrangement2Color = IntNum.make(16777215);
      horizontalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2TypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      button8ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button8$Click").readResolve();
      // Button8 opens a screen without a start value, so its type list holds a single text entry.
      button8ClickArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          729166);
      button8Type = new FString("com.google.appinventor.components.runtime.Button");
      // Property name for a button's picture, used only by Button8.
      imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      button8Symbol = (SimpleSymbol) new SimpleSymbol("Button8").readResolve();
      button8TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label6Type = new FString("com.google.appinventor.components.runtime.Label");
      label6Symbol = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      label6TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      button7ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button7$Click").readResolve();
      button7ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          639081),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          639075);
      intSix = IntNum.make(6);
      button7Type = new FString("com.google.appinventor.components.runtime.Button");
      // Button7 is wider than the level buttons, 100 against their 80.
      button7Width = IntNum.make(100);
      // Shape is set to 1 only on Button7 and Button8.
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      int[] button7ColorWords = new int[2];
      button7ColorWords[0] = -16711936;
      button7Color = IntNum.make(button7ColorWords);
      button7Symbol = (SimpleSymbol) new SimpleSymbol("Button7").readResolve();
      button7TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label7Type = new FString("com.google.appinventor.components.runtime.Label");
      label7Symbol = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      label7TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      button9Type = new FString("com.google.appinventor.components.runtime.Button");
      button9Color = IntNum.make(16777215);
      button9Symbol = (SimpleSymbol) new SimpleSymbol("Button9").readResolve();
      button9TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement3Color = IntNum.make(16777215);
      horizontalArrangement3Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      horizontalArrangement3TypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      button3ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      button3ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          450663),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          450657);
      button3Type = new FString("com.google.appinventor.components.runtime.Button");
      int[] button3ColorWords = new int[2];
      button3ColorWords[0] = -18762;
      button3Color = IntNum.make(button3ColorWords);
      button3Symbol = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      button3TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label3Type = new FString("com.google.appinventor.components.runtime.Label");
      int[] label3TextColorWords = new int[2];
      label3TextColorWords[0] = -33411;
      label3TextColor = IntNum.make(label3TextColorWords);
      label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      button2ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          344167),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          344161);
      button2Type = new FString("com.google.appinventor.components.runtime.Button");
      int[] button2ColorWords = new int[2];
      button2ColorWords[0] = -9767;
      button2Color = IntNum.make(button2ColorWords);
      button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      button2TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label2Type = new FString("com.google.appinventor.components.runtime.Label");
      int[] label2TextColorWords = new int[2];
      label2TextColorWords[0] = -11309;
      label2TextColor = IntNum.make(label2TextColorWords);
      // TextColor and FontBold are used by the labels and by Button6.
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      clickEventSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      button1ClickArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          237671),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          237665);
      intOne = IntNum.make(1);
      button1Type = new FString("com.google.appinventor.components.runtime.Button");
      intEighty = IntNum.make(80);
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      intSixty = IntNum.make(60);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      int[] button1ColorWords = new int[2];
      button1ColorWords[0] = -4627;
      button1Color = IntNum.make(button1ColorWords);
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button1TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangementWidth = IntNum.make(450);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      horizontalArrangement1Color = IntNum.make(16777215);
      horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1TypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement1Color = IntNum.make(16777215);
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      verticalArrangement1TypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      otherScreenClosedEventSymbol = (SimpleSymbol) new SimpleSymbol("OtherScreenClosed").readResolve();
      // Handler names join the component and event names with $. lookupHandler has to rebuild
      // exactly this form, or dispatch finds nothing.
      otherScreenClosedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("SelectLevel$OtherScreenClosed").readResolve();
      otherScreenClosedEqualArgTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          94320),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          94315);
      // Used only to name the parameter in the unbound-variable message of OtherScreenClosed.
      otherScreenNameSymbol = (SimpleSymbol) new SimpleSymbol("$otherScreenName").readResolve();
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("SelectLevel$Initialize").readResolve();
      // One text argument for opening a screen, and two any arguments for the equality test in
      // Initialize.
      initializeOpenScreenArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          86315);
      initializeEqualArgTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          86224),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          86219);
      // The value g$ending must equal for Initialize to open the Ending screen.
      intTen = IntNum.make(10);
      // (text any): the TinyDB tag, then the value returned when that tag is not stored.
      getValueArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          86132),
          "/tmp/1550575625202_0.7630607482637337-0/youngandroidproject/../src/valvadex/ai_edu/gamemakingprocess/SelectLevel.yail",
          86126);
      getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      tinyDB1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      intTwo = IntNum.make(2);
      alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      intThree = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      intZero = IntNum.make(0);
      gEndingSymbol = (SimpleSymbol) new SimpleSymbol("g$ending").readResolve();
      // Name of the global that $define queues last, bound to the null-value thunk.
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      selectLevelSymbol = (SimpleSymbol) new SimpleSymbol("SelectLevel").readResolve();
    } catch (Throwable th) {
      // Any failure while building these constants is rethrown unchecked and escapes the static
      // initializer, so the class fails to load.
      throw rethrow(th);
    }
  }

  /**
   * Returns Boolean.FALSE for unbound names, and callers test against FALSE rather than null.
   * Example: before $define binds Button1, looking it up gives FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public final void run(CallContext ctx) throws Throwable {
    // In REPL mode, writeValues sends results to this consumer. The no-argument run() swaps in a
    // void consumer first, so on that path they are dropped.
    Consumer result = ctx.consumer;
    // Runs the runtime module's body before anything here uses its globals, such as the REPL flag
    // or setAndCoerceProperty.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // Fresh environments on each run. Handlers and components go under SelectLevel, and globals go
    // under SelectLevel-global-vars.
    this.formEnvironment = Environment.make(misc.symbol$To$String(selectLevelSymbol));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(selectLevelSymbol), "-global-vars").toString());
    // Stays null until $define stores this form after run completes.
    SelectLevel = null;
    this.formNameSymbol = selectLevelSymbol;
    // All four queues start empty, so a second run does not replay entries from an earlier one.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // Every declaration below has two paths. When the runtime's REPL flag is anything but FALSE,
    // it is applied to the current form at once. Otherwise it is queued on one of this form's
    // lists for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode binds g$ending to 0 immediately. Otherwise gEndingInit is queued, and $define
      // later binds its result in globalVarEnvironment.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gEndingSymbol, intZero), result);
    } else {
      addToGlobalVars(gEndingSymbol, gEndingInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode sets the screen properties now, with the same values as screenProperties. The
      // queued path wraps that method in a Promise, which $define forces once after globals are
      // bound.
      runtime.setAndCoerceProperty$Ex(selectLevelSymbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(selectLevelSymbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(selectLevelSymbol, appNameSymbol, "gamemakingprocess", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(selectLevelSymbol, backgroundImageSymbol, "mq.jpg", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(selectLevelSymbol, screenOrientationSymbol, "landscape", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(selectLevelSymbol, titleSymbol, "SelectLevel", textTypeSymbol);
      // Only the last setter's result is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(selectLevelSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), result);
    } else {
      addToFormDoAfterCreation(new Promise(screenPropertiesInit));
    }
    // The handler is bound before its event is registered, so a dispatch that arrives straight
    // after registration can already find it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.selectLevelInitializeMethod);
    } else {
      addToFormEnvironment(initializeHandlerSymbol, this.selectLevelInitializeMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode registers against the runtime's current form. Otherwise the pair is queued, and
      // $define registers it against this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SelectLevel", "Initialize");
    } else {
      addToEvents(selectLevelSymbol, initializeEventSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(otherScreenClosedHandlerSymbol, this.selectLevelOtherScreenClosedMethod);
    } else {
      addToFormEnvironment(otherScreenClosedHandlerSymbol, this.selectLevelOtherScreenClosedMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SelectLevel", "OtherScreenClosed");
    } else {
      addToEvents(selectLevelSymbol, otherScreenClosedEventSymbol);
    }
    // Each component field is cleared before its entry is queued. $define assigns it once the
    // object is created.
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // VerticalArrangement1 sits directly on the form. It is queued before the rows inside it,
      // because creation looks each container up by name and needs it to exist already.
      Values.writeValues(runtime.addComponentWithinRepl(selectLevelSymbol, verticalArrangement1TypeRepl, verticalArrangement1Symbol, verticalArrangement1InitRepl), result);
    } else {
      addToComponents(selectLevelSymbol, verticalArrangement1Type, verticalArrangement1Symbol, verticalArrangement1Init);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // First row, inside VerticalArrangement1.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, horizontalArrangement1TypeRepl, horizontalArrangement1Symbol, horizontalArrangement1InitRepl), result);
    } else {
      addToComponents(verticalArrangement1Symbol, horizontalArrangement1Type, horizontalArrangement1Symbol, horizontalArrangement1Init);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1, Label2, Button2, Label3 and Button3 fill the first row in that order, each button
      // paired with its Click handler and event.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, button1TypeRepl, button1Symbol, button1InitRepl), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, button1Type, button1Symbol, button1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.button1ClickMethod);
    } else {
      addToFormEnvironment(button1ClickSymbol, this.button1ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Symbol, clickEventSymbol);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label2TypeRepl, label2Symbol, label2InitRepl), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, label2Type, label2Symbol, label2Init);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, button2TypeRepl, button2Symbol, button2InitRepl), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, button2Type, button2Symbol, button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, this.button2ClickMethod);
    } else {
      addToFormEnvironment(button2ClickSymbol, this.button2ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(button2Symbol, clickEventSymbol);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label3TypeRepl, label3Symbol, label3InitRepl), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, label3Type, label3Symbol, label3Init);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, button3TypeRepl, button3Symbol, button3InitRepl), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, button3Type, button3Symbol, button3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button3ClickSymbol, this.button3ClickMethod);
    } else {
      addToFormEnvironment(button3ClickSymbol, this.button3ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      addToEvents(button3Symbol, clickEventSymbol);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement3 is queued second, so it is created between the first row and
      // HorizontalArrangement2.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, horizontalArrangement3TypeRepl, horizontalArrangement3Symbol, horizontalArrangement3InitRepl), result);
    } else {
      addToComponents(verticalArrangement1Symbol, horizontalArrangement3Type, horizontalArrangement3Symbol, horizontalArrangement3Init);
    }
    this.Button9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button9 gets no handler binding and no event registration, unlike the other buttons.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, button9TypeRepl, button9Symbol, button9InitRepl), result);
    } else {
      addToComponents(horizontalArrangement3Symbol, button9Type, button9Symbol, button9Init);
    }
    this.Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, label7TypeRepl, label7Symbol, label7InitRepl), result);
    } else {
      addToComponents(horizontalArrangement3Symbol, label7Type, label7Symbol, label7Init);
    }
    this.Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button7 shares the third row with Button9, the two unlabelled labels and the image button
      // Button8.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, button7TypeRepl, button7Symbol, button7InitRepl), result);
    } else {
      addToComponents(horizontalArrangement3Symbol, button7Type, button7Symbol, button7Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button7ClickSymbol, this.button7ClickMethod);
    } else {
      addToFormEnvironment(button7ClickSymbol, this.button7ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button7", "Click");
    } else {
      addToEvents(button7Symbol, clickEventSymbol);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, label6TypeRepl, label6Symbol, label6InitRepl), result);
    } else {
      addToComponents(horizontalArrangement3Symbol, label6Type, label6Symbol, label6Init);
    }
    this.Button8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, button8TypeRepl, button8Symbol, button8InitRepl), result);
    } else {
      addToComponents(horizontalArrangement3Symbol, button8Type, button8Symbol, button8Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button8ClickSymbol, this.button8ClickMethod);
    } else {
      addToFormEnvironment(button8ClickSymbol, this.button8ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button8", "Click");
    } else {
      addToEvents(button8Symbol, clickEventSymbol);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement2 is the last row, holding levels 4 to 6 and their labels.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, horizontalArrangement2TypeRepl, horizontalArrangement2Symbol, horizontalArrangement2InitRepl), result);
    } else {
      addToComponents(verticalArrangement1Symbol, horizontalArrangement2Type, horizontalArrangement2Symbol, horizontalArrangement2Init);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button4TypeRepl, button4Symbol, button4InitRepl), result);
    } else {
      addToComponents(horizontalArrangement2Symbol, button4Type, button4Symbol, button4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button4ClickSymbol, this.button4ClickMethod);
    } else {
      addToFormEnvironment(button4ClickSymbol, this.button4ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
    } else {
      addToEvents(button4Symbol, clickEventSymbol);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, label4TypeRepl, label4Symbol, label4InitRepl), result);
    } else {
      addToComponents(horizontalArrangement2Symbol, label4Type, label4Symbol, label4Init);
    }
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button5TypeRepl, button5Symbol, button5InitRepl), result);
    } else {
      addToComponents(horizontalArrangement2Symbol, button5Type, button5Symbol, button5Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button5ClickSymbol, this.button5ClickMethod);
    } else {
      addToFormEnvironment(button5ClickSymbol, this.button5ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
    } else {
      addToEvents(button5Symbol, clickEventSymbol);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, label5TypeRepl, label5Symbol, label5InitRepl), result);
    } else {
      addToComponents(horizontalArrangement2Symbol, label5Type, label5Symbol, label5Init);
    }
    this.Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, button6TypeRepl, button6Symbol, button6InitRepl), result);
    } else {
      addToComponents(horizontalArrangement2Symbol, button6Type, button6Symbol, button6Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button6ClickSymbol, this.button6ClickMethod);
    } else {
      addToFormEnvironment(button6ClickSymbol, this.button6ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6", "Click");
    } else {
      addToEvents(button6Symbol, clickEventSymbol);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Image1 and TinyDB1 are added to the form itself with FALSE as the init thunk. $define
      // creates them but skips property setup for them.
      Values.writeValues(runtime.addComponentWithinRepl(selectLevelSymbol, image1TypeRepl, image1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(selectLevelSymbol, image1Type, image1Symbol, Boolean.FALSE);
    }
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(selectLevelSymbol, tinyDB1TypeRepl, tinyDB1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(selectLevelSymbol, tinyDB1Type, tinyDB1Symbol, Boolean.FALSE);
    }
    // Runs only after every declaration above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the screen's alignment, app name, background image, landscape orientation and title, and
   * hides the title bar. Each value passes through setAndCoerceProperty with a type tag, so it is
   * converted to the property's kind before being set. Returns the result of the last setter.
   */
  static Object screenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(selectLevelSymbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(selectLevelSymbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(selectLevelSymbol, appNameSymbol, "gamemakingprocess", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(selectLevelSymbol, backgroundImageSymbol, "mq.jpg", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(selectLevelSymbol, screenOrientationSymbol, "landscape", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(selectLevelSymbol, titleSymbol, "SelectLevel", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(selectLevelSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  public Object SelectLevel$Initialize() throws Throwable {
    // Makes this form the runtime's current form, so the component and global lookups below
    // resolve against it.
    runtime.setThisForm();
    // Reads tag congratulation!! from TinyDB1, with 0 as the value when the tag is absent, and
    // binds the result to g$ending in the current form's environment.
    runtime.addGlobalVarToCurrentFormEnvironment(gEndingSymbol,
        runtime.callComponentMethod(tinyDB1Symbol, getValueSymbol, LList.list2("congratulation!!", intZero), getValueArgTypes));
    // Opens the Ending screen only when g$ending equals 10. A stored 10 opens it. A missing tag
    // gives 0, the comparison is false, and the handler returns an empty value.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gEndingSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
        intTen), initializeEqualArgTypes, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ending"), initializeOpenScreenArgTypes,
        "open another screen") : Values.empty;
  }

  public Object SelectLevel$OtherScreenClosed(Object otherScreenName, Object result) throws Throwable {
    // Both arguments are converted with sanitizeComponentData, but only the converted screen name
    // is used afterwards.
    Object screenName = runtime.sanitizeComponentData(otherScreenName);
    runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    // A Package value is reported as an unbound $otherScreenName. Whatever signalRuntimeError
    // returns then becomes the name compared below.
    if (screenName instanceof Package) {
      screenName = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(otherScreenNameSymbol), " is not bound in the current context"), "Unbound Variable");
    }
    // When the closed screen is Screen4, this screen closes too. Any other name yields an empty
    // value and leaves the screen open.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(screenName, "Screen4"), otherScreenClosedEqualArgTypes, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen") : Values.empty;
  }

  /**
   * The Repl and queued setters for each component apply identical values. A change to one has to
   * be made to both, or REPL and installed behaviour diverge.
   */
  static Object verticalArrangement1PropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangement1Color, numberTypeSymbol);
  }

  static Object verticalArrangement1Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangement1Color, numberTypeSymbol);
  }

  /**
   * Row layout: AlignHorizontal 3, AlignVertical 2, a background color and width 450. All three
   * rows use the same four settings.
   */
  static Object horizontalArrangement1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangement1Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, arrangementWidth, numberTypeSymbol);
  }

  static Object horizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangement1Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, arrangementWidth, numberTypeSymbol);
  }

  /**
   * Each level button is 80 wide and 60 high, with its own background color and text.
   */
  static Object button1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "level 1", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object button1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "level 1", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Opens Screen4 with start value 1. Buttons 2 to 6 differ only in the number they send, 2 to 6.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen4", intOne), button1ClickArgTypes, "open another screen with start value");
  }

  /**
   * Label2 is bold with its own text color. Labels 3 to 5 follow the same three settings with
   * different text and color.
   */
  static Object label2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "Too cold.....", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, label2TextColor, numberTypeSymbol);
  }

  static Object label2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "Too cold.....", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textColorSymbol, label2TextColor, numberTypeSymbol);
  }

  /**
   * Same layout as Button1 with its own color, text level 2.
   */
  static Object button2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorSymbol, button2Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textSymbol, "level 2", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object button2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorSymbol, button2Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, textSymbol, "level 2", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Opens Screen4 with start value 2.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen4", intTwo), button2ClickArgTypes, "open another screen with start value");
  }

  /**
   * Bold caption next to Button3 with its own text color.
   */
  static Object label3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "Getting warm", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberTypeSymbol);
  }

  static Object label3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "Getting warm", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textColorSymbol, label3TextColor, numberTypeSymbol);
  }

  static Object button3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, backgroundColorSymbol, button3Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, textSymbol, "level 3", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object button3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, backgroundColorSymbol, button3Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, textSymbol, "level 3", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Opens Screen4 with start value 3.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen4", intThree), button3ClickArgTypes, "open another screen with start value");
  }

  /**
   * Same four layout settings as the first row.
   */
  static Object horizontalArrangement3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, backgroundColorSymbol, horizontalArrangement3Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol, arrangementWidth, numberTypeSymbol);
  }

  static Object horizontalArrangement3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, backgroundColorSymbol, horizontalArrangement3Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol, arrangementWidth, numberTypeSymbol);
  }

  /**
   * Button9 gets only a background color and a width of 60. It has no text and no handler.
   */
  static Object button9PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button9Symbol, backgroundColorSymbol, button9Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button9Symbol, widthSymbol, intSixty, numberTypeSymbol);
  }

  static Object button9Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button9Symbol, backgroundColorSymbol, button9Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button9Symbol, widthSymbol, intSixty, numberTypeSymbol);
  }

  /**
   * Label7 and Label6 get only a width of 80, with no text set.
   */
  static Object label7PropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label7Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object label7Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label7Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Button7 is set apart from the level buttons by Shape 1, its text Epic_Quest and a width of
   * 100.
   */
  static Object button7PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button7Symbol, backgroundColorSymbol, button7Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, shapeSymbol, intOne, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, textSymbol, "Epic_Quest", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button7Symbol, widthSymbol, button7Width, numberTypeSymbol);
  }

  static Object button7Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button7Symbol, backgroundColorSymbol, button7Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, shapeSymbol, intOne, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, textSymbol, "Epic_Quest", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button7Symbol, widthSymbol, button7Width, numberTypeSymbol);
  }

  /**
   * Opens EPICQUEST with start value 6, the same number Button6 sends to Screen4.
   */
  public Object Button7$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("EPICQUEST", intSix), button7ClickArgTypes, "open another screen with start value");
  }

  static Object label6PropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label6Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object label6Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label6Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * An image button: home.png, 60 by 60, Shape 1 and no text.
   */
  static Object button8PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button8Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button8Symbol, imageSymbol, "home.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button8Symbol, shapeSymbol, intOne, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button8Symbol, widthSymbol, intSixty, numberTypeSymbol);
  }

  static Object button8Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button8Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button8Symbol, imageSymbol, "home.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button8Symbol, shapeSymbol, intOne, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button8Symbol, widthSymbol, intSixty, numberTypeSymbol);
  }

  /**
   * Opens Screen3 with no start value, using the single-argument primitive.
   */
  public Object Button8$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), button8ClickArgTypes,
        "open another screen");
  }

  /**
   * Same four layout settings as the other two rows.
   */
  static Object horizontalArrangement2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, backgroundColorSymbol, horizontalArrangement2Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, arrangementWidth, numberTypeSymbol);
  }

  static Object horizontalArrangement2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignHorizontalSymbol, intThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalSymbol, intTwo, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, backgroundColorSymbol, horizontalArrangement2Color, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, arrangementWidth, numberTypeSymbol);
  }

  /**
   * Level 4 button, 80 by 60, with its own background color.
   */
  static Object button4PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button4Symbol, backgroundColorSymbol, button4Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, textSymbol, "level 4", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button4Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object button4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button4Symbol, backgroundColorSymbol, button4Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button4Symbol, textSymbol, "level 4", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button4Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Opens Screen4 with start value 4.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen4", intFour), button4ClickArgTypes, "open another screen with start value");
  }

  static Object label4PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "Little bit hot....", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, label4TextColor, numberTypeSymbol);
  }

  static Object label4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "Little bit hot....", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textColorSymbol, label4TextColor, numberTypeSymbol);
  }

  /**
   * Text here is Level 5 with a capital L, unlike levels 1 to 4.
   */
  static Object button5PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Symbol, backgroundColorSymbol, button5Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, textSymbol, "Level 5", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object button5Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Symbol, backgroundColorSymbol, button5Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, textSymbol, "Level 5", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Opens Screen4 with start value 5.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen4", intFive), button5ClickArgTypes, "open another screen with start value");
  }

  static Object label5PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label5Symbol, textSymbol, "Blazing fire!!", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label5Symbol, textColorSymbol, label5TextColor, numberTypeSymbol);
  }

  static Object label5Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label5Symbol, textSymbol, "Blazing fire!!", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label5Symbol, textColorSymbol, label5TextColor, numberTypeSymbol);
  }

  /**
   * Button6 is the only button that also sets FontBold and TextColor.
   */
  static Object button6PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button6Symbol, backgroundColorSymbol, button6Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, textSymbol, "Level 6", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, textColorSymbol, button6TextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  static Object button6Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button6Symbol, backgroundColorSymbol, button6Color, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, intSixty, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, textSymbol, "Level 6", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, textColorSymbol, button6TextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, intEighty, numberTypeSymbol);
  }

  /**
   * Opens Screen4 with start value 6.
   */
  public Object Button6$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen4", intSix), button6ClickArgTypes, "open another screen with start value");
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is set before super.onCreate, so it is already in effect while the base form
    // runs its creation.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds a name in formEnvironment. A later call with the same symbol replaces the
   * earlier value. formEnvironment must already exist, which run(CallContext) ensures.
   */
  public void addToFormEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, obj));
    this.formEnvironment.put(symbol, obj);
  }

  /**
   * Example: calling this for Button1 before $define has created it returns obj unchanged.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
    // Falls back to the default when there is no environment or the name is unbound.
    Environment environment = this.formEnvironment;
    if (environment != null && environment.isBound(symbol)) {
      return this.formEnvironment.get(symbol);
    }
    return obj;
  }

  /**
   * Has no null guard, unlike the two-argument lookup, so formEnvironment must exist before
   * dispatchEvent calls this.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }

  /**
   * Same as addToFormEnvironment but for globals. Rebinding a symbol replaces its value.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, obj));
    this.globalVarEnvironment.put(symbol, obj);
  }

  /**
   * Prepends a (component . event) pair. $define walks the list without reversing, so events are
   * registered in reverse declaration order.
   */
  public void addToEvents(Object component, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(component, eventName), this.eventsToRegister);
  }

  /**
   * Stores a four-element list. $define reads it with car, cadr, caddr and cadddr, so the field
   * order here must not change.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    this.componentsToCreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.componentsToCreate);
  }

  /**
   * Two-element list that $define reads back with car and cadr: the variable symbol, then its
   * thunk.
   */
  public void addToGlobalVars(Object var, Object val_thunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, val_thunk), this.globalVarsToCreate);
  }

  /**
   * Prepends. $define reverses the list before forcing, so promises run in the order they were
   * queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Forwards the error text to RetValManager. A null error is passed on as null rather than
   * calling toString on it.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Looks up and calls getMessage on the exception by name. The alert is titled with the YAIL
      // error type, or Runtime Error for other exceptions, and offers End Application.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      // Failures inside the alert path are rethrown unchecked.
      throw rethrow(th);
    }
  }

  /**
   * Routes a fired event to its handler. It returns true only when the component is known, is the
   * exact object bound under its name, and its handler runs without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Component names become interned symbols so they match the keys in formEnvironment.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      // An unknown component is unregistered for this event so it is no longer delegated here.
      // false tells the caller nothing handled it.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    } else {
      // Looks the handler up under the full event name. An unbound handler comes back as
      // Boolean.FALSE.
      Object handler = lookupHandler(componentName, eventName);
      try {
        // Applies the handler to the event arguments, passed as a Scheme list.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (PermissionException e) {
        e.printStackTrace();
        // Permission failures go to PermissionDenied unless the failing event is the form's own
        // PermissionNeeded. That case is shown through processException instead, so a failure in
        // that handler is not routed back through PermissionDenied.
        if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
          return false;
        }
        processException(e);
        return false;
      } catch (Throwable exception) {
        // Other failures are logged, printed and shown through processException. The event still
        // counts as not handled.
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
        return false;
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Turns both names into strings, with null staying null, builds the full event name, and looks
    // it up with FALSE as the default.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Completes setup after run(CallContext) has queued everything. Order matters: globals are
   * evaluated before deferred screen setup and component creation, every component exists before
   * any property thunk runs, and Initialize is called only after all components are set up.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language for the Kawa calls that follow.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing run is reported but does not stop setup. The form goes on with whatever was
        // queued before the failure.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Publishes the form and binds its own name, so components whose container is SelectLevel
      // can find it during creation.
      SelectLevel = this;
      addToFormEnvironment(selectLevelSymbol, this);
      LList events = this.eventsToRegister;
      Pair eventPair;
      // Registers each queued (component . event) pair with the dispatcher, for this form.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued after run, so once the list is reversed it is evaluated last, after g$ending.
        addToGlobalVars(theNullValueSymbol, theNullValueThunk);
        // Reversed to declaration order. Each thunk is applied, and its result is bound to the
        // variable in globalVarEnvironment.
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        Pair varValPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varValPair.getCdr()) {
          try {
            varValPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varValPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            // A variable name that is not a symbol is reported as a wrong-type argument to
            // add-to-global-var-environment.
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forces each queued promise once, in queue order. On this form that applies the screen
        // properties.
        for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Creates components in declaration order. The container is looked up by name, the class
        // named by the type string is instantiated with it, and the new object is stored in the
        // matching field and in formEnvironment. A child queued before its container would get
        // FALSE as its container.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the class from its name string, passing the container object
          // to the constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the field named after the component, for example Button1, so the field names must
          // match the component symbols.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the new object by name lets later entries use it as their container and lets
          // dispatchEvent check identity against it.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // Second pass over the same list. It runs each init thunk and skips FALSE entries such as
        // Image1 and TinyDB1, so property setters run only once every component exists.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Third pass. It reads each component back from its field and passes it to callInitialize,
        // after all properties have been set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Normal completion returns here, skipping the YAIL error handler below.
        return;
      } catch (YailRuntimeError exception) {
        // A YAIL runtime error in any step above stops the remaining steps and is shown through
        // processException. Other throwables reach the outer catch and are rethrown unchecked.
        processException(exception);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Runnable entry point. It runs the module body with its output discarded, catches any failure,
   * and hands the saved consumer plus the failure, or null, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    // REPL results written in run(CallContext) go nowhere on this path.
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(ctx, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked exceptions pass through without being declared. The
    // RuntimeException return type lets callers write throw rethrow(th), so their code needs no
    // return after it.
    throw (T) thrown;
  }
}
