/*
 * Routes calls on Kawa `ModuleMethod` objects to the `SelectLevel` screen, picking the target by
 * each method's `selector` number and its argument count. Callers first use a `matchN` method,
 * which checks argument types and loads them into the `CallContext`, then the matching `applyN`
 * method. That `applyN` method casts the arguments and calls either an instance method on `$main`
 * or a static `SelectLevel` method. Selectors this class does not handle go to the `ModuleBody`
 * superclass, and a failed cast becomes a `WrongType` error that names the Scheme procedure and
 * the argument position.
 */
package valvadex.ai_edu.gamemakingprocess;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class SelectLevel$frame extends ModuleBody
{
  /**
   * The screen instance that receives every instance-method selector. The static property
   * selectors in `apply0` do not read it, but every other case dereferences it, so it must be set
   * before those selectors are applied.
   */
  SelectLevel $main;
  
  @Override
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    case 1: 
      Bundle bundle;
      // The cast sits inside `try` so that a bad argument is reported as `WrongType` against
      // `onCreate` at position 1, not as a raw `ClassCastException`.
      try
      {
        bundle = (Bundle)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    case 2: 
      this.$main.androidLogForm(arg1);
      return Values.empty;
    // Selector 4 also appears in `apply2`: with one argument it calls the one-parameter
    // `lookupInFormEnvironment`, and with two it calls the overload that also receives `arg2`.
    case 4: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    case 6: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is boxed to the canonical `Boolean` constants, which Scheme code can test
      // directly.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 11: 
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    case 12: 
      this.$main.sendError(arg1);
      return Values.empty;
    case 13: 
      this.$main.processException(arg1);
      return Values.empty;
    default: 
      return super.apply1(method, arg1);
    }
  }
  
  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx)
  {
    switch (method.selector)
    {
    case 1: 
      // Example: calling `onCreate` with a `String` returns the negative code here before any
      // `ctx` field is written.
      if (!(arg1 instanceof Bundle)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 4: 
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    // These targets take a plain `Object`, so every argument is accepted without a type test.
    case 2: 
    case 11: 
    case 12: 
    case 13: 
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    default: 
      return super.match1(method, arg1, ctx);
    }
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    case 3: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    case 4: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    case 7: 
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    case 8: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 10: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 15: 
      // Unlike the registration selectors, these two return the target's result directly, not
      // `Values.empty`.
      return this.$main.lookupHandler(arg1, arg2);
    case 21: 
      return this.$main.SelectLevel$OtherScreenClosed(arg1, arg2);
    default: 
      return super.apply2(method, arg1, arg2);
    }
  }
  
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx)
  {
    switch (method.selector)
    {
    case 3: 
    case 4: 
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    case 8: 
    case 10: 
    case 15: 
    case 21: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    default: 
      return super.match2(method, arg1, arg2, ctx);
    }
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 9: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // Each argument is cast separately, so the `WrongType` reports the exact failing position: 1
    // for the component, 2 and 3 for the two strings, 4 for the array.
    case 14: 
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
  
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (method.selector)
    {
    case 9: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 14: 
      // Each failing argument position yields its own mismatch code
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      // Arguments are stored as they pass their checks. If `arg3` fails, for example, `ctx.value1`
      // and `ctx.value2` are already written while `proc` and `pc` are not.
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, ctx);
    }
  }
  
  /**
   * Zero-argument calls: Click handlers and Initialize run on $main, while the property and value
   * bodies are static. Case order has no effect on which branch runs.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Most widgets have a `Properties` and a `PropertiesRepl` selector. Click handlers exist only
    // for Button1 to Button8. Selector 17 runs `$define`, which returns nothing, so `Values.empty`
    // is returned for it. Selector 21 is absent because `SelectLevel$OtherScreenClosed` takes two
    // arguments and is handled in `apply2`.
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 67: 
      return this.$main.Button6$Click();
    case 66: 
      return SelectLevel.button6Properties();
    case 65: 
      return SelectLevel.button6PropertiesRepl();
    case 64: 
      return SelectLevel.label5Properties();
    case 63: 
      return SelectLevel.label5PropertiesRepl();
    case 62: 
      return this.$main.Button5$Click();
    case 61: 
      return SelectLevel.button5Properties();
    case 60: 
      return SelectLevel.button5PropertiesRepl();
    case 59: 
      return SelectLevel.label4Properties();
    case 58: 
      return SelectLevel.label4PropertiesRepl();
    case 57: 
      return this.$main.Button4$Click();
    case 56: 
      return SelectLevel.button4Properties();
    case 55: 
      return SelectLevel.button4PropertiesRepl();
    case 54: 
      return SelectLevel.horizontalArrangement2Properties();
    case 53: 
      return SelectLevel.horizontalArrangement2PropertiesRepl();
    case 52: 
      return this.$main.Button8$Click();
    case 51: 
      return SelectLevel.button8Properties();
    case 50: 
      return SelectLevel.button8PropertiesRepl();
    case 49: 
      return SelectLevel.label6Properties();
    case 48: 
      return SelectLevel.label6PropertiesRepl();
    case 47: 
      return this.$main.Button7$Click();
    case 46: 
      return SelectLevel.button7Properties();
    case 45: 
      return SelectLevel.button7PropertiesRepl();
    case 44: 
      return SelectLevel.label7Properties();
    case 43: 
      return SelectLevel.label7PropertiesRepl();
    case 42: 
      return SelectLevel.button9Properties();
    case 41: 
      return SelectLevel.button9PropertiesRepl();
    case 40: 
      return SelectLevel.horizontalArrangement3Properties();
    case 39: 
      return SelectLevel.horizontalArrangement3PropertiesRepl();
    case 38: 
      return this.$main.Button3$Click();
    case 37: 
      return SelectLevel.button3Properties();
    case 36: 
      return SelectLevel.button3PropertiesRepl();
    case 35: 
      return SelectLevel.label3Properties();
    case 34: 
      return SelectLevel.label3PropertiesRepl();
    case 33: 
      return this.$main.Button2$Click();
    case 32: 
      return SelectLevel.button2Properties();
    case 31: 
      return SelectLevel.button2PropertiesRepl();
    case 30: 
      return SelectLevel.label2Properties();
    case 29: 
      return SelectLevel.label2PropertiesRepl();
    case 28: 
      return this.$main.Button1$Click();
    case 27: 
      return SelectLevel.button1Properties();
    case 26: 
      return SelectLevel.button1PropertiesRepl();
    case 25: 
      return SelectLevel.horizontalArrangement1Properties();
    case 24: 
      return SelectLevel.horizontalArrangement1PropertiesRepl();
    case 23: 
      return SelectLevel.verticalArrangement1Properties();
    case 22: 
      return SelectLevel.verticalArrangement1PropertiesRepl();
    case 20: 
      return this.$main.SelectLevel$Initialize();
    case 19: 
      return SelectLevel.screenProperties();
    case 18: 
      return SelectLevel.gEndingValue();
    case 17: 
      this.$main.$define();
      return Values.empty;
    case 16: 
      return SelectLevel.nullValue();
    }
  }
  
  @Override
  public int match0(ModuleMethod method, CallContext ctx)
  {
    // A range test stands in for listing each case, so it must agree with the cases in `apply0`. A
    // new zero-argument selector outside 16–67 would need this bound changed as well.
    int selector = method.selector;
    // Every zero-argument selector from 16 to 67 except 21
    if (selector >= 16 && selector <= 67 && selector != 21)
    {
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    }
    return super.match0(method, ctx);
  }
}
