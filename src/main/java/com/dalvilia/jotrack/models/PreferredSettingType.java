/*
 * Lists alert setting kinds, each pairing a key string with an English display label.
 */
package com.dalvilia.jotrack.models;

public enum PreferredSettingType {
  ENGINE_ONN("EngineOn", "Engine On"),
  ENGINE_OFF("EngineOff", "Engine Off"),
  GEO_FENCE("Geofence", "Geo fencing"),
  POWER_CUT("PowerCut", "PowerCut"),
  OVER_SPEED("OverSpeed", "Over Speeding"),
  SOS("SOS", "SOS");

  /**
   * Separate from name(): ENGINE_ONN has key "EngineOn", so code that needs the key must call
   * getKey rather than name().
   */
  private String key;
  private String uiLabel;

  PreferredSettingType(String key, String uiLabel) {
    this.key = key;
    this.uiLabel = uiLabel;
  }

  public String getKey() {
    return key;
  }

  public String getUiLabel() {
    return uiLabel;
  }
}
