package valvadex.ai_edu.gamemakingprocess;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches calls to the SelectLevel form's procedures by the selector number of the
 * ModuleMethod; apply methods run a call, match methods check the arguments first.
 */
public class SelectLevel$frame extends ModuleBody
{
  /**
   * Receives every instance call made here, so it has to be set before any selector other than the
   * static lambdas runs.
   */
  SelectLevel $main;
  
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    Symbol localSymbol;
    switch (paramModuleMethod.selector)
    {
    case 1: 
      Bundle localBundle;
      try
      {
        localBundle = (Bundle)paramObject;
      }
      catch (ClassCastException localClassCastException)
      {
        // A failed cast becomes WrongType, carrying the procedure name as seen from Scheme and the
        // 1-based position of the bad argument.
        throw new WrongType(localClassCastException, "onCreate", 1, paramObject);
      }
      this.$main.onCreate(localBundle);
      // Void targets report their result as Values.empty, not null.
      return Values.empty;
    case 2: 
      this.$main.androidLogForm(paramObject);
      return Values.empty;
    case 4: 
      try
      {
        localSymbol = (Symbol)paramObject;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject);
      }
      return this.$main.lookupInFormEnvironment(localSymbol);
    case 6: 
      try
      {
        localSymbol = (Symbol)paramObject;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, paramObject);
      }
      // The Java boolean is boxed to the shared Boolean constants so the result is a Scheme
      // boolean.
      return this.$main.isBoundInFormEnvironment(localSymbol) ? Boolean.TRUE : Boolean.FALSE;
    case 11: 
      this.$main.addToFormDoAfterCreation(paramObject);
      return Values.empty;
    case 12: 
      this.$main.sendError(paramObject);
      return Values.empty;
    case 13: 
      this.$main.processException(paramObject);
      return Values.empty;
    default: 
      return super.apply1(paramModuleMethod, paramObject);
    }
  }
  
  /**
   * Returns 0 and stores the argument and procedure in the call context when the selector accepts
   * it; a nonzero result rejects the call.
   */
  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 1: 
      if (!(paramObject instanceof Bundle)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      // Setting pc to the argument count tells the caller how many value slots were filled; it
      // must equal the arity of this match method.
      paramCallContext.pc = 1;
      return 0;
    // These selectors need a Symbol because apply1 casts the argument to Symbol; accepting
    // anything else here would only defer the failure to the cast.
    case 4: 
    case 6: 
      if (!(paramObject instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    // These targets take any Object, so every argument is accepted.
    case 2: 
    case 11: 
    case 12: 
    case 13: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    default: 
      // Selectors not handled here defer to ModuleBody.
      return super.match1(paramModuleMethod, paramObject, paramCallContext);
    }
  }
  
  /**
   * Two-argument calls; each case needs a matching entry in match2.
   */
  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2)
    throws Throwable
  {
    Symbol localSymbol;
    switch (paramModuleMethod.selector)
    {
    case 3: 
      try
      {
        localSymbol = (Symbol)paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "add-to-form-environment", 1, paramObject1);
      }
      this.$main.addToFormEnvironment(localSymbol, paramObject2);
      return Values.empty;
    // Selector 4 also has a one-argument form in apply1; changes to lookup-in-form-environment
    // must keep both forms and both match methods in step.
    case 4: 
      try
      {
        localSymbol = (Symbol)paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject1);
      }
      return this.$main.lookupInFormEnvironment(localSymbol, paramObject2);
    case 7: 
      try
      {
        localSymbol = (Symbol)paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "add-to-global-var-environment", 1, paramObject1);
      }
      this.$main.addToGlobalVarEnvironment(localSymbol, paramObject2);
      return Values.empty;
    case 8: 
      this.$main.addToEvents(paramObject1, paramObject2);
      return Values.empty;
    case 10: 
      this.$main.addToGlobalVars(paramObject1, paramObject2);
      return Values.empty;
    case 15: 
      return this.$main.lookupHandler(paramObject1, paramObject2);
    case 21: 
      return this.$main.SelectLevel$OtherScreenClosed(paramObject1, paramObject2);
    default: 
      return super.apply2(paramModuleMethod, paramObject1, paramObject2);
    }
  }
  
  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 3: 
    case 4: 
    case 7: 
      // apply2 casts the first argument of these selectors to Symbol, so only that position is
      // checked; the second is passed through untouched.
      if (!(paramObject1 instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 8: 
    case 10: 
    case 15: 
    case 21: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    default: 
      return super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
    }
  }
  
  /**
   * Four-argument calls: selector 9 adds a component, selector 14 dispatches an event and returns
   * whether it was handled.
   */
  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    case 9: 
      this.$main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
      return Values.empty;
    case 14: 
      Component localComponent;
      try
      {
        localComponent = (Component)paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 1, paramObject1);
      }
      String str1;
      try
      {
        str1 = (String)paramObject2;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 2, paramObject2);
      }
      String str2;
      try
      {
        str2 = (String)paramObject3;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 3, paramObject3);
      }
      Object[] arrayOfObject;
      try
      {
        arrayOfObject = (Object[])paramObject4;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 4, paramObject4);
      }
      return this.$main.dispatchEvent(localComponent, str1, str2, arrayOfObject) ? Boolean.TRUE : Boolean.FALSE;
    default: 
      return super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
    }
  }
  
  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    // addToComponents takes four plain Objects, so no argument is type-checked.
    case 9: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 14: 
      // Each failing argument position yields its own mismatch code
      if (!(paramObject1 instanceof Component)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof String)) {
        return -786430;
      }
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) {
        return -786429;
      }
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof Object[])) {
        return -786428;
      }
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    default: 
      return super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
    }
  }
  
  /**
   * Zero-argument calls: Click handlers and Initialize run on $main, while the property and value
   * bodies are static. Case order has no effect on which branch runs.
   */
  @Override
  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    default: 
      return super.apply0(paramModuleMethod);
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
    // $define returns nothing, so the empty multiple-value result stands in for the procedure's
    // value.
    case 17: 
      this.$main.$define();
      return Values.empty;
    case 16: 
      return SelectLevel.nullValue();
    }
  }
  
  /**
   * Accepts a call with no arguments only for the selectors that apply0 handles.
   */
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    int i = paramModuleMethod.selector;
    // Every zero-argument selector from 16 to 67 except 21
    if (i >= 16 && i <= 67 && i != 21)
    {
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    }
    return super.match0(paramModuleMethod, paramCallContext);
  }
}
