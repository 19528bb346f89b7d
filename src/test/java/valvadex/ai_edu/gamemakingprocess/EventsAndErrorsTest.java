/*
 * Checks how SelectLevel routes events, reports failures and exposes its procedures, using
 * SelectLevelTest's helpers to open the screen and list the screens it started. Events pass
 * through the EventDispatcher stub, which offers the sender's event to the form once for each name
 * registered for it, while the form's own dispatchEvent answers whether a handler ran. Two tests
 * turn on runtime's static repl flag and set it back to FALSE in a finally block, since it would
 * otherwise change how later screens are built.
 */
package valvadex.ai_edu.gamemakingprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_edu.gamemakingprocess.SelectLevelTest.open;
import static valvadex.ai_edu.gamemakingprocess.SelectLevelTest.started;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventsAndErrorsTest {

  @Test
  public void anEventGoesToEachNameRegisteredForItThatIsBoundToTheSender() {
    SelectLevel form = open();
    // Binding Twin to Button1, and Twin$Click to Button2's handler, makes Twin a second name for
    // Button1, so one click runs Button1's handler and then Button2's, opening Screen4 with 1 and
    // then 2.
    form.addToFormEnvironment(SimpleSymbol.valueOf("Twin"), form.Button1);
    form.addToFormEnvironment(SimpleSymbol.valueOf("Twin$Click"), form.button2ClickMethod);
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    EventDispatcher.registerEventForDelegation(form, "Twin", "Click");
    assertTrue(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    assertEquals(List.of("Screen4 1", "Screen4 2"), started(form));

    // Ghost was not bound, so it lost its delegation: binding it now routes nothing to it.
    form.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), form.Button1);
    form.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), form.button3ClickMethod);
    EventDispatcher.dispatchEvent(form.Button1, "Click");
    assertEquals(List.of("Screen4 1", "Screen4 2"), started(form));

    // The name Button1 is bound to a component other than the sender Button2, so the form
    // declines; an unbound name is declined the same way, and neither opens a screen.
    assertFalse(form.dispatchEvent(form.Button2, "Button1", "Click", new Object[0]));
    assertFalse(form.dispatchEvent(form.Button1, "Nobody", "Click", new Object[0]));
    assertEquals(List.of(), started(form));
  }

  @Test
  public void aHandlerThatFailsShowsTheRuntimeErrorAlertWhichEndsTheScreen() {
    SelectLevelTest.storeInTinyDB("ten");
    // The stored text ten is a bare word, which the TinyDB stub rejects as JSON, so reading it
    // during Initialize fails and raises the alert checked below.
    SelectLevel form = open();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Invalid JSON", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("ten"));
    assertEquals(3, ((ViewGroup) SelectLevelTest.screenRoot(form).getChildAt(0)).getChildCount());
    // A failing handler is caught and answered with false rather than thrown to the caller.
    assertFalse(form.dispatchEvent(form, "SelectLevel", "Initialize", new Object[0]));
    assertFalse(form.isFinishing());

    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void aFailureInsideRunIsReportedAndTheRestIsStillBuilt() {
    SelectLevel form = open();
    // With the repl flag on and no current form recorded in runtime, rerunning $define takes the
    // live-build path and meets a failure there.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = null;
    try {
      form.$define();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The failure is shown as an alert titled Runtime Error instead of escaping $define, and the
    // bindings made around it are still in place.
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertSame(form, form.lookupInFormEnvironment(SelectLevel.selectLevelSymbol));
    assertTrue(form.globalVarEnvironment.isBound(SelectLevel.theNullValueSymbol));
  }

  @Test
  public void sendErrorLogsTheErrorsTextForTheLiveDevelopmentHost() throws Throwable {
    SelectLevel form = open();
    // The log entry is the error's toString: the class name, then ': ', then the first constructor
    // argument. So boom appears and the second argument, Oops, does not; a null error logs a null
    // message.
    form.sendErrorMethod.apply1(new YailRuntimeError("boom", "Oops"));
    form.sendErrorMethod.apply1(null);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
    assertEquals(YailRuntimeError.class.getName() + ": boom", logs.get(0).msg);
    assertNull(logs.get(1).msg);
  }

  @Test
  public void theFormsProceduresRunTheirBodiesByName() throws Throwable {
    SelectLevel form = open();
    SimpleSymbol extra = SimpleSymbol.valueOf("Extra");
    form.addToFormEnvironmentMethod.apply2(extra, "value");
    assertEquals(Boolean.TRUE, form.isBoundInFormEnvironmentMethod.apply1(extra));
    assertEquals("value", form.lookupInFormEnvironmentMethod.apply1(extra));
    // With one argument an unbound name gives FALSE; with a second argument, that argument is
    // returned instead.
    assertEquals(Boolean.FALSE, form.lookupInFormEnvironmentMethod.apply1(SimpleSymbol.valueOf("Unbound")));
    assertEquals("fallback", form.lookupInFormEnvironmentMethod.apply2(SimpleSymbol.valueOf("Unbound"), "fallback"));
    assertSame(form.button1ClickMethod, form.lookupHandlerMethod.apply2("Button1", "Click"));

    form.button4ClickMethod.apply0();
    assertEquals(List.of("Screen4 4"), started(form));
    // OtherScreenClosed ends this screen only when the closed screen is Screen4; EPICQUEST closing
    // leaves it open.
    form.selectLevelOtherScreenClosedMethod.apply2("EPICQUEST", "");
    assertFalse(form.isFinishing());
    form.selectLevelOtherScreenClosedMethod.apply2("Screen4", "");
    assertTrue(form.isFinishing());
  }

  @Test
  public void anArgumentOfTheWrongTypeNamesTheProcedureAndItsPosition() {
    SelectLevel form = open();
    // Each call puts a wrong type in one position, a string where a symbol is wanted or 7 where
    // the event name is wanted, and the message must quote the procedure and give that position as
    // #n.
    assertWrongType("'lookup-in-form-environment'", 1, () -> form.lookupInFormEnvironmentMethod.apply1("Button1"));
    assertWrongType("'add-to-form-environment'", 1, () -> form.addToFormEnvironmentMethod.apply2("Button1", form));
    assertWrongType("'dispatchEvent'", 3, () -> form.dispatchEventMethod.apply4(form.Button1, "Button1", 7, new Object[0]));
    // symbolAppend turns each part into a string by symbol->string, so the plain string $Click is
    // rejected as its first argument.
    assertWrongType("'symbol->string'", 1, () -> SelectLevel.symbolAppend(new Object[] {SelectLevel.button1Symbol, "$Click"}));

    // The match methods check the same types before a call, and a rejection names the position.
    SelectLevel$frame frame = new SelectLevel$frame();
    CallContext context = new CallContext();
    // A match result of 0 means the arguments were accepted; putting 7 in the event name's place
    // gives the nonzero code that the last line pins exactly.
    assertEquals(0, frame.match1(form.onCreateMethod, new Bundle(), context));
    assertEquals(0, frame.match1(form.processExceptionMethod, new RuntimeException("boom"), context));
    assertEquals(0, frame.match4(form.dispatchEventMethod, form.Button1, "Button1", "Click", new Object[0], context));
    assertEquals(-786429, frame.match4(form.dispatchEventMethod, form.Button1, "Button1", 7, new Object[0], context));
  }

  @Test
  public void symbolAppendGivesTheInternedSymbolOfTheJoinedNames() throws Throwable {
    // The joined name is interned, so it is the very object the form holds as its Button1$Click
    // symbol.
    assertSame(SelectLevel.button1ClickSymbol,
        SelectLevel.symbolAppend(new Object[] {SelectLevel.button1Symbol, SimpleSymbol.valueOf("$Click")}));
  }

  private static void assertWrongType(String procedure, int position, ThrowingRunnable call) {
    String message = assertThrows(WrongType.class, call).getMessage();
    assertTrue(message, message.contains(procedure) && message.contains("#" + position));
  }
}
