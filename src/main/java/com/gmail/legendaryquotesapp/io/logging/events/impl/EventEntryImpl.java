/*
 * An immutable event record whose five fields carry Gson names for JSON conversion. equals,
 * hashCode and toString all cover the same five fields, so two entries that differ only in time or
 * version code are distinct. The payload and source may be null.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl;

import com.gmail.legendaryquotesapp.io.logging.events.EventEntry;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

final class EventEntryImpl implements EventEntry {

  /**
   * Compares field by field, and null-safely. Any other EventEntry implementation is never equal,
   * even when all its getters return the same values.
   */
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EventEntryImpl)) return false;
    EventEntryImpl that = (EventEntryImpl) other;
    if (!Intrinsics.areEqual(getEventId(), that.getEventId())) return false;
    if (getTime() != that.getTime()) return false;
    if (!Intrinsics.areEqual(getPayload(), that.getPayload())) return false;
    if (getVersionCode() != that.getVersionCode()) return false;
    if (!Intrinsics.areEqual(getSource(), that.getSource())) return false;
    return true;
  }

  /**
   * Folds in each field in order with the multiplier 31, and a null counts as 0. For example, id
   * "a" (hash 97) with time 0, version 0 and a null payload and source gives
   * ((97*31+0)*31+0)*31*31 = 89581537.
   */
  @Override public int hashCode() {
    int result = ((getEventId() != null ? getEventId().hashCode() : 0) * 31 + Long.hashCode(getTime()))
        * 31 + (getPayload() != null ? getPayload().hashCode() : 0);
    result = result * 31 + getVersionCode();
    result = result * 31 + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "EventEntryImpl(eventId=" + getEventId() + ", time=" + getTime() + ", payload="
        + getPayload() + ", versionCode=" + getVersionCode() + ", source=" + getSource() + ")";
  }

  /**
   * The JSON names match the field names, so the serialized form stays fixed even if the Java
   * fields are renamed.
   */
  @SerializedName("eventId")
  private final String eventId;
  @SerializedName("time")
  private final long time;
  @SerializedName("payload")
  private final String payload;
  @SerializedName("versionCode")
  private final int versionCode;
  @SerializedName("source")
  private final String source;

  public EventEntryImpl(String eventId, long time, String payload, int versionCode,
      String source) {
    // Fails fast on a null event id. The payload and source strings are accepted as null.
    Intrinsics.checkParameterIsNotNull(eventId, "eventId");
    this.eventId = eventId;
    this.time = time;
    this.payload = payload;
    this.versionCode = versionCode;
    this.source = source;
  }

  public long getTime() {
    return time;
  }

  public int getVersionCode() {
    return versionCode;
  }

  @Override
  public String getEventId() {
    return eventId;
  }

  @Override
  public String getPayload() {
    return payload;
  }

  @Override
  public String getSource() {
    return source;
  }
}
