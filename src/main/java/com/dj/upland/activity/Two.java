/*
 * Shows a screen of four tappable layouts, each of which opens the Web activity with a fixed
 * address and a title string, gating that navigation behind a full-screen interstitial ad when one
 * is ready. One InterstitialAd instance is shared by all four click handlers. onCreate starts its
 * first load, and each tap either shows the ad or starts a reload and navigates at once. When an
 * ad is shown, navigation happens later from the AdListener's onAdClosed callback, which also
 * requests the next ad. The options menu adds a back action and a share action that sends a text
 * with a store link to this app.
 */
package com.dj.upland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dj.upland.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

public class Two extends AppCompatActivity {
    /**
     * Shared by the four click handlers; each tap replaces its listener, so the block tapped last
     * decides which page opens when a shown ad is closed.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private LinearLayout adViewTop;
    LinearLayout cv1, cv2, cv3, cv4;

    private Menu menu;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        // The up arrow arrives as android.R.id.home and is handled in onOptionsItemSelected by
        // finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mInterstitialAd = new InterstitialAd(Two.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // For this newly built instance nothing is loading or loaded yet, so the first request
        // starts here, ahead of any tap.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        // Each of the four layouts gets its own handler below; the handlers differ only in the
        // address and the title string they pass.
        cv1 = findViewById(R.id.ll1);
        cv2 = findViewById(R.id.ll2);
        cv3 = findViewById(R.id.ll3);
        cv4 = findViewById(R.id.ll4);

        cv1.setOnClickListener(new View.OnClickListener() {
            // Created once per handler and reused on every tap; putExtra on the same keys
            // overwrites the earlier values, so repeated taps send identical extras.
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {

                // With an ad ready, navigation is deferred to onAdClosed below; otherwise a new
                // load is started and the page opens immediately without an ad.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Requests an ad for a later tap to show; the load runs in the background and
                    // does not hold up the startActivity call below.
                    AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);

                    // The page address and heading travel to Web as the NEWS_URL and NEWS_TITLE
                    // extras.
                    intent.putExtra("NEWS_URL", "https://nrega.nic.in/netnrega/statepage.aspx?Page=C&Digest=GmpYzpnzFJIVhl6rY0MeSw");
                    intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard1));
                    startActivity(intent);
                }

                // Registered on every tap, replacing any listener from an earlier tap; it is in
                // place before a shown ad can be dismissed, because onAdClosed fires only on
                // dismissal.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {

                        // A shown interstitial cannot be shown again, so a fresh one is requested
                        // right after dismissal before the deferred navigation runs.
                        AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);

                        intent.putExtra("NEWS_URL", "https://nrega.nic.in/netnrega/statepage.aspx?Page=C&Digest=GmpYzpnzFJIVhl6rY0MeSw");
                        intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard1));
                        startActivity(intent);
                    }
                });

            }
        });

        // Same flow as the first handler, with the second address and the sJobCard2 title.
        cv2.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);

                    intent.putExtra("NEWS_URL", "http://mnregaweb4.nic.in/netnrega/MISreport4.aspx");
                    intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard2));
                    startActivity(intent);
                }

                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdClosed() {

                        AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);

                        intent.putExtra("NEWS_URL", "http://mnregaweb4.nic.in/netnrega/MISreport4.aspx");
                        intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard2));
                        startActivity(intent);
                    }
                });

            }
        });

        // Same flow, with the third address and the sJobCard3 title.
        cv3.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);

                    intent.putExtra("NEWS_URL", "https://nrega.nic.in/netnrega/statepage.aspx?check=ml&Digest=VybWnGOdBWpr6yAbzIt/pg");
                    intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard3));
                    startActivity(intent);
                }

                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdClosed() {

                        AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);

                        intent.putExtra("NEWS_URL", "https://nrega.nic.in/netnrega/statepage.aspx?check=ml&Digest=VybWnGOdBWpr6yAbzIt/pg");
                        intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard3));
                        startActivity(intent);
                    }
                });

            }
        });

        // Same flow, with the fourth address and the sJobCard4 title.
        cv4.setOnClickListener(new View.OnClickListener() {
            Intent intent = new Intent(getApplicationContext(), Web.class);
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    mInterstitialAd.loadAd(adRequest);

                    intent.putExtra("NEWS_URL", "https://mnregaweb2.nic.in/netnrega/state_html/ACCfreezed.aspx?lflag=local&state_code=17&state_name=MADHYA+PRADESH&fin_year=2020-2021&page=S&Digest=k3H4JehkvSfO5tWmvamsow");
                    intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard4));
                    startActivity(intent);
                }

                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdClosed() {

                        AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                        mInterstitialAd.loadAd(adRequest);

                        intent.putExtra("NEWS_URL", "https://mnregaweb2.nic.in/netnrega/state_html/ACCfreezed.aspx?lflag=local&state_code=17&state_name=MADHYA+PRADESH&fin_year=2020-2021&page=S&Digest=k3H4JehkvSfO5tWmvamsow");
                        intent.putExtra("NEWS_TITLE",getResources().getString(R.string.sJobCard4));
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Storing the menu here is the only use of the menu field in this class.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the two known ids and returns true to mark them consumed; any other id falls
        // through to the superclass default.
        switch(item.getItemId()) {

            case android.R.id.home:
                // Closing the activity returns to the screen that started it, the same result as
                // the system back action.
                finish();
                return true;

            case R.id.action_share:
                shareUrl();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a plain-text send intent whose body is the desc string followed directly by this
     * app's store listing address, formed from getPackageName(); no separator is added, so any
     * space must come from the resource itself.
     */
    private void shareUrl() {
        try
        {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = getResources().getString(R.string.desc);
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            // Wrapping the intent in a chooser makes the user pick the target app each time
            // instead of using a saved default.
            startActivity(Intent.createChooser(sendIntent, "Choose one"));
        }
        catch (Exception e)
        {
            // Any exception while building or starting the share is only logged; the user gets no
            // message and the screen stays as it was.
            Log.d(">>>>>","Error");
        }
    }
}
