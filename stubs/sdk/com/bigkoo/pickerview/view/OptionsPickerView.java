// Stand-in for Android-PickerView's OptionsPickerView (not served): a small dialog with a title,
// two NumberPicker wheels (the second one lists the options of the first one's choice) and a
// confirm button that calls back with the chosen indexes and the view passed to show(View).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker first;
    private final NumberPicker second;
    private final OnOptionsSelectChangeListener changeListener;
    private List<? extends List<? extends T>> options2Items = Collections.emptyList();
    private View clickedView;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
        first = new NumberPicker(context);
        second = new NumberPicker(context);
        first.setOnValueChangedListener((picker, oldValue, newValue) -> {
            fill(second, newValue < options2Items.size() ? options2Items.get(newValue) : Collections.emptyList());
            onChanged();
        });
        second.setOnValueChangedListener((picker, oldValue, newValue) -> onChanged());

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(context);
        confirm.setText("确定");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView);
        root.addView(wheels);
        root.addView(confirm);

        // A plain Dialog holds the wheels, with a confirm button only; the library by default
        // shows its panel at the bottom of the activity, with cancel and confirm buttons.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            selectListener.onOptionsSelect(first.getValue(), second.getValue(), 0, clickedView);
        });
    }

    /**
     * Only the two-level setPicker is offered here; the library also accepts a third list of
     * options for a third wheel.
     */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options2Items = options2Items;
        fill(first, options1Items);
        fill(second, options2Items.isEmpty() ? Collections.emptyList() : options2Items.get(0));
    }

    public void show(View v) {
        clickedView = v;
        dialog.show();
    }

    private void onChanged() {
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(first.getValue(), second.getValue(), 0);
        }
    }

    /** Shows the items' labels on the wheel, from the first one; an empty list shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
