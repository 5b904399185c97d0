// Stand-in for AndroidPicker's date modes.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
