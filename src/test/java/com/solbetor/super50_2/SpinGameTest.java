/*
 * Exercises the spin-game screens end to end: the home list, taking a seat, creating a game,
 * topping up coins and paying, playing and showing the winner, and the drawer pages for results,
 * wallets, withdrawals and help. The API helpers game, player and join set up state before a
 * screen opens, so each assertion reads what the screen loaded from the backend. Navigation is
 * followed through the intents each screen starts, and next builds the expected activity from that
 * intent. Payment succeeds only after PaymentGateway.setPaidForTest(true), which ServerTest resets
 * before each test.
 */
package com.solbetor.super50_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import payment.PaymentGateway;

public class SpinGameTest extends ServerTest {

    /** The spin-game home as a user reaches it: signed in, from the user main screen. */
    private SpinGameDetailActivity spinHome(String userId) {
        signedIn(userId);
        UserMainActivity main = start(UserMainActivity.class, "userid", userId);
        // The user main screen and its home fragment come first, as they do for a user reaching
        // the spin-game home.
        waitFor(() -> fragmentIn(main, R.id.fragment_container) instanceof UserHomeFragment);
        SpinGameDetailActivity home = start(SpinGameDetailActivity.class, "userid", userId);
        // Returns once the winner wallet label has text, so callers start from a screen whose
        // replies have arrived.
        waitText(home, R.id.tvWinnerWallet);
        return home;
    }

    /**
     * Creates a game with the given seat count, creator's seat and joining price, then takes its
     * id from the creator's game list. The greedy leading .* makes the regex capture the last
     * PK_SpinGameId in that reply, so with several games it returns whichever the backend lists
     * last.
     */
    private String game(String userId, int players, int seat, int price) {
        api("InsertSpinGame", "{\"userid\":\"" + userId + "\",\"totalplayer\":\"" + players
                + "\",\"playernumber\":\"" + seat + "\",\"joiningprice\":\"" + price + "\"}");
        return api("GetSpinGameDetailByUserId/" + userId, null).replaceAll(".*\"PK_SpinGameId\":(\\d+).*", "$1");
    }

    /**
     * Registers a user under ROOT and credits that wallet with the given coins, so joins can be
     * paid from the wallet.
     */
    private String player(String name, String mobile, int coins) {
        String id = newUser(ROOT, name, mobile);
        api("AddCoinInWallet", "{\"userid\":\"" + id + "\",\"amount\":\"" + coins + "\"}");
        return id;
    }

    /**
     * Joins through the API, bypassing the seat dialog and the wallet screen.
     */
    private void join(String gameId, String userId, int seat) {
        api("JoinPlayer", "{\"spingameid\":\"" + gameId + "\",\"userid\":\"" + userId + "\",\"playernumber\":\"" + seat + "\"}");
    }

    private View gameRow(Activity a, int position) {
        return row(a.findViewById(R.id.allrecyclerView), position);
    }

    /**
     * Clicking Join opens a dialog whose seat views carry ids equal to their seat numbers. That is
     * why callers look seats up with findViewById(1), findViewById(2) and so on.
     */
    private Dialog seatChooser(View row) {
        row.findViewById(R.id.btnJoin).performClick();
        waitFor(() -> latestDialog().findViewById(R.id.verticalLinearLayout) != null && latestDialog().isShowing());
        return latestDialog();
    }

    private int color(int colorId) {
        return RuntimeEnvironment.getApplication().getResources().getColor(colorId);
    }

    /**
     * Valid only where the background is a ColorDrawable; any other drawable throws
     * ClassCastException.
     */
    private int background(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void homeShowsWalletsOpenGamesAndTheAddCoinItem() {
        // Asha's three-seat game stays open, while ROOT's two-seat game fills once Asha takes seat
        // 2. ROOT paid 10 for its own seat, so its wallet of 1000 shows 990, and the open row's
        // prize is 3 × 10 = 30.
        String asha = player("Asha", "9111111111", 100);
        game(asha, 3, 1, 10);
        String full = game(ROOT, 2, 1, 10);
        join(full, asha, 2);
        SpinGameDetailActivity home = spinHome(ROOT);
        assertEquals("Rs. : 990/-", text(home, R.id.tvWallet));
        assertEquals("Rs. : 500/-", text(home, R.id.tvWinnerWallet));
        View open = gameRow(home, 0), filled = gameRow(home, 1);
        assertEquals(Arrays.asList("Winner Price", "Rs.:30/-", "Players", "1/3", "Joining Coins", "10/-", "Join", "View Detail", "Invite"), texts(open));
        // A full game swaps Join for Play.
        assertEquals(View.GONE, filled.findViewById(R.id.btnJoin).getVisibility());
        assertEquals(View.VISIBLE, filled.findViewById(R.id.btnPlay).getVisibility());
        RecyclerView list = home.findViewById(R.id.allrecyclerView);
        // One holder is bound first to the full row and then to the open one. The adapter must
        // therefore set both visibilities on every bind, or the reused view would keep Play
        // showing.
        RecyclerView.ViewHolder recycled = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(recycled, 1);
        list.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.btnJoin).getVisibility());
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.btnPlay).getVisibility());
        // Selecting the toolbar's add item directly must start AddCoinActivity.
        home.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.nav_add));
        Intent addCoin = startedFrom(home);
        assertEquals(AddCoinActivity.class.getName(), addCoin.getComponent().getClassName());
        // Logout clears the stored user name and returns to RegisterActivity.
        drawer(home, R.id.navigationviewgame, R.id.nav_logout);
        assertEquals(RegisterActivity.class.getName(), startedFrom(home).getComponent().getClassName());
        assertEquals("", new User(home).getName());
    }

    @Test
    public void joinWithEnoughCoinsTakesTheSeatAndGoesBackToTheList() {
        String game = game(ROOT, 3, 1, 10);
        String asha = player("Asha", "9111111111", 50);
        SpinGameDetailActivity home = spinHome(asha);
        Dialog chooser = seatChooser(gameRow(home, 0));
        // Seat 1 is held by the creator and drawn red, while seat 2 is free and drawn green.
        assertEquals(color(R.color.red), background(chooser.findViewById(1)));
        assertEquals(color(R.color.button_green), background(chooser.findViewById(2)));
        // Picking a free seat goes through AddCoinWalletActivity with the joining price of 10
        // filled in. Confirming there returns to the list, and the backend then shows Asha on the
        // seat with 50 − 10 = 40 coins left.
        chooser.findViewById(2).performClick();
        AddCoinWalletActivity wallet = next(home, AddCoinWalletActivity.class);
        waitText(wallet, R.id.tvWinnerWallet);
        assertEquals("10", text(wallet, R.id.etWithdrawalAmount));
        click(wallet, R.id.btnAddNowCoin);
        next(wallet, SpinGameDetailActivity.class);
        assertTrue(api("getplayernumber/" + game, null).contains("\"JoinedUserId\":\"" + asha + "\""));
        assertTrue(api("Getwallet/" + asha, null).contains("\"40\""));
    }

    @Test
    public void joiningTheLastSeatOpensPlay() {
        String game = game(ROOT, 2, 1, 10);
        String asha = player("Asha", "9111111111", 50);
        // The wallet screen is opened with the extras a seat choice passes on. Seat 2 is the last
        // of a two-seat game, so confirming starts PlayGameActivity with the game id instead of
        // returning to the list.
        AddCoinWalletActivity wallet = start(AddCoinWalletActivity.class, "userid", asha, "type", "detail",
                "amount", "10", "playernumber", "2", "spingameid", game);
        waitText(wallet, R.id.tvWinnerWallet);
        click(wallet, R.id.btnAddNowCoin);
        Intent play = startedFrom(wallet);
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(game, play.getStringExtra("spingameid"));
    }

    @Test
    public void joinWithTooFewCoinsOpensThePayment() {
        // The joining price of 100 exceeds Asha's 50 coins, so choosing seat 3 goes straight to
        // PayUMoneyActivity with the amount, type detail and seat.
        game(ROOT, 3, 1, 100);
        String asha = player("Asha", "9111111111", 50);
        SpinGameDetailActivity home = spinHome(asha);
        seatChooser(gameRow(home, 0)).findViewById(3).performClick();
        Intent pay = startedFrom(home);
        assertEquals(PayUMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Arrays.asList("100", "detail", "3"), Arrays.asList(pay.getStringExtra("amount"),
                pay.getStringExtra("type"), pay.getStringExtra("playernumber")));
    }

    @Test
    public void createGameChecksThenInsertsAndReloads() {
        SpinGameActivity page = start(SpinGameActivity.class, "userid", ROOT);
        // The checks run in this order: no player count, a count outside the allowed range, then
        // fewer than 10 coins, since this page was opened without a coin extra.
        assertEquals("Enter no of player!..", toastOf(() -> click(page, R.id.btDone)));
        type(page, R.id.etNoOfPlayer, "21");
        assertEquals("Players must be greater than 2 and must be less than 20", toastOf(() -> click(page, R.id.btDone)));
        type(page, R.id.etNoOfPlayer, "5");
        assertEquals("Coins must be at least 10", toastOf(() -> click(page, R.id.btDone)));
        // The add-coin button tags its request with type spin, which later lets payment return to
        // this page.
        click(page, R.id.btnAddCoin);
        Intent addCoin = startedFrom(page);
        assertEquals("spin", addCoin.getStringExtra("type"));

        // Returning with coin 10, as the wallet or payment screen passes it, fills the coin label.
        SpinGameActivity withCoins = start(SpinGameActivity.class, "userid", ROOT, "coin", "10");
        assertEquals("Rs.10/-", text(withCoins, R.id.tvCoin));
        type(withCoins, R.id.etNoOfPlayer, "5");
        // Loading dialogs are waited out first, so latestDialog below returns the seat dialog
        // rather than a loading one.
        settle();
        click(withCoins, R.id.btDone);
        LinearLayout rows = latestDialog().findViewById(R.id.verticalLinearLayout);
        // Five seats are laid out over three child layouts, with 4 views in the second and 1 in
        // the third.
        assertEquals(3, rows.getChildCount());
        assertEquals(4, ((LinearLayout) rows.getChildAt(1)).getChildCount());
        assertEquals(1, ((LinearLayout) rows.getChildAt(2)).getChildCount());
        // Choosing seat 3 creates the game and reloads the list. The new row shows a prize of 5 ×
        // 10 = 50, one of five seats taken, a price of 10 and no Join button. The player field is
        // then cleared and ROOT's 1000 wallet drops to 990.
        latestDialog().findViewById(3).performClick();
        RecyclerView list = withCoins.findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList("Rs.:50/-", "1/5", "10/-"), Arrays.asList(texts(row(list, 0)).get(1), texts(row(list, 0)).get(3), texts(row(list, 0)).get(5)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btnJoin).getVisibility());
        assertEquals("", text(withCoins, R.id.etNoOfPlayer));
        waitFor(() -> text(withCoins, R.id.tvWallet).equals("Rs. : 990/-"));
    }

    @Test
    public void addCoinWalletHandsCoinsOnOrOpensThePayment() {
        // ROOT starts with 1000 in the wallet and 500 in the winner wallet.
        AddCoinWalletActivity wallet = start(AddCoinWalletActivity.class, "userid", ROOT, "type", "spin");
        waitText(wallet, R.id.tvWinnerWalletBalance);
        assertEquals(Arrays.asList("Rs. : 1000/-", "Rs. 1000/-", "Rs. : 500/-"), Arrays.asList(text(wallet, R.id.tvWallet),
                text(wallet, R.id.tvWalletBalance), text(wallet, R.id.tvWinnerWallet)));
        // An empty amount is refused, while with type spin 1500 is handed on to SpinGameActivity
        // as the coin extra.
        assertEquals("Enter withdrawal amount!", toastOf(() -> click(wallet, R.id.btnAddNowCoin)));
        type(wallet, R.id.etWithdrawalAmount, "1500");
        click(wallet, R.id.btnAddNowCoin);
        Intent spin = startedFrom(wallet);
        assertEquals(SpinGameActivity.class.getName(), spin.getComponent().getClassName());
        assertEquals("1500", spin.getStringExtra("coin"));

        // With type detail, 1501 opens PayUMoneyActivity instead. Amount, type, seat and game id
        // are all passed on, so payment can return to the same seat.
        AddCoinWalletActivity poor = start(AddCoinWalletActivity.class, "userid", ROOT, "type", "detail",
                "spingameid", "7", "playernumber", "2", "amount", "1501");
        waitText(poor, R.id.tvWinnerWalletBalance);
        click(poor, R.id.btnAddNowCoin);
        Intent pay = startedFrom(poor);
        assertEquals(PayUMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Arrays.asList("1501", "detail", "2", "7"), Arrays.asList(pay.getStringExtra("amount"),
                pay.getStringExtra("type"), pay.getStringExtra("playernumber"), pay.getStringExtra("spingameid")));
    }

    @Test
    public void addCoinOpensThePaymentForAnAmount() {
        AddCoinActivity page = start(AddCoinActivity.class, "userid", ROOT);
        waitText(page, R.id.tvWinnerWallet);
        assertEquals("Rs. : 1000/-", text(page, R.id.tvWallet));
        // An empty coin field is refused, while 200 opens the payment with type coin and that
        // amount.
        assertEquals("Enter coin..!", toastOf(() -> click(page, R.id.btnAddCoinAndPayment)));
        type(page, R.id.etCoinOrAmount, "200");
        click(page, R.id.btnAddCoinAndPayment);
        Intent pay = startedFrom(page);
        assertEquals(Arrays.asList("coin", "200"), Arrays.asList(pay.getStringExtra("type"), pay.getStringExtra("amount")));
    }

    @Test
    public void paymentFailsUnlessPaidThenAddsTheCoinsAndGoesOn() {
        // Each test starts unpaid, so this attempt fails, the screen finishes and the wallet stays
        // at 1000.
        PayUMoneyActivity unpaid = start(PayUMoneyActivity.class, "userid", ROOT, "type", "coin", "amount", "200");
        assertEquals("Rs. 200/-", text(unpaid, R.id.tvPayAmount));
        assertEquals("Payment failed..!", toastOf(() -> click(unpaid, R.id.btnPay)));
        assertTrue(unpaid.isFinishing());
        assertTrue(api("Getwallet/" + ROOT, null).contains("\"1000\""));

        // Once payment is marked paid, the type extra decides where it leads. Type coin credits
        // the wallet, 1000 + 200 = 1200, and returns to the game list. Type spin returns to
        // SpinGameActivity with the amount as coin, and type detail returns to
        // AddCoinWalletActivity with seat and game id intact.
        PaymentGateway.setPaidForTest(true);
        PayUMoneyActivity paid = start(PayUMoneyActivity.class, "userid", ROOT, "type", "coin", "amount", "200");
        click(paid, R.id.btnPay);
        assertEquals(ROOT, next(paid, SpinGameDetailActivity.class).getIntent().getStringExtra("userid"));
        assertTrue(api("Getwallet/" + ROOT, null).contains("\"1200\""));
        PayUMoneyActivity spin = start(PayUMoneyActivity.class, "userid", ROOT, "type", "spin", "amount", "50");
        click(spin, R.id.btnPay);
        assertEquals("50", next(spin, SpinGameActivity.class).getIntent().getStringExtra("coin"));
        PayUMoneyActivity detail = start(PayUMoneyActivity.class, "userid", ROOT, "type", "detail", "amount", "50",
                "playernumber", "2", "spingameid", "7");
        click(detail, R.id.btnPay);
        Intent back = next(detail, AddCoinWalletActivity.class).getIntent();
        assertEquals(Arrays.asList("detail", "2", "7"), Arrays.asList(back.getStringExtra("type"),
                back.getStringExtra("playernumber"), back.getStringExtra("spingameid")));
    }

    @Test
    public void playAFullGameShowsTheWinnerAndPaysThePrizeOnce() {
        String asha = player("Asha", "9111111111", 100);
        // Both seats of a 50-coin game are filled before ROOT opens it, so the row offers Play.
        String game = game(ROOT, 2, 1, 50);
        join(game, asha, 2);
        SpinGameDetailActivity home = spinHome(ROOT);
        gameRow(home, 0).findViewById(R.id.btnPlay).performClick();
        PlayGameActivity play = next(home, PlayGameActivity.class);
        // The drawn number is read from the backend before spinning so the screen can be checked
        // against it. The greedy .* captures the last WinnerNumber in the reply.
        String drawn = api("GetPlayGameDetail/" + game + "/" + ROOT, null).replaceAll(".*\"WinnerNumber\":(\\d+).*", "$1");
        settle();
        // Loading dialogs must close before the spin, so that the spin's reply is the one shown.
        click(play, R.id.btnSpin);
        assertEquals(drawn, text(play, R.id.tvWinnerNumber));
        // Seat 1 belongs to ROOT. Whichever player won gets SpinGameWinnerActivity and the other
        // gets SpinGameWinner2Activity.
        boolean rootWon = drawn.equals("1");
        String winner = rootWon ? ROOT : asha, winnerName = rootWon ? "Root Sponsor" : "Asha";
        Class<? extends Activity> rootCls = rootWon ? SpinGameWinnerActivity.class : SpinGameWinner2Activity.class;
        Class<? extends Activity> ashaCls = rootWon ? SpinGameWinner2Activity.class : SpinGameWinnerActivity.class;
        Activity rootScreen = next(play, rootCls);
        // Asha's screen is built by hand with the extras a winner screen receives, since only
        // ROOT's screens are driven here.
        Intent ashaIntent = new Intent(RuntimeEnvironment.getApplication(), ashaCls)
                .putExtra("userid", asha).putExtra("spingameid", game).putExtra("winnerplayernumber", drawn);
        Activity ashaScreen = Robolectric.buildActivity(ashaCls, ashaIntent).setup().get();
        for (Activity screen : new Activity[]{rootScreen, ashaScreen}) {
            waitText(screen, R.id.tv_winneramount);
            // Both screens must show the same winner and a prize of 2 × 50 = 100.
            assertEquals(Arrays.asList("Username : " + winnerName, "User Id : " + winner, "Winner Amount : 100"),
                    Arrays.asList(text(screen, R.id.tv_winnerusername), text(screen, R.id.tv_winneruserid), text(screen, R.id.tv_winneramount)));
        }
        // The total is checked only after both screens have loaded, so a prize credited by each
        // screen would show here. The expected totals are 600 for ROOT, whose winner wallet reads
        // 500 elsewhere, and 100 for Asha.
        assertTrue(api("GetTotalWallet/" + winner, null).contains(rootWon ? "\"600\"" : "\"100\""));
        click(ashaScreen, R.id.btnViewGame);
        next(ashaScreen, SpinGameDetailActivity.class);
    }

    @Test
    public void descriptionShowsTheGameAndGoesBack() {
        String asha = player("Asha", "9111111111", 100);
        String game = game(ROOT, 3, 1, 10);
        // Asha takes seat 3, leaving seat 2 free.
        join(game, asha, 3);
        SpinGameDetailActivity home = spinHome(asha);
        // The row's result text opens the description of that game.
        gameRow(home, 0).findViewById(R.id.tvResult).performClick();
        SpinGameDescriptionActivity desc = next(home, SpinGameDescriptionActivity.class);
        waitText(desc, R.id.tvWinnerPrice);
        // Price and prize come back as decimals: 10.0, and 3 × 10 = 30.0.
        assertEquals(Arrays.asList(ROOT, "Root Sponsor", "3", "10.0", "30.0"), Arrays.asList(text(desc, R.id.tvCreatedUserId),
                text(desc, R.id.tvCreatedUsername), text(desc, R.id.tvTotalPlayer), text(desc, R.id.tvJoiningPrice), text(desc, R.id.tvWinnerPrice)));
        RecyclerView seats = desc.findViewById(R.id.llPlayerNumber);
        assertEquals(3, rows(seats));
        // Row 1 is the free seat 2, drawn persian_green_dark, and row 2 is Asha's seat 3, drawn
        // red.
        assertEquals(color(R.color.persian_green_dark), background(row(seats, 1).findViewById(R.id.btnplayernumber1)));
        assertEquals(color(R.color.red), background(row(seats, 2).findViewById(R.id.btnplayernumber1)));
        RecyclerView joined = desc.findViewById(R.id.llJoinedPlayer);
        // The second joined-player row must be Asha on seat 3.
        assertEquals(Arrays.asList("User Id", asha, "Number", "3"), texts(row(joined, 1)));
        click(desc, R.id.btnBackGame);
        assertEquals(asha, next(desc, SpinGameDetailActivity.class).getIntent().getStringExtra("userid"));
    }

    @Test
    public void winnerResultsListFinishedGamesWithTheWinnerOnceRecorded() {
        String asha = player("Asha", "9111111111", 100);
        String done = game(ROOT, 2, 1, 10);
        join(done, asha, 2);
        // Both games are full, but only done gets a winner recorded, on seat 1, through
        // InsertWinnerPlayer. The winner id is parsed from that reply.
        String pending = game(ROOT, 2, 1, 10);
        join(pending, asha, 2);
        String winner = api("InsertWinnerPlayer/" + ROOT + "/" + done + "/1", null).replaceAll(".*\"winneruserid\":\"([^\"]*)\".*", "$1");
        SpinGameDetailActivity home = spinHome(ROOT);
        drawer(home, R.id.navigationviewgame, R.id.nav_winner_result);
        RecyclerView rv = home.findViewById(R.id.recyclerView);
        View recorded = row(rv, 0);
        assertEquals(View.VISIBLE, recorded.findViewById(R.id.tvWinnerUserId).getVisibility());
        // The prize is 2 × 10 = 20, and the pending game's row hides the winner id.
        assertTrue(texts(recorded).containsAll(Arrays.asList("Winner Price : 20", "Winner User Id :" + winner)));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tvWinnerUserId).getVisibility());
        recorded.findViewById(R.id.tvViewDetail).performClick();
        SpinGameDescriptionActivity desc = next(home, SpinGameDescriptionActivity.class);
        assertEquals(done, desc.getIntent().getStringExtra("spingameid"));
        waitText(desc, R.id.tvWallet);
        // The description's wallet must match Getwallet, and the regex accepts the value whether
        // quoted or not.
        assertEquals("Rs. : " + api("Getwallet/" + ROOT, null).replaceAll(".*\"Wallet\":\"?([^\"}]*)\"?.*", "$1") + "/-", text(desc, R.id.tvWallet));
    }

    @Test
    public void winnerWalletShowsTheBalance() {
        SpinGameDetailActivity home = spinHome(ROOT);
        drawer(home, R.id.navigationviewgame, R.id.nav_winner_wallet);
        waitText(home, R.id.tvWinnerWalletStatus);
        // ROOT's winner wallet starts at 500.
        assertEquals("Rs.: 500/-", text(home, R.id.tvWinnerWalletStatus));
    }

    /**
     * Fills the three fields and returns the toast the submit button shows.
     */
    private String withdraw(Activity a, String amount, String gpay, String password) {
        type(a, R.id.etWidthrawlAmount, amount);
        type(a, R.id.etGPayNumber, gpay);
        type(a, R.id.etPassword, password);
        return toastOf(() -> click(a, R.id.btnSubmitRequest));
    }

    @Test
    public void withdrawalChecksThenShrinksTheWallet() {
        SpinGameDetailActivity home = spinHome(ROOT);
        drawer(home, R.id.navigationviewgame, R.id.nav_withdrow_request);
        waitText(home, R.id.tvWidthrawlBalance);
        // Each refusal leaves one field wrong in turn: no amount, no password, 501 above the 500
        // balance, then no payout number.
        assertEquals("Enter widthraw amount", withdraw(home, "", "9000000000", ROOT_PASSWORD));
        assertEquals("Enter password..!", withdraw(home, "300", "9000000000", ""));
        assertEquals("Widthrawl balance not sufficient..!", withdraw(home, "501", "9000000000", ROOT_PASSWORD));
        assertEquals("Enter gpay or phonepe number or paytm number", withdraw(home, "300", "", ROOT_PASSWORD));
        type(home, R.id.etGPayNumber, "9000000000");
        type(home, R.id.etPassword, "wrong");
        // Submitting with a wrong password and leaving for the help page at once makes the refusal
        // arrive after the page has gone. The toast must still appear.
        assertEquals("Password Invalid..!", toastOf(() -> {
            home.findViewById(R.id.btnSubmitRequest).performClick();
            leave(home, R.id.navigationviewgame, R.id.nav_help);
        }));
        drawer(home, R.id.navigationviewgame, R.id.nav_withdrow_request);
        waitText(home, R.id.tvWidthrawlBalance);
        // A valid request clears all three fields, and the balance reloads as 500 − 300 = 200.
        assertEquals("Widthrawl request submitted successfull..!", withdraw(home, "300", "9000000000", ROOT_PASSWORD));
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(text(home, R.id.etWidthrawlAmount), text(home, R.id.etGPayNumber), text(home, R.id.etPassword)));
        waitFor(() -> text(home, R.id.tvWidthrawlBalance).equals("200"));
        // A further 100 is withdrawn through the API, so the backend holds 100 while the page
        // still shows 200. Asking for 150 passes the page's own figure and is refused with the
        // backend's message.
        api("InsertWithdrawlRequest", "{\"userid\":\"SB1000\",\"amount\":\"100\",\"password\":\"root@123\"}");
        assertEquals("Amount in wallet should be more than winner amount", withdraw(home, "150", "9000000000", ROOT_PASSWORD));
        // Reopening the page reloads the balance of 100, against which an amount of 50 draws the
        // message checked below.
        drawer(home, R.id.navigationviewgame, R.id.nav_withdrow_request);
        waitFor(() -> text(home, R.id.tvWidthrawlBalance).equals("100"));
        assertEquals("The withdrawal amount must be greater than 200", withdraw(home, "50", "9000000000", ROOT_PASSWORD));
    }

    @Test
    public void withdrawalSurvivesFailedRequests() {
        SpinGameDetailActivity home = spinHome(ROOT);
        drawer(home, R.id.navigationviewgame, R.id.nav_withdrow_request);
        waitText(home, R.id.tvWidthrawlBalance);
        // With the backend stopped, the submit fails and the typed amount stays in place.
        server.stop();
        type(home, R.id.etWidthrawlAmount, "300");
        type(home, R.id.etGPayNumber, "9000000000");
        type(home, R.id.etPassword, ROOT_PASSWORD);
        click(home, R.id.btnSubmitRequest);
        drain();
        assertEquals("300", text(home, R.id.etWidthrawlAmount));
        // Reopening the page cannot load a balance, so a submit is refused with the balance
        // message.
        drawer(home, R.id.navigationviewgame, R.id.nav_withdrow_request);
        drain();
        assertEquals("Enter Widthraw balance", withdraw(home, "300", "9000000000", ROOT_PASSWORD));
    }

    @Test
    public void withdrawalHistoryColoursApprovedGreenAndOthersRed() {
        // One request is inserted directly. In the history, the approved row at position 0 must be
        // coloured primary_green and the pending row at position 1 red.
        api("InsertWithdrawlRequest", "{\"userid\":\"SB1000\",\"amount\":\"100\",\"password\":\"root@123\",\"paytmnumber\":\"9000000000\"}");
        SpinGameDetailActivity home = spinHome(ROOT);
        drawer(home, R.id.navigationviewgame, R.id.nav_withdrow_history);
        RecyclerView rv = home.findViewById(R.id.recyclerView2);
        android.widget.TextView approved = row(rv, 0).findViewById(R.id.tvStatus), pending = row(rv, 1).findViewById(R.id.tvStatus);
        assertEquals("Approved", approved.getText().toString());
        assertEquals(color(R.color.primary_green), approved.getCurrentTextColor());
        assertEquals("Pending", pending.getText().toString());
        assertEquals(color(R.color.red), pending.getCurrentTextColor());
    }

    @Test
    public void userListHelpAndHowToPlayPages() {
        String asha = player("Asha", "9111111111", 100);
        SpinGameDetailActivity home = spinHome(ROOT);
        // Row 1, serial 2, is Asha. Her password text reads pw, while the view masks it with
        // PasswordTransformationMethod.
        drawer(home, R.id.navigationviewgame, R.id.nav_user_detail);
        RecyclerView rv = home.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("S.No", "2", "User Id", asha, "Password", "pw", "User Name", "Asha", "Total Coin", "100"),
                texts(row(rv, 1)).subList(0, 10));
        android.widget.TextView password = row(rv, 1).findViewById(R.id.tvPassword);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Help and how-to-play replace the fragment in the same container, and each is recognised
        // by the start of its first text.
        drawer(home, R.id.navigationviewgame, R.id.nav_help);
        assertTrue(texts(fragmentIn(home, R.id.spin_game_admin_fragment_container).getView()).get(0).startsWith("Need help?"));
        drawer(home, R.id.navigationviewgame, R.id.nav_how_to_play);
        assertTrue(texts(fragmentIn(home, R.id.spin_game_admin_fragment_container).getView()).get(0).startsWith("1. Add coins"));
    }

    @Test
    public void inviteOpensTheShareChooserWithTheInviteText() {
        game(ROOT, 2, 1, 10);
        SpinGameDetailActivity home = spinHome(ROOT);
        // Invite wraps a plain share intent in a chooser, so the text is read from the wrapped
        // intent's EXTRA_TEXT.
        gameRow(home, 0).findViewById(R.id.tv_invite).performClick();
        Intent chooser = startedFrom(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join me on Super50"));
    }

    @Test
    public void layoutOnlyScreensAndThePaymentMethodDialogShow() {
        // These screens need only inflate and show their views. The payment method dialog is
        // opened on a host activity and must show some text.
        assertTrue(start(SpinWheelActivity.class).findViewById(R.id.btnSpin).isShown());
        assertTrue(texts(start(AddCoinOnlineActivity.class).getWindow().getDecorView()).contains("Add Coin Online"));
        Activity host = start(AddCoinOnlineActivity.class);
        Dialog dialog = LoadingDialog.ShowPaymentMethodDialog(host, true, null);
        assertTrue(dialog.isShowing());
        assertFalse(texts(dialog.getWindow().getDecorView()).isEmpty());
    }
}
