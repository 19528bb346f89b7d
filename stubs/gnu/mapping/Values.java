// Stand-in for Kawa's gnu.mapping.Values: a multiple-value result, written value by value to a
// consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** No values at all: the result of a procedure that returns nothing. */
  public static final Values empty = new Values();

  private final Object[] values;

  private Values(Object... values) {
    this.values = values;
  }

  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values) {
      for (Object each : ((Values) value).values) {
        out.writeObject(each);
      }
    } else {
      out.writeObject(value);
    }
  }
}
