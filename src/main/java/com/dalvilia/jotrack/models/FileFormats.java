/*
 * Pairs each export format with a fixed int index and a display label. The index is not the
 * ordinal: EXCEL has ordinal 0 but index 8.
 */
package com.dalvilia.jotrack.models;

public enum FileFormats {

    EXCEL(8, "Excel"),
    CSV(2, "CSV"),
    PDF(6, "PDF");

    private int index;
    private String uiLabel;

    FileFormats(int index, String uiLabel) {
        this.index = index;
        this.uiLabel = uiLabel;
    }

    public int getIndex() {
        return index;
    }

    public String getUiLabel() {
        return uiLabel;
    }
}
