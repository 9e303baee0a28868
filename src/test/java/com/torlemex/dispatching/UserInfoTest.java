/*
 * Tests the profile screen opened from the main screen. It changes the job address by picking a
 * place near a GPS fix in LocationActivity, and the server then stores that address. It also
 * changes the emergency contact: save stays disabled for a ten-digit phone, and an eleven-digit
 * one is saved to the screen, the form and the server. profile waits for the contact name so the
 * screen opens with the rider's data loaded.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.UserInfoActivity;
import com.torlemex.dispatching.app.location.LocationActivity;
import com.torlemex.dispatching.app.setting.EmergencyContactPeopleActivity;
import com.torlemex.dispatching.app.util.TokenUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Issue 8, job 3: the rider's profile, the job address and the emergency contact. */
public class UserInfoTest extends AppTest {

    private UserInfoActivity profile() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        await(() -> TokenUtil.getContactName().length() > 0);
        click(main, R.id.tv_account);
        return next(UserInfoActivity.class);
    }

    @Test
    public void changeTheJobAddressThroughTheMap() throws Exception {
        UserInfoActivity profile = profile();
        // The address shows as the city followed by its coordinates to five decimals.
        assertEquals("上海市(31.23040,121.47370)", text(profile, R.id.tv_address));
        click(profile, R.id.tv_address);
        LocationActivity location = next(LocationActivity.class);
        RecyclerView places = location.findViewById(R.id.rv_location);
        // Keeps giving a fix near those coordinates until the place list has rows.
        gpsFixUntil(31.2, 121.5, () -> places.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand at 720 × 1280 so that getChildAt(0) returns a
        // row view that can be clicked.
        places.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 720, 1280);
        places.getChildAt(0).performClick();
        idle();
        // Picking a place asks for confirmation; confirming sets the address and closes the map
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(location.isFinishing());
        // setJobAddress, then RefreshUserEvent: the main screen reads the rider's data again
        await(() -> TokenUtil.getAddress().startsWith("上海市(31.19"));
        String info = ServerCalls.post("/info", TokenUtil.getToken());
        // The server stores the address under streetName exactly as the app shows it; passing info
        // as the message shows the whole answer on failure.
        assertTrue(info, info.contains("\"streetName\":\"" + TokenUtil.getAddress() + "\""));
    }

    @Test
    public void setTheEmergencyContact() throws Exception {
        UserInfoActivity profile = profile();
        assertEquals("李梅", text(profile, R.id.tv_contact_name));
        click(profile, R.id.tv_emergency_contact_people_label);
        EmergencyContactPeopleActivity contact = next(EmergencyContactPeopleActivity.class);
        assertEquals("13900000009", text(contact, R.id.et_phone));
        type(contact, R.id.et_emergency_contact_people, "王芳");
        // Ten digits keep save disabled; the eleven digits below enable it.
        type(contact, R.id.et_phone, "1390000001");
        assertFalse(contact.findViewById(R.id.btn_save).isEnabled());
        type(contact, R.id.et_phone, "13900000010");
        click(contact, R.id.btn_save);
        // The contact screen finishes only once saving is done, so the test waits for it before
        // reading the profile.
        await(contact::isFinishing);
        assertEquals("王芳", text(profile, R.id.tv_contact_name));

        click(profile, R.id.tv_emergency_contact_people_label);
        // Opening the form again shows the saved values, not the ones from the seed.
        EmergencyContactPeopleActivity again = next(EmergencyContactPeopleActivity.class);
        assertEquals("王芳", text(again, R.id.et_emergency_contact_people));
        assertEquals("13900000010", text(again, R.id.et_phone));
        assertTrue(ServerCalls.post("/info", TokenUtil.getToken()).contains("\"contactName\":\"王芳\",\"contactPhone\":\"13900000010\""));
    }
}
