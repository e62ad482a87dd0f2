// Stand-in for the ruler picker's listener type: told each value the user picks.
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    /**
     * The library's listener also has onIntermediateValueChange, which this stub lacks.
     */
    void onValueChange(int selectedValue);
}
