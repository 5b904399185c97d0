// Stand-in for AndroidPicker's time formatter; the system dialog formats itself.
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitTimeFormatter {
}
