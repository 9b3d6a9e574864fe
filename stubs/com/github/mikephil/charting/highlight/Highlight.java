// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the highlight handed to OnChartValueSelectedListener; it carries nothing here.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
