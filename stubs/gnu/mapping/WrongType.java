// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, naming the procedure
// and the argument's 1-based position.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {

  public WrongType(ClassCastException cause, String procname, int position, Object argValue) {
    super("Argument #" + position + " (" + argValue + ") to '" + procname + "' has wrong type", cause);
  }
}
