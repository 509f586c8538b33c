// Stand-in for Android-PickerView's IPickerViewData (not served): an item that gives its own picker label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
