/*
 * Hosts four tab pages in one container. All four are added and hidden in a single transaction,
 * and then the first is shown. When the radio group's checked button changes, every page is hidden
 * and the page at that button's position is shown.
 */
package app.com.drawing.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import paint.com.sunshine.R;

import bellarex.com.lmfnuockjhwr.fragment.HomeFragment;
import bellarex.com.lmfnuockjhwr.fragment.MineFragment;
import bellarex.com.lmfnuockjhwr.fragment.Tab2Fragment;
import bellarex.com.lmfnuockjhwr.fragment.Tab3Fragment;

/**
 * The launcher: four tabs, each showing its page and hiding the others.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order matters: a page's index here must equal its radio button's position in the tabs
     * group, because the listener maps one onto the other.
     */
    private final Fragment[] pages = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(), new MineFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made anew here, so none is restored from a saved state.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            // Every page is added up front and kept, so a tab switch only toggles visibility and
            // never recreates a page.
            transaction.add(R.id.container, page).hide(page);
        }
        // commitNow applies the first page's visibility right away, not in a queued commit.
        transaction.show(pages[0]).commitNow();
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction change = getSupportFragmentManager().beginTransaction();
            for (Fragment page : pages) {
                change.hide(page);
            }
            // indexOfChild turns the checked id into a position. For example, the third button
            // gives 2, which shows pages[2], a Tab3Fragment.
            change.show(pages[group.indexOfChild(group.findViewById(checkedId))]).commit();
        });
    }
}
