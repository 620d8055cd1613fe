/*
 * Robolectric tests that drive the app from its splash screen. Each test builds activities itself,
 * follows the intents they start through shadowOf, and checks views, toasts, intents and FoodDAO
 * rows. The database singleton lives in a static field, so an after-hook closes and clears it
 * between tests. Expected texts come from getFoodDataZG or uni2zg, because the saved font is
 * Zawgyi.
 */
package com.quasavik.food;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavik.food.common.AppData;
import com.quasavik.food.common.Rabbit;
import com.quasavik.food.data.SharedPreferenceManager;
import com.quasavik.food.data.db.AppDatabase;
import com.quasavik.food.data.db.FoodDAO;
import com.quasavik.food.data.model.Food;
import com.quasavik.food.ui.about.AboutMeActivity;
import com.quasavik.food.ui.alphabet.AlphabetListFragment;
import com.quasavik.food.ui.character.CharacterListActivity;
import com.quasavik.food.ui.favourite.FavouriteListFragment;
import com.quasavik.food.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test for each thing the app does, each begun from the splash screen as the launcher begins
 * the app. Robolectric's own text measuring reads as a Zawgyi device, so the saved font is Zawgyi
 * throughout.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodAppTest {
    /**
     * The application of the test that is running. Robolectric gives each test a fresh one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        // INSTANCE is private and static, so only reflection can close it and null it. Otherwise
        // the next test would get a database bound to this test's application. Every test opens
        // the database, so the field is set by the time this runs.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void firstStartSavesTheFontSeedsTheFoodsOnceAndOpensTheMainScreen() {
        // setup runs the splash through resume. By then it has saved the font, seeded the rows,
        // started MainActivity and finished itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreferenceManager.isUnicode(context));
        FoodDAO dao = AppDatabase.getDatabase(context).getFoodDAO();
        // No row is a favourite yet, so the first non-favourite row is the first seeded pair,
        // stored in its Zawgyi spelling.
        assertEquals(AppData.getFoodDataZG().get(0).getMainFood(), dao.getFavourite(false).get(0).getMainFood());

        // A second launch must not seed again, so the count stays at the eight pairs of AppData.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AppData.getFoodData().size(), dao.getFoodCount());
    }

    @Test
    public void mainScreenShowsTheLetterGridThatItsSearchFilters() {
        MainActivity main = start();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlphabetListFragment);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // 35 cells are the 34 letters, codes 1 to 34, plus the blank spacer. With 5 columns that
        // makes 7 rows.
        assertEquals(35, grid.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.iv_alphabet)).getDrawable());

        SearchView search = searchView(main);
        // Only the worker half runs here, so nothing is published and the count stays at 35. The
        // setQuery below runs the whole filter and leaves 1 cell.
        filterOnTheWorkerThread(grid, "\u1000");
        assertEquals(35, grid.getAdapter().getItemCount());
        search.setQuery("\u1000", false);
        assertEquals(1, grid.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(35, grid.getAdapter().getItemCount());

        InputMethodManager keyboard = context.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(search, 0);
        // Submitting runs the listener's keyboard hiding, so the keyboard shown just before is
        // gone.
        search.setQuery("\u1000", true);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void tappingALetterOpensItsFoodsOrWarnsThatItHasNone() {
        MainActivity main = start();
        // The first letter has the two pairs with char code 1, so the tap opens its list.
        assertEquals(CharacterListActivity.class.getName(), tapLetter(main, 0).getComponent().getClassName());

        // The second letter has no foods.
        assertNull(tapLetter(main, 1));
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.ic_warning, resourceOf(((ImageView) toast.findViewById(R.id.iv_toast_icon)).getDrawable()));
        assertEquals("\u1019\u103d\u1010\u1039\u1010\u1019\u1039\u1038 \u1019\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b",
                ((TextView) toast.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void letterScreenListsItsFoodsAndItsHeartsMarkFavourites() {
        // The intent from the tap is passed on, so the new screen reads the char code and name
        // that the grid put in it.
        CharacterListActivity letter = Robolectric.buildActivity(CharacterListActivity.class, tapLetter(start(), 0)).setup().get();
        assertEquals("\u1000", ((Toolbar) letter.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = letter.findViewById(R.id.recycler_view);
        // Two rows: the chicken and egg pairs, both with char code 1.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(AppData.getFoodDataZG().get(0).getMainFood(), textOf(row, R.id.tv_main_food));
        assertEquals(AppData.getFoodDataZG().get(0).getCombineFood(), textOf(row, R.id.tv_combine_food));
        assertEquals(R.drawable.ic_like, resourceOf(((ImageView) row.findViewById(R.id.iv_favourite)).getDrawable()));

        row.findViewById(R.id.iv_favourite).performClick();
        // The heart's work is posted to the main looper, so it must run before the database and
        // icon are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppData.getFoodDataZG().get(0).getMainFood(), favourites().get(0).getMainFood());
        // The heart reloads through loadData, so the row stays in the list with its icon now
        // ic_liked.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_liked, resourceOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_favourite)).getDrawable()));
    }

    @Test
    public void favouritesShowTheMarkedFoodsLoseUnmarkedOnesAndFilterByMainFood() {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.action_favourite);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FavouriteListFragment);
        // Nothing is marked yet, so the empty-list text is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty_list).getVisibility());

        // Chicken (status 1) and prawn (status 3) become favourites; Back goes to the grid.
        FoodDAO dao = AppDatabase.getDatabase(context).getFoodDAO();
        dao.setFavourite(1, true);
        dao.setFavourite(6, true);
        main.onBackPressed();
        // The fragment's list was read when its view was made, so the marks are seen only after
        // Back and reopening rebuild it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AlphabetListFragment);
        shadowOf(main).clickMenuItem(R.id.action_favourite);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows keep table order: status 1 gets the danger border and status 3 the death border.
        assertEquals(R.drawable.bg_left_border_danger, resourceOf(list.getChildAt(0).findViewById(R.id.relative_layout).getBackground()));
        assertEquals(R.drawable.bg_left_border_death, resourceOf(list.getChildAt(1).findViewById(R.id.relative_layout).getBackground()));

        // The query matches one of the two main foods, but only a full filter shrinks the list (2
        // to 1). Clearing the query restores both rows.
        filterOnTheWorkerThread(list, Rabbit.uni2zg("\u1015\u102f"));
        assertEquals(2, list.getAdapter().getItemCount());
        searchView(main).setQuery(Rabbit.uni2zg("\u1015\u102f"), false);
        assertEquals(1, list.getAdapter().getItemCount());
        searchView(main).setQuery("", false);
        assertEquals(2, list.getAdapter().getItemCount());

        // Unmarking the first row (chicken) leaves only the prawn, AppData index 5, both on screen
        // and in the table.
        list.getChildAt(0).findViewById(R.id.iv_favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, favourites().size());
        assertEquals(AppData.getFoodDataZG().get(5).getMainFood(), textOf(list.getChildAt(0), R.id.tv_main_food));
    }

    @Test
    public void aboutShowsItsTextsInTheSavedFontAndOpensTheFacebookPage() {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.action_about);
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The expected title is the Zawgyi spelling that RabbitTest also checks.
        assertEquals("\u1000\u103c\u107d\u1014\u1039\u102f\u1015\u1039\u104f\u1021\u1031\u107e\u1000\u102c\u1004\u1039\u1038",
                ((Toolbar) about.findViewById(R.id.toolbar)).getTitle());
        assertEquals(Rabbit.uni2zg(about.getString(R.string.info)), textOf(about.getWindow().getDecorView(), R.id.tv_info));

        // The web address without the Facebook app, the app's own links with it, by its version.
        assertEquals(AboutMeActivity.FACEBOOK_URL, tapFacebook(about));
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(context.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=" + AboutMeActivity.FACEBOOK_URL, tapFacebook(about));
        facebook.versionCode = 3002849;
        shadowOf(context.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/" + AboutMeActivity.FACEBOOK_PAGE_ID, tapFacebook(about));

        // Home reaches BaseActivity's onSupportNavigateUp, whose Back finishes the screen.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    /** Starts the app from its launcher screen and returns the main screen that it opens. */
    private static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records started intents but never launches them, so the splash's intent is
        // built into MainActivity here.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static Intent tapLetter(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null when the tap started nothing. Reading the intent also removes it, so each
        // call sees only its own tap.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String tapFacebook(AboutMeActivity about) {
        about.findViewById(R.id.iv_facebook).performClick();
        return shadowOf(about).getNextStartedActivity().getDataString();
    }

    private static SearchView searchView(MainActivity main) {
        // The search item sits in the toolbar's menu because MainActivity made the toolbar its
        // action bar.
        return (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
    }

    /**
     * Runs the part of a search's filter that Android runs on a worker thread (Robolectric runs
     * the whole filter at once): the rows it finds must wait for the UI thread to publish them.
     */
    private static void filterOnTheWorkerThread(RecyclerView list, String query) {
        // performFiltering is protected, so reflection calls it and skips publishResults.
        ReflectionHelpers.callInstanceMethod(((Filterable) list.getAdapter()).getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, query));
    }

    private List<Food> favourites() {
        return AppDatabase.getDatabase(context).getFoodDAO().getFavourite(true);
    }

    private static String textOf(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
