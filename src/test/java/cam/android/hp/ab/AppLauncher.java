package cam.android.hp.ab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user starts it, under Robolectric (its host here), outside of `mvn test` (the
 * name does not end in Test): the application (StandInApplication: the app's own start, with its
 * stored settings pointing at the backend stand-in on 127.0.0.1), then the launcher activity, which
 * goes on to MainActivity. It lets the main looper run until MainActivity shows, prints the texts on
 * screen and saves a PNG screenshot.
 *   mvn -B test-compile exec:exec@run-app [-Dapp.screenshot=shot.png]
 * -Dapp.activity names another activity to start from; -Dapp.runMillis how long to let it run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
  static final String LAUNCHER = "cam.android.hp.ab.loading.LoadingActivity";
  static final String MAIN = "cam.android.hp.ab.main.MainActivity";

  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(AppLauncher.class);
    r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); System.err.println(f.getTrace()); });
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void run() throws Exception {
    String name = System.getProperty("app.activity", "");
    if (name.isEmpty()) name = LAUNCHER;
    Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().visible().get();
    System.out.println("started " + activity.getClass().getName());
    // The splash opens the next screen once its requests answer (on other threads): follow it.
    long end = System.currentTimeMillis() + 20_000;
    while (!activity.getClass().getName().equals(MAIN) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
            .setup().visible().get();
        System.out.println("started " + activity.getClass().getName());
      } else {
        Thread.sleep(20);
      }
    }
    // let the main looper run a while, as an app would (animations, posted work, answers)
    long ms = Long.getLong("app.runMillis", 3000);
    for (long t = 0; t < ms; t += 16) {
      ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
      Thread.sleep(1);
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("on screen: " + activity.getClass().getName() + ", window " + root.getWidth() + "x" + root.getHeight());
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    for (String t : texts) System.out.println("  text: " + t);
    String shot = System.getProperty("app.screenshot");
    if (shot != null && !shot.isEmpty()) {
      Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bm));
      File file = new File(shot);
      if (file.getParentFile() != null) file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
        bm.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot written to " + file.getAbsolutePath());
    }
    StandInApplication.Companion.getServer().stop();
  }

  /** The texts of the visible TextViews, in layout order. */
  static void collectTexts(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
    }
  }
}
