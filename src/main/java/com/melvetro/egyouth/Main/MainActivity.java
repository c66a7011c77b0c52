/*
 * Hosts the navigation drawer and swaps sections into one container, main_container. On launch it
 * opens the drawer and shows the dashboard MainFragment. Choosing a drawer item removes whatever
 * was shown, then either replaces the container with a new section, shows the videos section, or
 * starts LiveFeedActivity. Most sections go through the support FragmentManager, while the
 * dashboard and videos are platform fragments, so removal and back handling check both managers.
 */
package com.melvetro.egyouth.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetro.egyouth.Agenda.AgendaFragment;
import com.melvetro.egyouth.Base.BaseActivity;
import com.melvetro.egyouth.Base.BaseActivityView;
import com.melvetro.egyouth.Base.BaseFragment;
import com.melvetro.egyouth.ContactUs.ContactUsFragment;
import com.melvetro.egyouth.Info.InfoFragment;
import com.melvetro.egyouth.Live.LiveFeedActivity;
import com.melvetro.egyouth.News.NewsFragment;
import com.melvetro.egyouth.Press.PressFragment;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.Register.RegisterFragment;
import com.melvetro.egyouth.photos.PhotosFragment;
import com.melvetro.egyouth.videos.VideosFragment;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener
        , BaseActivityView {


    private DrawerLayout drawer;
    private NavigationView navigationView;
    private TextView openMenu;

    /**
     * Background image behind the container; a drawer selection sets one drawable and onRestart
     * sets another.
     */
    ImageView bg = null;
    /**
     * Last section added through the support manager, remembered so the next selection removes it
     * first.
     */
    private Fragment fragment = null;
    private FragmentManager supportFragmentManager = null;
    private FragmentTransaction fragTransaction = null;

    /**
     * Fragments added through the platform manager, kept so a drawer selection can remove them
     * too.
     */
    private VideosFragment videosFragment = null;
    private MainFragment mainFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar, but its own indicator is turned off and
        // replaced with a menu icon whose click handler below opens or closes the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_action_menu);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawers();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        // syncState applies the indicator settings to the toolbar; the drawer is then opened so
        // the menu is visible at launch.
        toggle.syncState();
        drawer.openDrawer(GravityCompat.START);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // initViews reads the navigation header, so it has to run after navigationView is assigned
        // above.
        initViews();

        bg = findViewById(R.id.main_image);
        supportFragmentManager = getSupportFragmentManager();
        fragment = null;

        // The dashboard is a platform fragment, shown until a section is chosen; a section that
        // the support manager restores stays in front.
        if (supportFragmentManager.findFragmentById(R.id.main_container) == null) {
            mainFragment = new MainFragment();
            getFragmentManager().beginTransaction().replace(R.id.main_container, mainFragment).commit();
        }

        // onNavigationItemSelected shows this text only for the live feed item and hides it for
        // every other item; tapping it reopens the drawer.
        openMenu = findViewById(R.id.tv_open_menu);
        openMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(GravityCompat.START);
            }
        });
    }

    private void initViews() {
        ImageView drawerCloseImageView = navigationView.getHeaderView(0).findViewById(R.id.drawerCloseImageView);
        drawerCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.closeDrawers();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it pops the child back stack of the platform
        // fragment in the container, then that of the support fragment. Only when neither has
        // entries does the default back run, which may finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            android.app.Fragment currentFragment = getFragmentManager().findFragmentById(R.id.main_container);
            if (currentFragment != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                currentFragment.getChildFragmentManager().popBackStack();
            } else {
                Fragment sectionFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                if (sectionFragment != null && sectionFragment.getChildFragmentManager().getBackStackEntryCount() > 0)
                    sectionFragment.getChildFragmentManager().popBackStack();
                else super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Any drawer choice swaps the background to the splash image; onRestart sets a different
        // one when the user comes back.
        bg.setImageResource(R.drawable.egyouth_app_splash);

        // The previous content is removed from both managers, since it may have come from either
        // one.
        if (fragment != null) {
            fragTransaction = supportFragmentManager.beginTransaction();
            fragTransaction.remove(fragment).commit();
        }

        if (videosFragment != null)
            getFragmentManager().beginTransaction().remove(videosFragment).commit();

        if (mainFragment != null)
            getFragmentManager().beginTransaction().remove(mainFragment).commit();


        int id = item.getItemId();
        // The drawer stays open only for the live feed item, which starts another activity; every
        // other item closes it and hides the open menu text.
        if (id != R.id.nav_live_feed) {
            openMenu.setVisibility(View.GONE);
            drawer.closeDrawer(GravityCompat.START);
        } else
            openMenu.setVisibility(View.VISIBLE);

        fragTransaction = supportFragmentManager.beginTransaction();
        switch (id) {
            case R.id.nav_agenda:
                fragment = new AgendaFragment();
                break;
            case R.id.nav_info:
                fragment = new InfoFragment();
                break;
            case R.id.nav_news:
                fragment = new NewsFragment();
                break;
            case R.id.nav_register:
                fragment = new RegisterFragment();
                break;
            case R.id.nav_photos:
                fragment = new PhotosFragment();
                break;
            case R.id.nav_videos:
                // VideosFragment is a framework fragment, so it goes through the platform FragmentManager
                videosFragment = new VideosFragment();
                getFragmentManager().beginTransaction().replace(R.id.main_container, videosFragment).commit();
                return true;
            case R.id.nav_live_feed:
                // Nothing is placed in the container; the live feed opens as its own activity
                // through startActivity(Class) below.
                startActivity(LiveFeedActivity.class);
                return true;
            case R.id.nav_press:
                fragment = new PressFragment();
                break;
            case R.id.nav_contact_us:
                fragment = new ContactUsFragment();
                break;
        }

        // The support transaction was begun before the switch. The videos and live feed cases
        // return before this point, so for them it is never committed and fragment keeps its
        // previous value.
        fragTransaction.replace(R.id.main_container, fragment);
        fragTransaction.commit();

        return true;
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
    }

    @Override
    public BaseFragment getCurrentFragment() {
        return null;
    }

    @Override
    public void startActivity(Class activityClass) {
        // Builds an explicit intent for the given class.
        startActivity(new Intent(this, activityClass));
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this activity resets the background to background_splash.
        bg.setImageResource(R.drawable.background_splash);
    }
}
