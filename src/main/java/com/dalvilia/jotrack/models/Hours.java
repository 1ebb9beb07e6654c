/*
 * Lists the hour spans offered for selection, each with a zero-based position index and English
 * and Arabic display labels.
 */
package com.dalvilia.jotrack.models;

public enum Hours {
  ONE_HOURS(0, "1 Hours", "ساعة"),
  TWO_HOURS(1, "2 Hours", "ساعتين"),
  THREE_HOURS(2, "3 Hours", "ثلاث ساعات"),
  SEX_HOURS(3, "6 Hours", "ست ساعات"),
  NINE_HOURS(4, "9 Hours", "تسع ساعات"),
  TWELVE_HOURS(5, "12 Hours", "اثني عشر ساعة");

  /**
   * Runs 0 to 5 in declaration order, matching ordinal(), but is stored explicitly so it does not
   * change if the constants are reordered.
   */
  private int index;
  private String uiEnglishLabel;
  private String uiArabicLabel;

  private Hours(int index, String uiEnglishLabel, String uiArabicLabel) {
    this.index = index;
    this.uiEnglishLabel = uiEnglishLabel;
    this.uiArabicLabel = uiArabicLabel;
  }

  public String getUiArabicLabel() {
    return uiArabicLabel;
  }

  public String getUiEnglishLabel() {
    return uiEnglishLabel;
  }

  public int getIndex() {
    return index;
  }
}
