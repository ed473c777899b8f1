/*
 * Drives the E-Pin screens for the signed-in ROOT user: the drawer links, transferring pins, the
 * pin and transfer reports, and activating a user with a pin. Helpers fill each form as a user
 * would. They pick the plan spinner first, wait for the reply that fills the dependent field, then
 * tick the check box that looks up the other user's name. Backend state is prepared through api
 * and newUser before a screen opens. Results are read from the screen, from the toast a click
 * shows, or straight from the backend.
 */
package com.solbetor.super50_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

public class EPinTest extends ServerTest {

    @Test
    public void managementPageOpensItsFourScreens() {
        signedIn(ROOT);
        UserMainActivity main = start(UserMainActivity.class, "userid", ROOT);
        // The tools item is picked only once the home fragment is in place, and drawer also waits
        // for every loading dialog to close.
        waitFor(() -> fragmentIn(main, R.id.fragment_container) instanceof UserHomeFragment);
        drawer(main, R.id.nav_view, R.id.nav_tools);
        // Each pair maps a text view on the management page to the activity it must start.
        // startedFrom consumes one started intent per click, so a click that starts nothing or the
        // wrong screen fails at its own step.
        Object[][] links = {{R.id.textView7, EPinTransferActivity.class}, {R.id.textView5, EPinReportActivity.class},
                {R.id.textView6, EPinTransferReportActivity.class}, {R.id.textView8, ActivateUserWithEpinActivity.class}};
        for (Object[] link : links) {
            click(main, (Integer) link[0]);
            assertEquals(((Class<?>) link[1]).getName(), startedFrom(main).getComponent().getClassName());
        }
    }

    /**
     * In these tests, ticking the box makes the screen look up the user id typed beside it, and
     * unticking clears the looked-up name.
     */
    private void tick(Activity a, int id, boolean checked) {
        ((CheckBox) a.findViewById(id)).setChecked(checked);
    }

    /**
     * Order matters here. The plan at position 1 must be chosen before the available count can
     * load, and the recipient must be typed before the tick sends the name lookup. The method
     * returns only after both replies have filled their fields.
     */
    private EPinTransferActivity transferPage(String recipient) {
        EPinTransferActivity page = start(EPinTransferActivity.class);
        select(page, R.id.epinSelectAmount, 1);
        waitText(page, R.id.epinAvilableEpin);
        type(page, R.id.epinTransferUserId, recipient);
        tick(page, R.id.epincheck, true);
        waitText(page, R.id.epinTransferUserName);
        return page;
    }

    @Test
    public void transferMovesEPinsToTheRecipient() {
        signedIn(ROOT);
        String asha = newUser(ROOT, "Asha", "9111111111");
        EPinTransferActivity page = transferPage(asha);
        assertEquals(ROOT, text(page, R.id.epinUserId));
        assertEquals(Arrays.asList("500", "3", "Asha"), Arrays.asList(text(page, R.id.epinAmount),
                text(page, R.id.epinAvilableEpin), text(page, R.id.epinTransferUserName)));
        // With plan 1, ROOT holds 3 pins of amount 500. Moving 2 must leave Asha with 2 and ROOT
        // with 3 − 2 = 1, read straight from GetAvailableEPin for plan 1.
        type(page, R.id.epinNomberOfPin, "2");
        assertEquals("E-Pin transfer successfull..!", toastOf(() -> click(page, R.id.button_epin_transfer)));
        assertTrue(api("GetAvailableEPin/" + asha + "/1", null).contains("\"AvailableEPin\":\"2\""));
        assertTrue(api("GetAvailableEPin/" + ROOT + "/1", null).contains("\"AvailableEPin\":\"1\""));
    }

    @Test
    public void transferRefusesTooManyAnUnknownRecipientAndMissingInput() {
        signedIn(ROOT);
        EPinTransferActivity page = transferPage(newUser(ROOT, "Asha", "9111111111"));
        // 4 exceeds the 3 pins ROOT holds, so the transfer is refused.
        type(page, R.id.epinNomberOfPin, "4");
        assertEquals("Avilable epin insufficient..!", toastOf(() -> click(page, R.id.button_epin_transfer)));
        type(page, R.id.epinNomberOfPin, "1");
        // The name looked up for Asha stays on screen, yet the unknown id typed afterwards is
        // refused once the transfer is sent.
        type(page, R.id.epinTransferUserId, "NOBODY");
        assertEquals("Invalid transfer user id.!", toastOf(() -> click(page, R.id.button_epin_transfer)));
        // Unticking clears the name. Ticking again with the unknown id must leave it empty even
        // after every queued reply has been drained.
        tick(page, R.id.epincheck, false);
        assertEquals("", text(page, R.id.epinTransferUserName));
        tick(page, R.id.epincheck, true);
        drain();
        assertEquals("", text(page, R.id.epinTransferUserName));
        tick(page, R.id.epincheck, false);
        // With the id empty, the tick itself is refused with a toast and no lookup is sent.
        type(page, R.id.epinTransferUserId, "");
        assertEquals("Enter transfer user id..!", toastOf(() -> tick(page, R.id.epincheck, true)));
        // A fresh page with nothing chosen answers the button with this toast.
        EPinTransferActivity fresh = start(EPinTransferActivity.class);
        assertEquals("EpinTransfer", toastOf(() -> click(fresh, R.id.button_epin_transfer)));
    }

    @Test
    public void reportListsEveryEPinAndThePickersFillTheDates() {
        // signedIn is not called here, so the list is whatever the backend returns: five pins, the
        // first held by ROOT at 500 and active, with four entries in the status filter.
        EPinReportActivity page = start(EPinReportActivity.class);
        RecyclerView rv = page.findViewById(R.id.epinrecyclerView);
        assertEquals(Arrays.asList("1", ROOT, "500", "Active"), texts(row(rv, 0)).subList(0, 4));
        assertEquals("5", texts(row(rv, 4)).get(0));
        assertEquals(5, rows(rv));
        assertEquals(4, ((Spinner) page.findViewById(R.id.chackStatus)).getAdapter().getCount());
        int[] fields = {R.id.dateFrom, R.id.dateTo};
        // Both date fields open a DatePickerDialog. Picking day 3 of month index 0 must show the
        // day first and then the month plus one, because DatePicker counts months from zero.
        for (int field : fields) {
            click(page, field);
            DatePickerDialog picker = (DatePickerDialog) latestDialog();
            picker.updateDate(2026, 0, 3);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The field fills from the dialog callback, so its text is awaited rather than read at
            // once.
            waitText(page, field);
            assertEquals("3/1/2026", text(page, field));
        }
    }

    @Test
    public void transferReportListsTheTransfersSent() {
        String asha = newUser(ROOT, "Asha", "9111111111");
        // The transfer is made through the API as ROOT, whose id is SB1000, before any screen
        // opens. The report therefore only has to read it back.
        api("TransferEPin", "{\"transferuserid\":\"" + asha + "\",\"noofepin\":\"2\",\"userid\":\"SB1000\",\"planid\":\"1\"}");
        signedIn(ROOT);
        RecyclerView rv = start(EPinTransferReportActivity.class).findViewById(R.id.epinTransferReportRecyclerView);
        assertEquals("2", texts(row(rv, 0)).get(0));
        assertEquals(asha, texts(row(rv, 0)).get(2));
        // The recipient sent nothing, so its own report must be empty.
        signedIn(asha);
        RecyclerView none = start(EPinTransferReportActivity.class).findViewById(R.id.epinTransferReportRecyclerView);
        // Waiting for the adapter matters because rows returns 0 while the adapter is still null,
        // which would pass before the reply arrived.
        waitFor(() -> none.getAdapter() != null);
        assertEquals(0, rows(none));
    }

    /**
     * Fills the activation form in dependency order. First comes the plan at position 1, then the
     * pin spinner, which fills with 4 entries only after the plan's reply, then the pin at the
     * given position. Last come the user to activate and the tick that looks up that user's name.
     */
    private ActivateUserWithEpinActivity activatePage(String userToActivate, int epin) {
        ActivateUserWithEpinActivity page = start(ActivateUserWithEpinActivity.class);
        select(page, R.id.activateSelectPlan, 1);
        Spinner epins = page.findViewById(R.id.activateSelecteEpin);
        waitFor(() -> epins.getAdapter() != null && epins.getAdapter().getCount() == 4);
        select(page, R.id.activateSelecteEpin, epin);
        type(page, R.id.activate_Activated_User_Id, userToActivate);
        tick(page, R.id.activatedCheck, true);
        waitText(page, R.id.activatedUserName);
        return page;
    }

    @Test
    public void activateMakesTheUserActive() {
        signedIn(ROOT);
        String asha = newUser(ROOT, "Asha", "9111111111");
        ActivateUserWithEpinActivity page = activatePage(asha, 1);
        assertEquals("Asha", text(page, R.id.activatedUserName));
        assertEquals("Activation successfull..!", toastOf(() -> click(page, R.id.activateNow)));
        // Reopening the user main screen as Asha loads her status from the backend, which must now
        // read Active.
        UserMainActivity main = start(UserMainActivity.class, "userid", asha);
        waitFor(() -> fragmentIn(main, R.id.fragment_container) instanceof UserHomeFragment);
        assertEquals("Active", text(main, R.id.tv_inactive));
    }

    @Test
    public void activateReportsEachServerCode() {
        signedIn(ROOT);
        String asha = newUser(ROOT, "Asha", "9111111111");
        String bala = newUser(ROOT, "Bala", "9222222222");
        ActivateUserWithEpinActivity page = activatePage(asha, 1);
        // Pin 1 is spent on Asha here, and each later click meets a different server refusal. Bala
        // gets the spent pin, Asha is already active when tried with pin 2, and the id is unknown.
        click(page, R.id.activateNow);
        type(page, R.id.activate_Activated_User_Id, bala);
        assertEquals("EPin No not active..!", toastOf(() -> click(page, R.id.activateNow)));
        select(page, R.id.activateSelecteEpin, 2);
        type(page, R.id.activate_Activated_User_Id, asha);
        assertEquals("User Id already active..!", toastOf(() -> click(page, R.id.activateNow)));
        type(page, R.id.activate_Activated_User_Id, "NOBODY");
        assertEquals("Unknows error occurred..!", toastOf(() -> click(page, R.id.activateNow)));
        // With the check reset and an unknown id, the lookup gives no name even after every reply
        // is drained.
        tick(page, R.id.activatedCheck, false);
        type(page, R.id.activate_Activated_User_Id, "NOBODY");
        tick(page, R.id.activatedCheck, true);
        drain();
        assertEquals("", text(page, R.id.activatedUserName));
    }

    @Test
    public void activateChecksEachField() {
        signedIn(ROOT);
        ActivateUserWithEpinActivity page = start(ActivateUserWithEpinActivity.class);
        Spinner plans = page.findViewById(R.id.activateSelectPlan);
        // Waits until the plan spinner shows a row, so the clicks below meet a built form.
        waitFor(() -> plans.getSelectedView() != null);
        // The toasts follow the order in which the button checks its fields: user id, plan, pin,
        // the id to activate, then whether the box is ticked. Each step supplies one field and
        // expects the next message.
        type(page, R.id.activateUserId, "");
        assertEquals("Enter user id..!", toastOf(() -> click(page, R.id.activateNow)));
        type(page, R.id.activateUserId, ROOT);
        assertEquals("Select Plan ..!", toastOf(() -> click(page, R.id.activateNow)));
        select(page, R.id.activateSelectPlan, 1);
        waitFor(() -> ((Spinner) page.findViewById(R.id.activateSelecteEpin)).getSelectedView() != null);
        assertEquals("Select E-Pino ..!", toastOf(() -> click(page, R.id.activateNow)));
        select(page, R.id.activateSelecteEpin, 1);
        assertEquals("Enter User Id, you want to activate ..!", toastOf(() -> click(page, R.id.activateNow)));
        assertEquals("Enter activate user id ..!", toastOf(() -> tick(page, R.id.activatedCheck, true)));
        tick(page, R.id.activatedCheck, false);
        type(page, R.id.activate_Activated_User_Id, ROOT);
        assertEquals("Please activate user id check now..!", toastOf(() -> click(page, R.id.activateNow)));
    }
}
