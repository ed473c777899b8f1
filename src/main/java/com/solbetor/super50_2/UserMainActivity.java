/*
 * onCreate stores the user id from the intent through User, wires up the toolbar, drawer toggle
 * and navigation listener, then requests the user's detail with the key "userdetail". The callback
 * keeps the parsed array in the static userDetail, shows the home fragment and closes the dialog.
 * Each drawer item either swaps a fragment into the main container or starts another activity, and
 * every choice closes the drawer. Logout clears the stored user and returns to the sign-in host.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.UserDetail;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;

/**
 * The signed-in user's drawer screen. The user detail is loaded first; the home page needs its
 * status.
 */
public class UserMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    /**
     * These are static, so the references outlive this instance and can be read from anywhere as
     * UserMainActivity.navigationView and UserMainActivity.userDetail. Each onCreate and each
     * reply overwrites them.
     */
    public static NavigationView navigationView;
    public static UserDetail[] userDetail;
    private String userid;
    private User user;
    private Dialog dialog;

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("userdetail")) {
                userDetail = gson.fromJson(result.getData(), UserDetail[].class);
                setHomeFragment();
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main);
        user = new User(this);
        userid = getIntent().getStringExtra("userid");
        // Stores the id so screens started without it, such as the e-pin transfer report, can read
        // it back through User.
        user.setName(userid);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        URL url = new URL();
        url.setMethod("GET");
        url.setKey("userdetail");
        url.setUrl("https://api.super50.example/getuserdetail/" + userid);
        dialog = LoadingDialog.ShowDialog(this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    /**
     * Builds a new home fragment each time, passing the user id and the status of the first user
     * in the reply. It also marks the home item as checked, so the drawer shows it even when this
     * is called from the reply rather than from a tap.
     */
    private void setHomeFragment() {
        Fragment fragment = new UserHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("status", userDetail[0].getStatus());
        fragment.setArguments(bundle);
        setFragment(fragment);
        navigationView.setCheckedItem(R.id.nav_home);
    }

    private void setFragment(Fragment fragment) {
        // No back-stack entry is added, so Back leaves the activity instead of stepping back
        // through pages.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                setHomeFragment();
                break;
            case R.id.dashboard:
                setFragment(new UserDashboardFragment());
                break;
            case R.id.nav_tools:
                setFragment(new UserEPinManagementFragment());
                break;
            case R.id.profile: {
                Intent intent = new Intent(this, UserViewProfileActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                break;
            }
            case R.id.direct_team:
                startActivity(new Intent(this, DirectTeamActivity.class));
                break;
            case R.id.downline_team:
                startActivity(new Intent(this, DownLineTeamActivity.class));
                break;
            case R.id.spin_game: {
                Intent intent = new Intent(this, SpinGameDetailActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                break;
            }
            case R.id.nav_change_password:
                setFragment(new ChangePasswordFragment());
                break;
            case R.id.nav_logout:
                // Clears the stored user before going to the sign-in host. finish keeps Back from
                // returning to the signed-in screen.
                user.remove();
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
        }
        // This runs after every item, including ones that start another activity. Returning true
        // shows the item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
