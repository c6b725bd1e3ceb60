/*
 * Holds one sent chat message for the message list: its id, its text and an Observable that
 * supplies the date label over time. The constructor sets the outgoing flag to true, and nothing
 * changes it afterwards. MessageViewHolder reads the text and the date stream through
 * MessageItemData. equals and hashCode use the id, the text and the stream, but not the flag.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message.item;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class OutgoingMessageItemData implements MessageItemData {

  private final long messageId;
  private final String message;
  private final Observable<String> liveDate;
  /**
   * Always true once constructed; it is the only field where this class differs from the incoming
   * item in what it reports.
   */
  private final boolean outgoing;

  /**
   * A null text or date stream throws before any field is assigned.
   */
  public OutgoingMessageItemData(long messageId, String message, Observable<String> liveDate) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    Intrinsics.checkParameterIsNotNull(liveDate, "liveDate");

    this.outgoing = true;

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
      if (other instanceof OutgoingMessageItemData) {
        OutgoingMessageItemData that = (OutgoingMessageItemData)other;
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
        // The streams are compared with the Observable's own equals, so items holding distinct
        // stream objects match only if those objects are equal by that method.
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
    // Uses the same mixing as equals with the multiplier 31: 31 * (31 * hash(id) + hash(text)) +
    // hash(stream). For id 2 the start value is 2 * 31 = 62.
    int result = Long.hashCode(this.getMessageId()) * 31;
    String message = this.getMessage();
    result = (result + (message != null ? message.hashCode() : 0)) * 31;
    Observable<String> liveDate = this.getLiveDate();

    return result + (liveDate != null ? liveDate.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "OutgoingMessageItemData(id=" + this.getMessageId() + ", message=" + this.getMessage() + ", liveDate=" + this.getLiveDate() + ")";
  }
}
