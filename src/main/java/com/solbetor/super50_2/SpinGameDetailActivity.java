/*
 * Hosts the spin-game screen: a navigation drawer whose items swap fragments into one container, a
 * toolbar menu with back and add-coin actions, and two wallet balances shown as labels. On
 * creation it starts two background requests, one through LoadWallet and one built here with the
 * key "winnerwallet", and shows a loading dialog for each. Both replies arrive in the shared
 * backgroundResult callback, which routes by key, fills the matching label and dismisses that
 * key's dialog. The "menu" reply also stores the balance in wamount, which later drawer selections
 * forward to SpinGameHomeFragment. The user id comes from the launching Intent and is handed to
 * fragments and to the add-coin screen.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadWallet;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;

public class SpinGameDetailActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * tvWallet shows the balance from the "menu" reply and tvWinnerWallet the one from the
     * "winnerwallet" reply, both written as "Rs. : <value>/-".
     */
    private TextView tvWallet,tvWinnerWallet;
    /**
     * userid comes from the Intent extra "userid"; wamount stays null until the "menu" reply has
     * been handled, so anything that reads it earlier gets null.
     */
    private String userid,wamount;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private TextView tvUsername, tvUserid;
    private User user;
    private RecyclerView recyclerView;
    /**
     * Each dialog belongs to one request key: dialog2 to "menu" and Winnerdialog3 to
     * "winnerwallet". The callback dismisses only the dialog for the key it receives.
     */
    private Dialog dialog2,Winnerdialog3;
    private Menu menu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_game_drawer_layout);
        user = new User(this);
        // If the activity is started without this extra, userid is null, and string concatenation
        // then puts the text "null" into the title and the request path.
        userid = getIntent().getStringExtra("userid");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Join ("+userid+")");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvWallet=findViewById(R.id.tvWallet);
        tvWinnerWallet=findViewById(R.id.tvWinnerWallet);
        // LoadWallet returns the dialog it shows. Keeping it in dialog2 lets the "menu" branch of
        // backgroundResult dismiss it when the balance arrives.
        dialog2 = LoadWallet.updateWallet(SpinGameDetailActivity.this,dialog2,userid,backgroundResult);

        // The key "winnerwallet" is what routes this reply to the second branch of
        // backgroundResult. The dialog is assigned before execute, so Winnerdialog3 is set by the
        // time that branch dismisses it.
        URL url =new URL();
        url.setKey("winnerwallet");
        url.setMethod("GET");
        Winnerdialog3= LoadingDialog.ShowDialog(this,false,Winnerdialog3);
        url.setUrl("https://api.example/GetTotalWallet/"+userid);
        new MyAsyncTask(backgroundResult).execute(url);


        drawerLayout = findViewById(R.id.game_drawer_layout);
        navigationView = findViewById(R.id.navigationviewgame);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle ties the toolbar's navigation icon to the drawer. Adding it as a drawer
        // listener keeps the icon in step while the drawer moves, and syncState matches it to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        View headerView = navigationView.inflateHeaderView(R.layout.nav_header_layout);
        tvUserid = headerView.findViewById(R.id.tvheader_userid);
        tvUsername = headerView.findViewById(R.id.tv_haeder_username);
        tvUsername.setText(userid);

        // This runs only on first creation. After a configuration change the fragment manager
        // restores the fragment that was showing, and replacing it here would throw away that
        // restored state.
        if(savedInstanceState==null){
            Fragment fragment = new SpinGameHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid",userid);
            // At this point wamount is normally still null, because the "menu" reply arrives after
            // onCreate. The fragment therefore requests its own balance.
            bundle.putString("wamount",wamount);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container, fragment).commit();
            // This marks the home item as checked in the drawer. The nav_spin_home branch below
            // builds the same fragment with the same arguments and also adds a status value.
            navigationView.setCheckedItem(R.id.nav_home);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // wallet_menu supplies the nav_add item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.wallet_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to the previous one
            return true;
        }
        // The add-coin branch has no return of its own, so it falls through and the result comes
        // from the superclass rather than being true.
        if(item.getItemId()==R.id.nav_add){
            Intent intent = new Intent(SpinGameDetailActivity.this, AddCoinActivity.class);
            intent.putExtra("userid",userid);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every case replaces the content of the same container. Only spin home, withdraw history
        // and withdraw request pass a bundle, and logout leaves the screen entirely.
        int id = item.getItemId();
        switch (id){
            case R.id.nav_change_password:{
                Fragment fragment = new ChangePasswordFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_help:{
                Fragment fragment = new HelpFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_how_to_play:{
                Fragment fragment = new HowToPlayFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_logout:{
                // The stored user is removed before the register screen opens. finish() takes this
                // activity off the back stack, so pressing back does not return to it.
                user.remove();
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.nav_spin_home:{
                Bundle bundle = new Bundle();
                bundle.putString("userid",userid);
                bundle.putString("wamount",wamount);
                // This reads the static UserMainActivity.userDetail array, so element 0 must
                // already be filled; a null or empty array throws here. The same applies to the
                // two withdraw cases below.
                bundle.putString("status", UserMainActivity.userDetail[0].getStatus());
                Fragment fragment = new SpinGameHomeFragment();
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_winner_result:{
                Fragment fragment = new SpinGameWinnerResutlFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_user_detail:{
                Fragment fragment = new SpinGameUserDetailFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_winner_wallet:{
                Fragment fragment = new WinnerWalletFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_withdrow_history:{
                Fragment fragment = new SpinGameWidthrawlRequestDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userid",userid);
                bundle.putString("status", UserMainActivity.userDetail[0].getStatus());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
            case R.id.nav_withdrow_request:{
                Fragment fragment = new WidthrawlRequestFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userid",userid);
                bundle.putString("status", UserMainActivity.userDetail[0].getStatus());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.spin_game_admin_fragment_container,fragment).commit();
                break;
            }
        }
        // The drawer closes after every selection, including ids no case handles. Returning true
        // tells the NavigationView to show the item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * One callback serves both requests and decides what to do with a reply from its key alone.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            // The key here has to match the one set on the request exactly. A reply with any other
            // key is ignored, and its dialog stays on screen.
            if(result.getKey().equals("menu")){
                WalletModel[] walletModels = gson.fromJson(result.getData(), WalletModel[].class);
                // Only element 0 of the parsed array is read, so an empty array throws. If
                // getWallet() returns "250", the label reads "Rs. : 250/-".
                tvWallet.setText("Rs. : "+walletModels[0].getWallet()+"/-");
                // Keeping the balance here lets the later nav_spin_home selections pass it on to
                // the fragment.
                wamount = walletModels[0].getWallet();
                dialog2.dismiss();
            }
            else if(result.getKey().equals("winnerwallet")){
                WalletModel[] walletModels = gson.fromJson(result.getData(), WalletModel[].class);
                tvWinnerWallet.setText("Rs. : "+walletModels[0].getWallet()+"/-");
                Winnerdialog3.dismiss();
            }
        }
    };
}
