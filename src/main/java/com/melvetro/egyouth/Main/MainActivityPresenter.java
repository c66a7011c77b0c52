/*
 * Maps a drawer item id to the activity for that section and asks the view to start it. On
 * construction it also asks the view to show a RegisterFragment, so the view must be able to take
 * fragments when the presenter is built. An id the switch does not cover does nothing.
 */
package com.melvetro.egyouth.Main;

import com.melvetro.egyouth.Agenda.AgendaActivity;
import com.melvetro.egyouth.Base.BaseActivityView;
import com.melvetro.egyouth.ContactUs.ContactUsActivity;
import com.melvetro.egyouth.Info.InfoActivity;
import com.melvetro.egyouth.Live.LiveFeedActivity;
import com.melvetro.egyouth.News.NewsActivity;
import com.melvetro.egyouth.Press.PressActivity;
import com.melvetro.egyouth.R;
import com.melvetro.egyouth.Register.RegisterActivity;
import com.melvetro.egyouth.Register.RegisterFragment;
import com.melvetro.egyouth.photos.PhotosActivity;
import com.melvetro.egyouth.videos.VideosActivity;

public class MainActivityPresenter {
    private BaseActivityView baseActivityView;

    /**
     * Package-private, so only classes in the Main package can create the presenter.
     */
    MainActivityPresenter(BaseActivityView baseActivityView) {
        this.baseActivityView = baseActivityView;
        baseActivityView.replaceFragment(new RegisterFragment());
    }

    /**
     * Each branch passes the activity class to the view, which decides how to launch it.
     */
    public void onSectionSelected(int id) {
        switch (id) {
            case R.id.nav_agenda:
                baseActivityView.startActivity(AgendaActivity.class);
                break;
            case R.id.nav_info:
                baseActivityView.startActivity(InfoActivity.class);
                break;
            case R.id.nav_news:
                baseActivityView.startActivity(NewsActivity.class);
                break;
            case R.id.nav_register:
                baseActivityView.startActivity(RegisterActivity.class);
                break;
            case R.id.nav_photos:
                baseActivityView.startActivity(PhotosActivity.class);
                break;
            case R.id.nav_videos:
                baseActivityView.startActivity(VideosActivity.class);
                break;
            case R.id.nav_live_feed:
                baseActivityView.startActivity(LiveFeedActivity.class);
                break;
            case R.id.nav_press:
                baseActivityView.startActivity(PressActivity.class);
                break;
            case R.id.nav_contact_us:
                baseActivityView.startActivity(ContactUsActivity.class);
                break;
        }

    }
}
