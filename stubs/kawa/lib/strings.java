// Stand-in for Kawa's kawa.lib.strings: string-append, as a method and as a procedure object.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.WrongType;

public class strings extends ModuleBody {
  private static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

  public static FString stringAppend(Object... args) {
    StringBuilder appended = new StringBuilder();
    for (int i = 0; i < args.length; i++) {
      try {
        appended.append((CharSequence) args[i]);
      } catch (ClassCastException e) {
        throw new WrongType(e, "string-append", i + 1, args[i]);
      }
    }
    return new FString(appended);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    // Ignores the method argument and always appends, whereas Kawa's module picks the procedure by
    // the method's selector.
    return stringAppend(args);
  }
}
