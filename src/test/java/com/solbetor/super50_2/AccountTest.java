/*
 * Robolectric tests that drive the account screens through their widgets against the test server:
 * sign-in, sign-up and its checks, the congratulation screen, the main drawer, home, dashboard,
 * profile editing, password change and the team lists. Each test types and clicks through helpers
 * inherited from ServerTest, then asserts on toast text, the activity started next, the fragment
 * in a container or the text of RecyclerView rows. Several tests stop the server midway to check
 * that a failed request leaves fields or lists empty.
 */
package com.solbetor.super50_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.Utils.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class AccountTest extends ServerTest {

    /**
     * Reaches sign-in the way a user does, by advancing from the splash screen.
     */
    private RegisterActivity signInPage() {
        return next(splash(), RegisterActivity.class);
    }

    /**
     * Returns the toast produced by the login click, so one test can try several bad inputs in a
     * row.
     */
    private String signInToast(String userId, String password) {
        RegisterActivity page = signInPage();
        type(page, R.id.etUserId, userId);
        type(page, R.id.etPassword, password);
        return toastOf(() -> click(page, R.id.btnLogin));
    }

    @Test
    public void signInOpensUserMainAndStoresTheUser() {
        // A correct login must both store ROOT through User and finish the sign-in page.
        RegisterActivity page = signInPage();
        type(page, R.id.etUserId, ROOT);
        type(page, R.id.etPassword, ROOT_PASSWORD);
        click(page, R.id.btnLogin);
        UserMainActivity main = next(page, UserMainActivity.class);
        assertEquals(ROOT, new User(main).getName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPassword() {
        // Empty id is paired with a non-empty password and empty password with a real id, so each
        // toast isolates one check; after all three refusals the stored id is still "".
        assertEquals("Enter user id..!", signInToast("", "x"));
        assertEquals("Enter password..!", signInToast(ROOT, ""));
        assertEquals("Invalid user id or password..!", signInToast(ROOT, "wrong"));
        assertEquals("", new User(RuntimeEnvironment.getApplication()).getName());
    }

    private RegisterActivity signUpPage() {
        RegisterActivity page = signInPage();
        click(page, R.id.btnSignUp);
        // The fragment swap is awaited rather than assumed finished when the click returns.
        waitFor(() -> fragmentIn(page, R.id.register_fragment_container) instanceof UserSignUpFragment);
        return page;
    }

    private void fillSignUp(RegisterActivity page, String mobile) {
        // State index 2 is chosen first; the city spinner is then polled until its adapter holds
        // three entries, and only then is city index 1 chosen.
        select(page, R.id.state_spinner, 2);
        Spinner cities = page.findViewById(R.id.city_spinner);
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 3);
        select(page, R.id.city_spinner, 1);
        type(page, R.id.etUsername, "Asha");
        type(page, R.id.etMobile_Number, mobile);
        type(page, R.id.etAddress, "2 Lake Road");
        type(page, R.id.etCreatePassword, "pw1");
        type(page, R.id.etConfirmPassword, "pw1");
    }

    @Test
    public void signUpRegistersWithTheChosenCityAndOpensCongratulation() {
        RegisterActivity page = signUpPage();
        fillSignUp(page, "9111111111");
        // City index 1 under state index 2 must read Ahmedabad before registering; afterwards the
        // server's getuserdetail for the new id must contain CityId 3.
        assertEquals("Ahmedabad", ((TextView) ((Spinner) page.findViewById(R.id.city_spinner)).getSelectedView().findViewById(R.id.tv_name)).getText().toString());
        click(page, R.id.btnRegister);
        CongratulationActivity done = next(page, CongratulationActivity.class);
        String id = done.getIntent().getStringExtra("userid");
        assertTrue(api("getuserdetail/" + id, null).contains("\"CityId\":\"3\""));
        // tvcpassword is awaited before all five lines are compared; with no sponsor id typed,
        // ROOT is shown as the sponsor.
        waitText(done, R.id.tvcpassword);
        assertEquals(Arrays.asList("Sponsor Id : " + ROOT, "Sponsor Name : Root Sponsor", "User Id : " + id,
                "User Name : Asha", "Password : pw1"), Arrays.asList(text(done, R.id.tvsponsorid),
                text(done, R.id.tvsponsorname), text(done, R.id.tv_userid), text(done, R.id.tvusername), text(done, R.id.tvcpassword)));
    }

    @Test
    public void signUpChecksEachFieldAndTheServerCodes() {
        // Each later click fixes only the field the previous toast named, stepping through the
        // checks one at a time.
        RegisterActivity page = signUpPage();
        assertEquals("Enter Mobile Number!", toastOf(() -> click(page, R.id.btnRegister)));
        type(page, R.id.etMobile_Number, "91111111112");
        // The 11-digit number's toast is checked with showedToast, which matches any toast shown
        // so far, rather than through the value toastOf returns.
        toastOf(() -> click(page, R.id.btnRegister));
        assertTrue(ShadowToast.showedToast("Enter 10 digit mobile number!"));
        type(page, R.id.etMobile_Number, "9111111111");
        assertEquals("Enter Address!", toastOf(() -> click(page, R.id.btnRegister)));
        type(page, R.id.etAddress, "2 Lake Road");
        // Waits until the state spinner shows a selection before expecting Select State!.
        waitFor(() -> ((Spinner) page.findViewById(R.id.state_spinner)).getSelectedView() != null);
        assertEquals("Select State!", toastOf(() -> click(page, R.id.btnRegister)));
        // fillSignUp here uses 9000000000, the mobile the profile test shows for ROOT, so once
        // both password checks pass the server refuses it as already existing.
        fillSignUp(page, "9000000000");
        type(page, R.id.etConfirmPassword, "");
        assertEquals("Confirm Password!", toastOf(() -> click(page, R.id.btnRegister)));
        type(page, R.id.etConfirmPassword, "other");
        assertEquals("Confirm Password Not Match!", toastOf(() -> click(page, R.id.btnRegister)));
        type(page, R.id.etConfirmPassword, "pw1");
        assertEquals("Mobile number already exist!..", toastOf(() -> click(page, R.id.btnRegister)));
        type(page, R.id.etSponsorId, ROOT);
        // A valid sponsor check must show no toast: the record is reset and, after drain, the
        // latest toast must still be null.
        ShadowToast.reset();
        click(page, R.id.btnCheck);
        drain();
        assertNull(ShadowToast.getTextOfLatestToast());
        type(page, R.id.etSponsorId, "");
        // A free mobile is restored so the unknown sponsor NOBODY is what fails, both at register
        // and at check; an empty sponsor field at check asks for an id.
        type(page, R.id.etMobile_Number, "9111111111");
        type(page, R.id.etSponsorId, "NOBODY");
        assertEquals("Sponsor Id Invalid!", toastOf(() -> click(page, R.id.btnRegister)));
        assertEquals("Sponsor Id Invalid!", toastOf(() -> click(page, R.id.btnCheck)));
        type(page, R.id.etSponsorId, "");
        assertEquals("Enter sponsor id!", toastOf(() -> click(page, R.id.btnCheck)));
    }

    @Test
    public void signUpUnderACheckedSponsor() {
        // A sponsor created by the test and checked before registering must appear by name as the
        // new user's sponsor.
        String sponsor = newUser(ROOT, "Ravi", "9222222222");
        RegisterActivity page = signUpPage();
        type(page, R.id.etSponsorId, sponsor);
        click(page, R.id.btnCheck);
        fillSignUp(page, "9111111111");
        click(page, R.id.btnRegister);
        CongratulationActivity done = next(page, CongratulationActivity.class);
        waitText(done, R.id.tvsponsorname);
        assertEquals("Sponsor Name : Ravi", text(done, R.id.tvsponsorname));
    }

    @Test
    public void congratulationLoginAndExit() {
        String id = newUser(ROOT, "Asha", "9111111111");
        CongratulationActivity done = start(CongratulationActivity.class, "userid", id);
        click(done, R.id.btnclogin);
        UserMainActivity main = next(done, UserMainActivity.class);
        // userDetail is a static array, so the test polls until its first entry holds the new id
        // before checking the stored user.
        waitFor(() -> UserMainActivity.userDetail != null && UserMainActivity.userDetail[0].getUserId().equals(id));
        assertEquals(id, new User(main).getName());
        CongratulationActivity again = start(CongratulationActivity.class, "userid", id);
        click(again, R.id.btncexit);
        next(again, RegisterActivity.class);
        // With the server stopped, a fresh congratulation screen must leave the password line
        // empty.
        server.stop();
        CongratulationActivity failed = start(CongratulationActivity.class, "userid", id);
        drain();
        assertEquals("", text(failed, R.id.tvcpassword));
    }

    private UserMainActivity userMain(String id) {
        UserMainActivity main = start(UserMainActivity.class, "userid", id);
        // Home in fragment_container is the ready state the main-screen tests wait for.
        waitFor(() -> fragmentIn(main, R.id.fragment_container) instanceof UserHomeFragment);
        return main;
    }

    @Test
    public void userMainDrawerOpensEachScreenAndLogsOut() {
        UserMainActivity main = userMain(ROOT);
        // These four drawer items swap the fragment in fragment_container, each checked by the
        // class now there; the next four start activities, checked by the component of the intent
        // started from main.
        Object[][] fragments = {{R.id.dashboard, UserDashboardFragment.class}, {R.id.nav_tools, UserEPinManagementFragment.class},
                {R.id.nav_change_password, ChangePasswordFragment.class}, {R.id.nav_home, UserHomeFragment.class}};
        for (Object[] item : fragments) {
            drawer(main, R.id.nav_view, (Integer) item[0]);
            assertEquals(item[1], fragmentIn(main, R.id.fragment_container).getClass());
        }
        Object[][] screens = {{R.id.profile, UserViewProfileActivity.class}, {R.id.direct_team, DirectTeamActivity.class},
                {R.id.downline_team, DownLineTeamActivity.class}, {R.id.spin_game, SpinGameDetailActivity.class}};
        for (Object[] item : screens) {
            drawer(main, R.id.nav_view, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), startedFrom(main).getComponent().getClassName());
        }
        // Logout must start sign-in and leave the stored id empty.
        drawer(main, R.id.nav_view, R.id.nav_logout);
        assertEquals(RegisterActivity.class.getName(), startedFrom(main).getComponent().getClassName());
        assertEquals("", new User(main).getName());
    }

    @Test
    public void homeShowsStatusPlansAndThePlanAmount() {
        UserMainActivity main = userMain(ROOT);
        assertEquals("Active", text(main, R.id.tv_inactive));
        assertEquals(Color.parseColor("#008000"), ((TextView) main.findViewById(R.id.tv_inactive)).getCurrentTextColor());
        Spinner plans = main.findViewById(R.id.planspinner);
        // Plan index 2 of four entries yields amount 1000, which is awaited before reading.
        select(main, R.id.planspinner, 2);
        assertEquals(4, plans.getAdapter().getCount());
        waitText(main, R.id.etplanamount);
        assertEquals("1000", text(main, R.id.etplanamount));
        click(main, R.id.btnepinmanagement);
        assertTrue(fragmentIn(main, R.id.fragment_container) instanceof UserEPinManagementFragment);

        // A fresh user is In-Active; once the server stops, choosing plan index 1 leaves the
        // amount field empty.
        UserMainActivity newUser = userMain(newUser(ROOT, "Asha", "9111111111"));
        assertEquals("In-Active", text(newUser, R.id.tv_inactive));
        server.stop();
        select(newUser, R.id.planspinner, 1);
        drain();
        assertEquals("", text(newUser, R.id.etplanamount));
    }

    @Test
    public void dashboardShowsSixRows() {
        UserMainActivity main = userMain(ROOT);
        drawer(main, R.id.nav_view, R.id.dashboard);
        RecyclerView rv = main.findViewById(R.id.recyclerview);
        assertEquals(6, rows(rv));
        // Row index 5, the last of six, pairs Total Team 1000 with Rank Gold in name, value, name,
        // value order.
        assertEquals(Arrays.asList("Total Team", "1000", "Rank", "Gold"), texts(row(rv, 5)));
    }

    @Test
    public void profileShowsTheUserAndEditSavesChanges() {
        UserViewProfileActivity profile = start(UserViewProfileActivity.class, "userid", ROOT);
        RecyclerView rv = profile.findViewById(R.id.recyclerViewProfile);
        // Row 2 is the name and row 3 the mobile; row 16 later shows the saved bank name.
        assertEquals(Arrays.asList("Name:", "Root Sponsor"), texts(row(rv, 2)));
        assertEquals(Arrays.asList("Mobile:", "9000000000"), texts(row(rv, 3)));
        click(profile, R.id.btnEditProfile);
        UserEditProfileActivity edit = next(profile, UserEditProfileActivity.class);
        // The username is awaited before a preloaded field is checked and fields are overwritten.
        waitText(edit, R.id.etEditUsername);
        assertEquals("Civil Lines", text(edit, R.id.etEditAreaName));
        type(edit, R.id.etEditUsername, "Root Two");
        type(edit, R.id.etEditBankName, "City Bank");
        assertEquals("Profile updated..!", toastOf(() -> click(edit, R.id.btnSaveProfile)));
        assertTrue(edit.isFinishing());
        RecyclerView again = start(UserViewProfileActivity.class, "userid", ROOT).findViewById(R.id.recyclerViewProfile);
        assertEquals(Arrays.asList("Name:", "Root Two"), texts(row(again, 2)));
        assertEquals(Arrays.asList("Bank Name:", "City Bank"), texts(row(again, 16)));
        // With the server stopped a new profile screen must show no rows.
        server.stop();
        RecyclerView none = start(UserViewProfileActivity.class, "userid", ROOT).findViewById(R.id.recyclerViewProfile);
        drain();
        assertEquals(0, rows(none));
    }

    @Test
    public void editProfileOfAnUnknownUserIsRefused() {
        UserEditProfileActivity edit = start(UserEditProfileActivity.class, "userid", "NOBODY");
        assertEquals("Profile not updated..!", toastOf(() -> click(edit, R.id.btnSaveProfile)));
    }

    /**
     * Works on any activity hosting the form, so the main screen and the spin game drawer share
     * it.
     */
    private String changePassword(android.app.Activity a, String old, String fresh, String confirm) {
        type(a, R.id.etOldPassword, old);
        type(a, R.id.etNewPassword, fresh);
        type(a, R.id.etConfirmPassword, confirm);
        return toastOf(() -> click(a, R.id.btnChangeNow));
    }

    @Test
    public void changePasswordChecksThenChangesIt() {
        signedIn(ROOT);
        UserMainActivity main = userMain(ROOT);
        drawer(main, R.id.nav_view, R.id.nav_change_password);
        // Each refusal breaks one field, in order old, new, confirm, match, then a wrong old
        // password is refused by the server; success clears the old password field.
        assertEquals("Enter old password..!", changePassword(main, "", "a", "a"));
        assertEquals("Enter new password..!", changePassword(main, "x", "", "a"));
        assertEquals("Enter confirm password..!", changePassword(main, "x", "a", ""));
        assertEquals("confirm password not match..!", changePassword(main, "x", "a", "b"));
        assertEquals("Password has not been changed..!", changePassword(main, "wrong", "new1", "new1"));
        assertEquals("Password has been changed..!", changePassword(main, ROOT_PASSWORD, "new1", "new1"));
        assertEquals("", text(main, R.id.etOldPassword));
        type(main, R.id.etOldPassword, "new1");
        type(main, R.id.etNewPassword, "new3");
        type(main, R.id.etConfirmPassword, "new3");
        ShadowToast.reset();
        // The second change is clicked directly and the drawer is left for home right away, then
        // the toast is polled: the result must still appear after the form is gone.
        main.findViewById(R.id.btnChangeNow).performClick();
        leave(main, R.id.nav_view, R.id.nav_home);
        waitFor(() -> "Password has been changed..!".equals(ShadowToast.getTextOfLatestToast()));
        // Signing out and logging in with new3 shows the second change reached the server.
        new User(main).remove();
        RegisterActivity page = signInPage();
        type(page, R.id.etUserId, ROOT);
        type(page, R.id.etPassword, "new3");
        click(page, R.id.btnLogin);
        next(page, UserMainActivity.class);
    }

    @Test
    public void changePasswordFromTheSpinGameDrawer() {
        signedIn(ROOT);
        userMain(ROOT);
        SpinGameDetailActivity game = start(SpinGameDetailActivity.class, "userid", ROOT);
        drawer(game, R.id.navigationviewgame, R.id.nav_change_password);
        // The spin game drawer's form must change the password too, confirmed by calling UserLogin
        // directly with new2.
        assertEquals("Password has been changed..!", changePassword(game, ROOT_PASSWORD, "new2", "new2"));
        assertTrue(api("UserLogin", "{\"username\":\"SB1000\",\"password\":\"new2\",\"role\":\"User\"}").contains(ROOT));
    }

    @Test
    public void directAndDownlineTeams() {
        String a = newUser(ROOT, "Asha", "9111111111");
        String b = newUser(a, "Bala", "9222222222");
        signedIn(ROOT);
        RecyclerView direct = start(DirectTeamActivity.class).findViewById(R.id.directRecyclerView);
        // Asha is sponsored by ROOT and Bala by Asha, so ROOT's direct list holds only Asha,
        // numbered 1, while the downline lists Asha at level 1 under ROOT and Bala at level 2
        // under Asha.
        assertEquals(Arrays.asList("1", a, "Asha", "9111111111"), texts(row(direct, 0)).subList(0, 4));
        assertEquals(1, rows(direct));
        RecyclerView downline = start(DownLineTeamActivity.class).findViewById(R.id.dwonlinerecyclerView);
        assertEquals(Arrays.asList("1", a, "Asha", ROOT, "1"), texts(row(downline, 0)).subList(0, 5));
        assertEquals(Arrays.asList("2", b, "Bala", a, "2"), texts(row(downline, 1)).subList(0, 5));
    }
}
