// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the type BarData takes its data sets as; BarDataSet is the only one.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
