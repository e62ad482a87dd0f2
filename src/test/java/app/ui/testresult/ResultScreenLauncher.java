/*
 * Renders the result screen from sample files for a person to look at. It starts the result server
 * on the attempts file, stores the selected test, opens the activity with the overview file, and
 * waits up to ten seconds for rank and analysis. A timeout only prints a note, so the output shows
 * the screen as far as it got. It then prints every visible non-empty text and draws the content
 * at its full height into a PNG.
 */
package app.ui.testresult;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import server.ResultServer;

/**
 * The start command, not a test: runs TestResultActivity under Robolectric with the result server
 * stand-in, on the files named by the properties overview, selectedTest and attempts (sample files
 * in stubs/data by default). Once rank and analysis have arrived it prints each shown text with its
 * view's id and saves the screen's content to target/result-screen.png.
 * mvn -q test -Dtest=ResultScreenLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultScreenLauncher {
    @Test
    public void run() throws Exception {
        // Each sample path can be replaced with a system property of the same name.
        ResultServer server = new ResultServer(Path.of(System.getProperty("attempts", "stubs/data/attempts.json")), 0);
        try {
            ResultScreen.select(Files.readString(Path.of(System.getProperty("selectedTest", "stubs/data/selected-test.json"))), server.url());
            TestResultFragment fragment = ResultScreen.open(Files.readString(Path.of(System.getProperty("overview", "stubs/data/overview.json"))));
            if (!ResultScreen.await(() -> ResultScreen.loaded(fragment))) {
                System.out.println("(rank or analysis did not arrive)");
            }
            print(fragment.binding.root);
            // Measured at the root's width with an unbounded height, so the image takes the
            // content's full height rather than the window's.
            View content = fragment.binding.root.getChildAt(0);
            content.measure(View.MeasureSpec.makeMeasureSpec(fragment.binding.root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            // Native graphics mode makes the draw produce real pixels, and the white fill sits
            // behind any transparent views.
            Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            content.draw(canvas);
            try (OutputStream out = new FileOutputStream("target/result-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to target/result-screen.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so nothing below it prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            // Views without an id print as "-".
            String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
