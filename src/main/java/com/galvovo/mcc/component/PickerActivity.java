/*
 * Picker screen that shows a list of strings passed in the intent and reports the chosen one
 * through a static callback. loadData reads the "data" list, the starting index "pos" and the
 * "title" text. Confirm calls the callback with the value and its index, while cancel, the outside
 * area and back all close the screen without calling it. The callback must be set with
 * setOnValueSelectEvent before this activity starts, and every close path clears it.
 */
package com.galvovo.mcc.component;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.galvovo.mcc.R;
import com.galvovo.mcc.ui.number.NumberPicker;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;

import java.util.ArrayList;

public class PickerActivity extends MyBaseActivity {

    NumberPicker numberPicker;
    TextView tv_tip;
    /**
     * Index into the displayed list, updated only from the picker's value-change callback.
     */
    private int selectIndex = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_picker);
        numberPicker = (NumberPicker) findViewById(R.id.number_picker);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
    }

    @Override
    public void initLisenter() {
        findViewById(R.id.tv_cancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                _event = null;
                onBackPressed();
            }
        });

        findViewById(R.id.layout_click).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                _event = null;
                onBackPressed();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (_event != null) {
                    // The value is looked up by selectIndex in the displayed list, e.g. index 2 of
                    // [a, b, c] gives "c".
                    _event.select(numberPicker.getDisplayedValues().get(selectIndex), selectIndex);
                }
                _event = null;
                onBackPressed();
            }
        });

        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectIndex = newVal;
            }
        });
    }

    @Override
    public void loadData() {
        ArrayList<String> mDatas = getIntent().getStringArrayListExtra("data");
        numberPicker.setDisplayedValues(mDatas);
        numberPicker.setMinValue(0);
        // Values run from 0 to size minus one, one per list entry, e.g. three items give 0, 1 and
        // 2.
        numberPicker.setMaxValue(mDatas.size() - 1);
        int pos = getIntent().getIntExtra("pos", 0);
        numberPicker.setValue(pos);
        tv_tip.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void handleMEssage(Message msg) {

    }

    /**
     * Static so that a caller can set it before the activity exists; it holds the listener until a
     * close path sets it to null.
     */
    static OnValueSelectEvent _event;

    public static void setOnValueSelectEvent(OnValueSelectEvent event) {
        _event = event;
    }

    @Override
    public void onBackPressed() {
        // Cleared here as well so that a system back press also drops the callback; confirm has
        // already used it by this point.
        _event = null;
        super.onBackPressed();
        overridePendingTransition(R.animator.share_bottom_nomal, R.animator.bottom_out);
    }

    public interface OnValueSelectEvent {
        void select(String value, int index);
    }

}
