// Stand-in for AndroidPicker's date formatter; the system dialog formats itself.
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {
}
