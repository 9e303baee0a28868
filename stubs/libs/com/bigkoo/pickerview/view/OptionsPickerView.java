package com.bigkoo.pickerview.view;

/*
 * Stand-in for Android-PickerView's OptionsPickerView, written for this app from its call sites
 * only (util/picker/PickerUtil). Two linked wheels: the first lists options1Items, the second
 * lists options2Items.get(first index) (labels from toString()). returnData() passes both indices
 * (and 0 for a third column it does not have) to the OnOptionsSelectListener.
 */

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker options1Wheel;
    private final NumberPicker options2Wheel;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        options1Wheel = addWheel();
        options2Wheel = addWheel();
        options1Wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option1 = newVal;
            option2 = 0;
            setWheel(options2Wheel, labels(options2Items.get(option1)), option2);
        });
        options2Wheel.setOnValueChangedListener((picker, oldVal, newVal) -> option2 = newVal);
    }

    /**
     * options2Items.get(i) holds the second-column items for options1Items.get(i).
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        option1 = 0;
        option2 = 0;
        setWheel(options1Wheel, labels(options1Items), option1);
        setWheel(options2Wheel, labels(options2Items.get(option1)), option2);
    }

    private String[] labels(List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, 0, null);
    }
}
