/*
 * Shows the letter grid on the main screen and handles the toolbar menu inflated from R.menu.home.
 * Favourites replaces the grid inside R.id.container. About starts AboutMeActivity through its own
 * intent factory.
 */
package com.quasavik.food;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.quasavik.food.base.BaseActivity;
import com.quasavik.food.ui.about.AboutMeActivity;
import com.quasavik.food.ui.alphabet.AlphabetListFragment;
import com.quasavik.food.ui.favourite.FavouriteListFragment;

/**
 * Main screen: the letter grid, with the favourites and the about screen in the toolbar's menu.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Only a first creation adds the grid. After recreation the fragment manager restores the
        // fragment itself, and adding another would stack a second grid in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new AlphabetListFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favourite) {
            // Back returns to the letter grid.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new FavouriteListFragment()).addToBackStack(null).commit();
            return true;
        }
        if (item.getItemId() == R.id.action_about) {
            startActivity(AboutMeActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
