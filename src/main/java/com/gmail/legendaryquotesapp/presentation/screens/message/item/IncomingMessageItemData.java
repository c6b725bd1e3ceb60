/*
 * Holds one received chat message for the message list: its id, its text and an Observable that
 * supplies the date label over time. MessageViewHolder reads the text and the date stream through
 * the MessageItemData interface when it binds a row. equals and hashCode both use all three
 * values, so two items match only when id, text and stream all match. isOutgoing reports false,
 * because nothing in this class ever assigns the flag.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message.item;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingMessageItemData implements MessageItemData {

  private final long messageId;
  private final String message;
  private final Observable<String> liveDate;
  /**
   * No code in this class assigns this field, so it keeps Java's default of false, and isOutgoing
   * therefore returns false for every incoming item.
   */
  private boolean outgoing;

  /**
   * A null text or date stream throws at once, so the getters never hand a null to the binder.
   */
  public IncomingMessageItemData(long messageId, String message, Observable<String> liveDate) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    Intrinsics.checkParameterIsNotNull(liveDate, "liveDate");

    this.messageId = messageId;
    this.message = message;
    this.liveDate = liveDate;
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  @Override
  public Observable<String> getLiveDate() {
    return this.liveDate;
  }

  public long getMessageId() {
    return this.messageId;
  }

  @Override
  public boolean isOutgoing() {
      return this.outgoing;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof IncomingMessageItemData) {
        IncomingMessageItemData that = (IncomingMessageItemData)other;
        if (this.getMessageId() != that.getMessageId()) {
          return false;
        }
        String thisMessage = this.getMessage();
        String otherMessage = that.getMessage();
        if (!Intrinsics.areEqual(thisMessage, otherMessage)) {
          return false;
        }

        Observable<String> thisLiveDate = this.getLiveDate();
        Observable<String> otherLiveDate = that.getLiveDate();
        // The streams are compared with the Observable's own equals, so two items built around
        // separate stream objects match only if those objects are equal by that method.
        if (!Intrinsics.areEqual(thisLiveDate, otherLiveDate)) {
          return false;
        }

        return true;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Mixes the fields with the multiplier 31, in the same order as equals: 31 * (31 * hash(id) +
    // hash(text)) + hash(stream). For id 1 the start value is Long.hashCode(1) * 31 = 31.
    int result = Long.hashCode(this.getMessageId()) * 31;
    String message = this.getMessage();
    result = (result + (message != null ? message.hashCode() : 0)) * 31;
    Observable<String> liveDate = this.getLiveDate();

    return result + (liveDate != null ? liveDate.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "IncomingMessageItemData(id=" + this.getMessageId() + ", message=" + this.getMessage() + ", liveDate=" + this.getLiveDate() + ")";
  }
}
