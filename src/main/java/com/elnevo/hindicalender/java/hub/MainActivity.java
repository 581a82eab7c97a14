/*
 * Shows a screen of game images and cards, each tied to a fixed game URL, and opens the chosen URL
 * in GameLoader through openGame. onCreate sets up the toolbar, a banner ad for users whom
 * SessionManager.isSubscribed() reports as not subscribed, an interstitial ad requested through
 * InterstitialLoadCallback, and a connectivity check that sends offline users to No_internet.
 * Every click handler applies one rule: a non-subscriber with a loaded interstitial sees the ad
 * and the URL is kept in pendingUrl, and anyone else goes straight to the game. The toolbar tap,
 * the up arrow and the back button all simply finish the screen.
 */
package com.elnevo.hindicalender.java.hub;

import constants.AppConstants;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.elnevo.hindicalender.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import callback.InterstitialLoadCallback;
import session.SessionManager;

/**
 * All fields are public and, except interstitialAd and pendingUrl, are assigned in onCreate; those
 * two stay null until an ad load or a card click sets them.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned only when the user is not subscribed at creation time, so for subscribers this
     * field stays null and the banner view is never touched.
     */
    public AdView adView;
    public Toolbar toolbar;
    // URL of the game to open once the interstitial ad has been shown
    public String pendingUrl;

    // Game URLs opened by the cards
    public String chessUrl, cricketUrl, snakeLaddersUrl, fruitCutUrl, pictureMatchUrl, ticTacToeUrl;
    public String bowlingUrl, carRushUrl, duckShooterUrl, footballPenaltyKicksUrl, airHockeyUrl;
    public String pinballUrl, baseBallUrl, jigsawPuzzleUrl, bubbleShooterUrl, miniGolfUrl, frogJumperUrl;
    public String fourCardsUrl, quizUrl, brickoutUrl, puzzleGameUrl, basketBallUrl;
    /**
     * The most-played URLs hold the same strings as chessUrl through ticTacToeUrl but are separate
     * fields, so editing one set does not change the other.
     */
    public String mostPlayedChessUrl, mostPlayedCricketUrl, mostPlayedSnakeLaddersUrl, mostPlayedFruitCutUrl;
    public String mostPlayedPictureMatchUrl, mostPlayedTicTacToeUrl;

    public CardView popularCard1, popularCard2, popularCard3, popularCard4, popularCard5, popularCard6;
    public CardView popularCard7, popularCard8, popularCard9, popularCard10, popularCard11, popularCard12;
    /**
     * There is no popularCard13: card numbering jumps from 12 to 14 and R.id.popular13 is never
     * looked up here.
     */
    public CardView popularCard14, popularCard15, popularCard16, popularCard17, popularCard18, popularCard19;
    public CardView popularCard20, popularCard21, popularCard22, popularCard23;

    /**
     * Only isSubscribed() is used, and the click handlers call it on every click rather than
     * caching it, so a change in its answer while the screen is open affects interstitials but not
     * the banner, which is decided once in onCreate.
     */
    public SessionManager subscriptionManager;

    /**
     * Set by InterstitialLoadCallback once an ad has loaded. While it is null, every card click
     * skips the ad and opens the game straight away.
     */
    public InterstitialAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call below, otherwise every lookup
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_games);

        toolbar = findViewById(R.id.tool);
        // This has to come before getSupportActionBar() below, which then returns the action bar
        // built from this toolbar.
        getDelegate().setSupportActionBar(toolbar);
        subscriptionManager = new SessionManager(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setTitle("गेम्स खेलें");

        // The banner is requested once here; if the user subscribes later, the banner already
        // loaded stays on screen until the activity is recreated.
        if (!subscriptionManager.isSubscribed()) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Tapping anywhere on the toolbar closes the screen, the same result as the up arrow and
        // the back button.
        toolbar.setOnClickListener(view -> {
            finish();
        });

        MobileAds.initialize(this, new EmptyCallback());

        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested for every user, subscribed or not; the subscription check
        // only happens later, when a card is clicked.
        InterstitialAd.load(this, AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest, new InterstitialLoadCallback(this));

        ConnectivityManager connMan = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no default network, so the null test
        // must come first; isConnectedOrConnecting() also counts a network that is still being set
        // up as online.
        boolean isConnected =  (connMan.getActiveNetworkInfo() != null && connMan.getActiveNetworkInfo().isConnectedOrConnecting());
        if (!isConnected) {
            Intent intent = new Intent(this, No_internet.class);
            startActivity(intent);
            // finish() does not end onCreate, so the rest of this method still runs and all
            // listeners are attached; the screen is closed once No_internet has been started.
            finish();
        }


        // Each image below follows the same pattern: the URL field is assigned before its listener
        // is set, and the listener reads the field at click time, not at setup time.
        mostPlayedChessUrl="https://arcade.example/game/chess/";
        ImageView imageViewMostPlayed1 = findViewById(R.id.mostplaygame1);
        imageViewMostPlayed1.setOnClickListener(view -> {
            // Example: a non-subscriber clicks while an ad is loaded, so the ad is shown,
            // pendingUrl becomes the chess URL and the handler returns; a subscriber, or a
            // non-subscriber whose ad is still null, skips the branch and reaches openGame
            // directly.
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    // pendingUrl is written after show() has been called, and this path never
                    // calls openGame, so the game opens only if code outside this handler reads
                    // pendingUrl.
                    pendingUrl = mostPlayedChessUrl;
                    return;
                }
            }
            // Reached by subscribers and by non-subscribers when no interstitial has loaded yet.
            openGame(mostPlayedChessUrl);
        });
        mostPlayedCricketUrl="https://arcade.example/game/cricket/";
        // Lookups by id return null if the layout lacks that id, and the setOnClickListener call
        // on the next line would then throw NullPointerException.
        ImageView imageViewMostPlayed2 = findViewById(R.id.mostplaygame2);
        imageViewMostPlayed2.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = mostPlayedCricketUrl;
                    return;
                }
            }
            openGame(mostPlayedCricketUrl);
        });
        mostPlayedSnakeLaddersUrl="https://arcade.example/game/snake---ladders/";
        ImageView imageViewMostPlayed3 = findViewById(R.id.mostplaygame3);
        imageViewMostPlayed3.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = mostPlayedSnakeLaddersUrl;
                    return;
                }
            }
            openGame(mostPlayedSnakeLaddersUrl);
        });

        mostPlayedFruitCutUrl="https://arcade.example/game/fruit-cut/";
        ImageView imageViewMostPlayed4 = findViewById(R.id.mostplaygame4);
        imageViewMostPlayed4.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = mostPlayedFruitCutUrl;
                    return;
                }
            }
            openGame(mostPlayedFruitCutUrl);
        });

        mostPlayedPictureMatchUrl="https://arcade.example/game/picture-match/";
        ImageView imageViewMostPlayed5 = findViewById(R.id.mostplaygame5);
        imageViewMostPlayed5.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = mostPlayedPictureMatchUrl;
                    return;
                }
            }
            openGame(mostPlayedPictureMatchUrl);
        });

        mostPlayedTicTacToeUrl="https://arcade.example/game/tic-tac-toe/";
        ImageView imageViewMostPlayed6 = findViewById(R.id.mostplaygame6);
        imageViewMostPlayed6.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = mostPlayedTicTacToeUrl;
                    return;
                }
            }
            openGame(mostPlayedTicTacToeUrl);
        });

        //POPULAR
        popularCard1 = findViewById(R.id.popular1);
        // Card lookups are grouped here, before their URLs are assigned; that order is fine
        // because the listeners only read the URL fields when clicked.
        popularCard2 = findViewById(R.id.popular2);
        popularCard3 = findViewById(R.id.popular3);
        popularCard4 = findViewById(R.id.popular4);
        popularCard5 = findViewById(R.id.popular5);
        popularCard6 = findViewById(R.id.popular6);
        popularCard7 = findViewById(R.id.popular7);
        popularCard8 = findViewById(R.id.popular8);
        popularCard9 = findViewById(R.id.popular9);
        popularCard10 = findViewById(R.id.popular10);
        popularCard11 = findViewById(R.id.popular11);
        popularCard12 = findViewById(R.id.popular12);
        popularCard14 = findViewById(R.id.popular14);
        popularCard15 = findViewById(R.id.popular15);
        popularCard16 = findViewById(R.id.popular16);
        popularCard17 = findViewById(R.id.popular17);
        popularCard18 = findViewById(R.id.popular18);
        popularCard19 = findViewById(R.id.popular19);
        popularCard20 = findViewById(R.id.popular20);
        popularCard21 = findViewById(R.id.popular21);
        popularCard22 = findViewById(R.id.popular22);
        popularCard23 = findViewById(R.id.popular23);

        // Define all URLs
        chessUrl = "https://arcade.example/game/chess/";
        // The first six popular URLs repeat the most-played ones; the sixteen after them match the
        // sixteen cards popularCard7 to popularCard12 and popularCard14 to popularCard23.
        cricketUrl = "https://arcade.example/game/cricket/";
        snakeLaddersUrl = "https://arcade.example/game/snake---ladders/";
        fruitCutUrl = "https://arcade.example/game/fruit-cut/";
        pictureMatchUrl = "https://arcade.example/game/picture-match/";
        ticTacToeUrl = "https://arcade.example/game/tic-tac-toe/";
        bowlingUrl = "https://arcade.example/game/bowling/";
        carRushUrl = "https://arcade.example/game/car-rush/";
        duckShooterUrl = "https://arcade.example/game/duck-shooter/";
        footballPenaltyKicksUrl = "https://arcade.example/game/football-penalty-kicks/";
        airHockeyUrl = "https://arcade.example/game/air-hockey/";
        pinballUrl = "https://arcade.example/game/pinball/";
        baseBallUrl = "https://arcade.example/game/base-ball/";
        jigsawPuzzleUrl = "https://arcade.example/game/jigsaw-puzzle/";
        bubbleShooterUrl = "https://arcade.example/game/bubble-shooter/";
        miniGolfUrl = "https://arcade.example/game/mini-golf/";
        frogJumperUrl = "https://arcade.example/game/frog-jumper/";
        fourCardsUrl = "https://arcade.example/game/4-cards-/";
        quizUrl = "https://arcade.example/game/quiz/";
        brickoutUrl = "https://arcade.example/game/brickout/";
        puzzleGameUrl = "https://arcade.example/game/puzzle-game/";
        basketBallUrl = "https://arcade.example/game/basket-ball/";

        // Set OnClickListeners for all popular cards
        popularCard1.setOnClickListener(view -> {
            // Same decision as the most-played images: show the interstitial and store the URL for
            // non-subscribers with a loaded ad, otherwise open the game at once.
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = chessUrl;
                    return;
                }
            }
            openGame(chessUrl);
        });

        popularCard2.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = cricketUrl;
                    return;
                }
            }
            openGame(cricketUrl);
        });

        popularCard3.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = snakeLaddersUrl;
                    return;
                }
            }
            openGame(snakeLaddersUrl);
        });

        popularCard4.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = fruitCutUrl;
                    return;
                }
            }
            openGame(fruitCutUrl);
        });

        popularCard5.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = pictureMatchUrl;
                    return;
                }
            }
            openGame(pictureMatchUrl);
        });

        popularCard6.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = ticTacToeUrl;
                    return;
                }
            }
            openGame(ticTacToeUrl);
        });

        popularCard7.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = bowlingUrl;
                    return;
                }
            }
            openGame(bowlingUrl);
        });

        popularCard8.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = carRushUrl;
                    return;
                }
            }
            openGame(carRushUrl);
        });

        popularCard9.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = duckShooterUrl;
                    return;
                }
            }
            openGame(duckShooterUrl);
        });

        popularCard10.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = footballPenaltyKicksUrl;
                    return;
                }
            }
            openGame(footballPenaltyKicksUrl);
        });

        popularCard11.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = airHockeyUrl;
                    return;
                }
            }
            openGame(airHockeyUrl);
        });

        popularCard12.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = pinballUrl;
                    return;
                }
            }
            openGame(pinballUrl);
        });

        // Because the card numbers skip 13 and the URL list does not, card numbers and URL
        // positions differ from here on: popularCard14 carries baseBallUrl, the thirteenth URL.
        popularCard14.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = baseBallUrl;
                    return;
                }
            }
            openGame(baseBallUrl);
        });

        popularCard15.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = jigsawPuzzleUrl;
                    return;
                }
            }
            openGame(jigsawPuzzleUrl);
        });

        popularCard16.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = bubbleShooterUrl;
                    return;
                }
            }
            openGame(bubbleShooterUrl);
        });

        popularCard17.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = miniGolfUrl;
                    return;
                }
            }
            openGame(miniGolfUrl);
        });

        popularCard18.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = frogJumperUrl;
                    return;
                }
            }
            openGame(frogJumperUrl);
        });

        popularCard19.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = fourCardsUrl;
                    return;
                }
            }
            openGame(fourCardsUrl);
        });

        popularCard20.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = quizUrl;
                    return;
                }
            }
            openGame(quizUrl);
        });

        popularCard21.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = brickoutUrl;
                    return;
                }
            }
            openGame(brickoutUrl);
        });

        popularCard22.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = puzzleGameUrl;
                    return;
                }
            }
            openGame(puzzleGameUrl);
        });

        // Last card; popularCard23 maps to basketBallUrl, the sixteenth URL after ticTacToeUrl.
        popularCard23.setOnClickListener(view -> {
            InterstitialAd ad = null;
            if (!subscriptionManager.isSubscribed()) {
                ad = interstitialAd;
                if (ad != null) {
                    ad.show(MainActivity.this);
                    pendingUrl = basketBallUrl;
                    return;
                }
            }
            openGame(basketBallUrl);
        });


        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true tells AppCompat the up navigation was handled; finish() returns to
        // whatever started this activity rather than to a fixed parent screen.
        finish();
        return true;
    }


    /**
     * The URL travels to GameLoader as the "WEB_PASSING" string extra; the receiving activity gets
     * it only under that exact key. Each call starts a new GameLoader, so a repeated click stacks
     * another instance.
     */
    public final void openGame(String url) {
        Intent intent = new Intent(this, GameLoader.class);
        intent.putExtra("WEB_PASSING", url);
        startActivity(intent);
    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called; finish() alone closes the screen, matching the
        // toolbar tap and the up arrow.
        finish();
    }
}
