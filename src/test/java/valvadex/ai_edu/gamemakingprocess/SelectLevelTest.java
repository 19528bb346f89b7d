/*
 * Checks the screen SelectLevel builds, its start-up reading of TinyDB and where each button
 * leads, through static helpers that EventsAndErrorsTest reuses. open drives the activity through
 * onCreate, so $define and the Initialize event have run before it returns; storeInTinyDB writes
 * the preference that the TinyDB stub reads; started drains the screens the form opened for a
 * result. Colours are read from the GradientDrawable that the Button stub sets as a background.
 */
package valvadex.ai_edu.gamemakingprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelTest {
  /**
   * The trailing dot lets started cut a class name down to the bare screen name, so
   * valvadex.ai_edu.gamemakingprocess.Screen4 becomes Screen4.
   */
  static final String PACKAGE = "valvadex.ai_edu.gamemakingprocess.";

  static SelectLevel open() {
    return Robolectric.buildActivity(SelectLevel.class).setup().get();
  }

  static void storeInTinyDB(String json) {
    // TinyDB1 and the tag must match what the TinyDB stub reads; commit writes at once, so a
    // screen opened next sees the value, which is taken as JSON text.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit()
        .putString("congratulation!!", json).commit();
  }

  static LinearLayout screenRoot(Activity form) {
    // The content view's first child is the root LinearLayout that the Form stub installs in
    // onCreate.
    return (LinearLayout) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Row 0, 1 or 2 of VerticalArrangement1. */
  static LinearLayout row(Activity form, int index) {
    return (LinearLayout) ((ViewGroup) screenRoot(form).getChildAt(0)).getChildAt(index);
  }

  static List<String> texts(ViewGroup row) {
    // Every child is cast to TextView, which holds for labels and buttons alike but would fail on
    // an image.
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < row.getChildCount(); i++) {
      texts.add(((TextView) row.getChildAt(i)).getText().toString());
    }
    return texts;
  }

  /** Each screen started since the last call, in order, as "Name" or "Name startValue". */
  static List<String> started(Activity form) {
    List<String> screens = new ArrayList<>();
    // Robolectric gives back the latest start first, so inserting each at the front restores the
    // order of starting: clicks on level 2 and then level 6 give Screen4 2, Screen4 6. Each call
    // empties the queue, so the next one sees only newer starts.
    for (IntentForResult next; (next = shadowOf(form).getNextStartedActivityForResult()) != null; ) {
      // The start value is the JSON text that startNewForm wrote, so the number 2 reads as 2; a
      // screen opened without one shows its name alone.
      String startValue = next.intent.getStringExtra(Form.START_VALUE_EXTRA);
      String name = next.intent.getComponent().getClassName().replace(PACKAGE, "");
      screens.add(0, startValue == null ? name : name + " " + startValue);
    }
    return screens;
  }

  static int color(View view) {
    // Works only for views whose background is a GradientDrawable; a button showing an image would
    // fail the cast.
    return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
  }

  @Test
  public void opensInLandscapeWithThreeCentredRowsOnTheBackground() {
    SelectLevel form = open();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, form.getRequestedOrientation());
    assertFalse(form.getActionBar().isShowing());
    LinearLayout root = screenRoot(form);
    assertTrue(root.getBackground() instanceof BitmapDrawable);
    // Masking with CENTER checks both the horizontal and vertical centring bits while ignoring any
    // others.
    assertEquals(Gravity.CENTER, root.getGravity() & Gravity.CENTER);
    assertEquals(2, root.getChildCount());
    assertTrue(root.getChildAt(1) instanceof ImageView);
    assertEquals(3, ((ViewGroup) root.getChildAt(0)).getChildCount());

    LinearLayout levels = row(form, 0);
    // Sizes are given in dp and scaled by the display density, which is 1 here, so 450 stays 450
    // pixels.
    assertEquals(450, levels.getLayoutParams().width);
    assertEquals(List.of("level 1", "Too cold.....", "level 2", "Getting warm", "level 3"), texts(levels));
    Button level1 = (Button) levels.getChildAt(0);
    assertEquals(80, level1.getLayoutParams().width);
    assertEquals(60, level1.getLayoutParams().height);
    assertEquals(0xFFFFEDED, color(level1));
    TextView tooCold = (TextView) levels.getChildAt(1);
    assertEquals(Typeface.BOLD, tooCold.getTypeface().getStyle());
    assertEquals(0xFFFFD3D3, tooCold.getCurrentTextColor());

    LinearLayout quests = row(form, 1);
    assertEquals(List.of("", "", "Epic_Quest", "", ""), texts(quests));
    Button epicQuest = (Button) quests.getChildAt(2);
    assertEquals(100, epicQuest.getLayoutParams().width);
    assertEquals(0xFF00FF00, color(epicQuest));
    assertTrue(((GradientDrawable) epicQuest.getBackground()).getCornerRadius() > 0);
    Button home = (Button) quests.getChildAt(4);
    assertTrue(home.getBackground() instanceof BitmapDrawable);
    assertEquals(60, home.getLayoutParams().width);
    // Only the alpha byte is kept, so any colour with zero alpha passes.
    assertEquals(Color.TRANSPARENT, color(quests.getChildAt(0)) & 0xFF000000);

    LinearLayout hot = row(form, 2);
    assertEquals(List.of("level 4", "Little bit hot....", "Level 5", "Blazing fire!!", "Level 6"), texts(hot));
    Button level6 = (Button) hot.getChildAt(4);
    assertEquals(Typeface.BOLD, level6.getTypeface().getStyle());
    assertEquals(Color.WHITE, level6.getCurrentTextColor());
    assertEquals(0xFFFF3838, color(level6));
  }

  @Test
  public void tenUnderCongratulationOpensEndingAndNothingStoredStays() {
    // 10 is read as the number and "10" as the string, and either one opens Ending.
    storeInTinyDB("10");
    assertEquals(List.of("Ending"), started(open()));
    storeInTinyDB("\"10\"");
    assertEquals(List.of("Ending"), started(open()));

    // With nothing stored, GetValue returns its default, gEnding stays 0 and no screen opens.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit().clear().commit();
    SelectLevel stays = open();
    assertEquals(List.of(), started(stays));
    assertEquals(IntNum.make(0), stays.globalVarEnvironment.get(SelectLevel.gEndingSymbol));
    assertFalse(stays.isFinishing());
  }

  @Test
  public void levelButtonsOpenScreen4WithTheirLevel() {
    SelectLevel form = open();
    // The buttons sit at even positions with labels between them, so child 2 of row 0 is level 2
    // and child 4 of row 2 is Level 6.
    row(form, 0).getChildAt(2).performClick();
    row(form, 2).getChildAt(4).performClick();
    assertEquals(List.of("Screen4 2", "Screen4 6"), started(form));
  }

  @Test
  public void epicQuestOpensEpicQuestWithSix() {
    SelectLevel form = open();
    row(form, 1).getChildAt(2).performClick();
    assertEquals(List.of("EPICQUEST 6"), started(form));
  }

  @Test
  public void homeOpensScreen3WithNoStartValue() {
    SelectLevel form = open();
    row(form, 1).getChildAt(4).performClick();
    assertEquals(List.of("Screen3"), started(form));
  }

  @Test
  public void screen4ClosingClosesThisScreenAndScreen3ClosingDoesNot() {
    SelectLevel form = open();
    row(form, 1).getChildAt(4).performClick();
    // Closing Screen3 fires OtherScreenClosed with the name the stub remembered and, with no
    // result intent, an empty result; that does not end this screen.
    shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    assertFalse(form.isFinishing());

    row(form, 0).getChildAt(0).performClick();
    Intent screen4 = shadowOf(form).getNextStartedActivityForResult().intent;
    // Closing Screen4, here with a result, makes the handler end this screen.
    shadowOf(form).receiveResult(screen4, Activity.RESULT_OK, new Intent().putExtra(Form.RESULT_EXTRA, "done"));
    assertTrue(form.isFinishing());
  }

  @Test
  public void liveBuildMakesTheScreenAtOnceAndAnswersClicks() {
    // With the repl flag on, the components are made at once rather than queued, so
    // componentsToCreate is empty. The finally block turns the static flag back off for later
    // tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      SelectLevel form = open();
      assertEquals(LList.Empty, form.componentsToCreate);
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, form.getRequestedOrientation());
      assertEquals(List.of("level 1", "Too cold.....", "level 2", "Getting warm", "level 3"), texts(row(form, 0)));
      assertEquals(0xFFFF3838, color(row(form, 2).getChildAt(4)));
      row(form, 0).getChildAt(4).performClick();
      assertEquals(List.of("Screen4 3"), started(form));
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }
}
