/*
 * Boots SelectLevel in a landscape configuration with native graphics, prints its visible view
 * tree with each text, and draws the window's decor view into a PNG file. print walks the tree
 * depth first, indenting two spaces per level.
 */
package valvadex.ai_edu.gamemakingprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots SelectLevel under Robolectric as a phone in landscape would, prints the
 * screen's visible widgets in order with their texts and saves a screenshot to
 * target/SelectLevel.png. Run it with: mvn -q test -Dtest='Start$Screen'
 */
public class Start {

  @RunWith(RobolectricTestRunner.class)
  @Config(qualifiers = "land")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Screen {

    @Test
    public void start() throws IOException {
      SelectLevel form = Robolectric.buildActivity(SelectLevel.class).setup().get();
      print(form.findViewById(android.R.id.content), "");
      View screen = form.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      // FileOutputStream does not create folders, so this throws an IOException when target is
      // missing.
      try (FileOutputStream out = new FileOutputStream("target/SelectLevel.png")) {
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: target/SelectLevel.png");
    }

    private static void print(View view, String indent) {
      // A hidden or gone view is skipped together with all of its children.
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      // Buttons are TextViews too, so they also print their text in quotes.
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println(indent + view.getClass().getSimpleName() + text);
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
