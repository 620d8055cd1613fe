package com.quasavik.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher does, from the manifest's launcher activity, follows it to
 * the screen it opens, prints what that screen shows and draws it to target/screen.png. Run by
 * the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Assumes the launcher screen starts another activity during setup. Without one, the
        // intent would be null and open would fail on it.
        screen = open(shadowOf(screen).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // The decor view already has a size from setup's layout pass. A width or height of zero
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The stream is closed even if compressing fails. The target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/screen.png");
    }

    /**
     * Loads whatever activity class the intent names and builds it with that intent, so its extras
     * reach getIntent.
     */
    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Prints the toolbar's title and menu, each list's size and every text that is shown. */
    static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Toolbar) {
            Menu menu = ((Toolbar) view).getMenu();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) {
                items.append(" [").append(menu.getItem(i).getTitle()).append(']');
            }
            System.out.println("Toolbar: " + ((Toolbar) view).getTitle() + ", menu:" + items);
            // Returns here, so the toolbar's child views are not visited and its title is printed
            // only once.
            return;
        }
        if (view instanceof RecyclerView) {
            // The list's child views are still visited below, so the texts of the rows on screen
            // print as well.
            System.out.println("List of " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
