// Stand-in for Kawa's gnu.mapping.CallContext: the per-thread call state, with the consumer that
// receives a module body's values and the slots that the match methods fill.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  /** How many value slots a match method filled. */
  public int pc;

  public static CallContext getInstance() {
    return current.get();
  }
}
