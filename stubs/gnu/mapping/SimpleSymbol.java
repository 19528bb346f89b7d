// Stand-in for Kawa's gnu.mapping.SimpleSymbol: symbols interned by name, so that one name gives
// one object.
package gnu.mapping;

import java.io.ObjectStreamException;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The interned symbol of this name: this one, unless one was interned before. */
  public Object readResolve() throws ObjectStreamException {
    return intern(this);
  }

  public static SimpleSymbol valueOf(String name) {
    return intern(new SimpleSymbol(name));
  }

  private static SimpleSymbol intern(SimpleSymbol symbol) {
    SimpleSymbol earlier = interned.putIfAbsent(symbol.getName(), symbol);
    return earlier == null ? symbol : earlier;
  }
}
