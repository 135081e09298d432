/*
 * Tests the picker screen, which gets its options, start position and title from intent extras and
 * reports a choice through a static callback set with setOnValueSelectEvent. Confirm must report
 * the value at the start position and finish with the bottom-out exit animation. Cancel, or a tap
 * outside, must finish without a report.
 */
package com.galvovo.mcc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerActivityTest extends AppTestBase {

    /**
     * Collects "value@index" strings from the callback. JUnit builds a new test object for each
     * method, so each test starts with an empty list.
     */
    private final List<String> picked = new ArrayList<>();

    private PickerActivity open() {
        // The listener is static, so it is set again on each open to point at this test's list.
        PickerActivity.setOnValueSelectEvent((value, index) -> picked.add(value + "@" + index));
        return launch(new Intent(app(), PickerActivity.class)
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("3个月", "6个月", "12个月")))
                .putExtra("pos", 1)
                .putExtra("title", "借款期限"));
    }

    @Test
    public void confirmReportsTheValueShownAtTheGivenPosition() {
        PickerActivity picker = open();
        assertTrue(findText(picker.getWindow().getDecorView(), "借款期限").isShown());
        picker.findViewById(R.id.tv_confirm).performClick();
        // Start position 1 selects the second option. Without scrolling, confirm reports that
        // option with index 1.
        assertEquals(Arrays.asList("6个月@1"), picked);
        assertTrue(picker.isFinishing());
        assertEquals(R.animator.bottom_out, shadowOf(picker).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void cancelOrATapOutsideReportsNothing() {
        PickerActivity picker = open();
        picker.findViewById(R.id.tv_cancel).performClick();
        assertTrue(picker.isFinishing());
        // A second picker is opened so the outside tap is checked on its own screen. The list must
        // still be empty after both closes.
        picker = open();
        picker.findViewById(R.id.layout_click).performClick();
        assertTrue(picker.isFinishing());
        assertTrue(picked.isEmpty());
    }
}
